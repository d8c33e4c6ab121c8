/*
 * Holds Gson-mapped availability for the 3, 6 and 12 month plans; each plan is null when its JSON
 * key is absent.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PlanAvailability(
    @SerializedName("3mo")
    var month3: PlanAvailabilityDetail? = null,
    @SerializedName("6mo")
    var month6: PlanAvailabilityDetail? = null,
    @SerializedName("12mo")
    var month12: PlanAvailabilityDetail? = null
)

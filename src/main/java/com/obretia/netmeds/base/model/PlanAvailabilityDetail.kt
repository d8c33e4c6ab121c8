/*
 * Gson-mapped availability entry for one plan; count arrives as a string, not a number.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PlanAvailabilityDetail(
    @SerializedName("count")
    var count: String? = null,
    @SerializedName("isAvailable")
    var isAvailable: Boolean
)

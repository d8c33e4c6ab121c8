/*
 * Gson model of slot lists split into the "today" and "tomorrow" keys. Either list may be null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Slots(
    @SerializedName("today")
    var today: ArrayList<Today>? = null,
    @SerializedName("tomorrow")
    var tomorrow: ArrayList<Tomorrow>? = null
)

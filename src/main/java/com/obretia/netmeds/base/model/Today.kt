/*
 * Gson model of one slot string inside the "today" list.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Today(
    @SerializedName("slot")
    var slot: String? = null
)

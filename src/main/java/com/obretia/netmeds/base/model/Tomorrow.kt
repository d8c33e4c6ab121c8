/*
 * Gson model of one slot string inside the "tomorrow" list.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Tomorrow(
    @SerializedName("slot")
    var slot: String? = null
)

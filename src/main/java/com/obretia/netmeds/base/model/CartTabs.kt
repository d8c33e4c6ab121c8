/*
 * Gson fills these two optional strings from the nmsSuggested and current keys.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class CartTabs(
    @SerializedName("nmsSuggested")
    val nmsSuggested: String? = null,
    @SerializedName("current")
    val current: String? = null
)

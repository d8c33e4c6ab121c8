/*
 * Carries a flag and discount text that Gson reads; absent keys keep false and null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class SingleShipmentDiscount(
    @SerializedName("enabledAndroid")
    var enabledAndroid: Boolean? = false,

    @SerializedName("discountText")
    var discountText: String? = null
)

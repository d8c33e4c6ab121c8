/*
 * Carries a cashback flag, text, amount and info that Gson reads from JSON.
 */
package com.obretia.netmeds.base.model

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName

data class SingleShipmentCashback(

    @SerializedName("enabledAndroid")
    var enabledAndroid: Boolean? = false,

    @SerializedName("cashbackText")
    var cashbackText: String? = null,

    @SerializedName("cashbackAmount")
    var cashbackAmount: BigDecimal? = null,

    @SerializedName("cashbackInfo")
    var cashbackInfo: String? = null

)

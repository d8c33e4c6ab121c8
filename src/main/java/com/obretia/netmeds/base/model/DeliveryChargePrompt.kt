/*
 * Holds a delivery-charge prompt that Gson reads from JSON: an Android enable flag, two BigDecimal
 * amounts and a description, all nullable.
 */
package com.obretia.netmeds.base.model

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class DeliveryChargePrompt(
    @SerializedName("enabledAndroid")
    var enabledAndroid: Boolean? = null,
    @SerializedName("nfmAmount")
    var nfmAmount: BigDecimal? = null,
    @SerializedName("nonNFMAmount")
    var nonNFMAmount: BigDecimal? = null,
    @SerializedName("description")
    var description: String? = null
)

package com.obretia.netmeds.base.model

import java.math.BigDecimal
import json.JsonKey

/**
 * All fields are nullable with null defaults, and the amounts use BigDecimal to keep exact decimal
 * values.
 */
data class DeliveryChargePrompt(
    @JsonKey("enabledAndroid")
    var enabledAndroid: Boolean? = null,
    @JsonKey("nfmAmount")
    var nfmAmount: BigDecimal? = null,
    @JsonKey("nonNFMAmount")
    var nonNFMAmount: BigDecimal? = null,
    @JsonKey("description")
    var description: String? = null
)

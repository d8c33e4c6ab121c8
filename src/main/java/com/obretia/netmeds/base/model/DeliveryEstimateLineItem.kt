package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * The JSON key "Qty" is capitalised, unlike the Kotlin property qty.
 */
data class DeliveryEstimateLineItem(
    @JsonKey("itemcode")
    var itemcode: String? = null,
    @JsonKey("Qty")
    var qty: Int? = null
)

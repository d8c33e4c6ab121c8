package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Every field is nullable and defaults to null, so callers must handle a missing header, discount
 * or cashback.
 */
data class ConsolidateShipmentConfig(
    @field:JsonKey("title")
    var title: String? = null,
    @field:JsonKey("description")
    var description: String? = null,
    @field:JsonKey("multiShipmentHeader")
    var multiShipmentHeader: String? = null,
    @field:JsonKey("singleShipmentHeader")
    var singleShipmentHeader: String? = null,
    @field:JsonKey("singleShipmentDiscount")
    var singleShipmentDiscount: SingleShipmentDiscount? = null,
    @field:JsonKey("singleShipmentCashback")
    var singleShipmentCashback: SingleShipmentCashback? = null
)

/*
 * Carries display text and single-shipment offer settings for consolidating shipments, read by
 * Gson from the JSON keys named in each annotation; every field is nullable and starts null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * The discount and cashback fields nest further objects, each left null when its key is missing.
 */
data class ConsolidateShipmentConfig(
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("description")
    var description: String? = null,
    @field:SerializedName("multiShipmentHeader")
    var multiShipmentHeader: String? = null,
    @field:SerializedName("singleShipmentHeader")
    var singleShipmentHeader: String? = null,
    @field:SerializedName("singleShipmentDiscount")
    var singleShipmentDiscount: SingleShipmentDiscount? = null,
    @field:SerializedName("singleShipmentCashback")
    var singleShipmentCashback: SingleShipmentCashback? = null
)

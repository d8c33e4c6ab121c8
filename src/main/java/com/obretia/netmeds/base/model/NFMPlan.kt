package com.obretia.netmeds.base.model

import serialization.JsonKey
import java.math.BigDecimal

/**
 * Prices are BigDecimal, and data-class equality uses BigDecimal.equals, so mrp 10.0 versus 10.00
 * makes two plans unequal.
 */
data class NFMPlan(@JsonKey("name") var name: String? = null,
                   @JsonKey("product_code") var productCode: Int? = null,
                   @JsonKey("duration") var duration: Int? = null,
                   @JsonKey("recommended") var recommended: Boolean? = null,
                   @JsonKey("mrp") var mrp: BigDecimal? = null,
                   @JsonKey("selling_price") var sellingPrice: BigDecimal? = null,
                   @JsonKey("features") var features: MutableList<NFMFeatures>? = null
)

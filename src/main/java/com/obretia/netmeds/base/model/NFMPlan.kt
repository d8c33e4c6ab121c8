/*
 * Gson reads one plan into this class, including its nested list of feature entries.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps mrp and selling price as exact decimals, and because every field is nullable,
 * callers must handle a missing name, code, duration or price.
 */
data class NFMPlan(@SerializedName("name") var name: String? = null,
                   @SerializedName("product_code") var productCode: Int? = null,
                   @SerializedName("duration") var duration: Int? = null,
                   @SerializedName("recommended") var recommended: Boolean? = null,
                   @SerializedName("mrp") var mrp: BigDecimal? = null,
                   @SerializedName("selling_price") var sellingPrice: BigDecimal? = null,
                   @SerializedName("features") var features: MutableList<NFMFeatures>? = null
)

/*
 * Serializable holder for four fields that Gson maps from capitalized JSON keys; MinQtyInOrder
 * lands in minInOrderQty.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves minInOrderQty at 0, ratingAvg at BigDecimal.ZERO, and the strings null.
 */
data class JsonExt(
        @SerializedName("CountryOrigin") val countryOrigin: String? = null,
        @SerializedName("MinQtyInOrder") val minInOrderQty: Int = 0,
        @SerializedName("RecomQty") val recomQty: String? = null,
        @SerializedName("RatingAvg") val ratingAvg: BigDecimal? = BigDecimal.ZERO
) : Serializable

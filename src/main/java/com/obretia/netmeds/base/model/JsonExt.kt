package com.obretia.netmeds.base.model

import java.io.Serializable
import java.math.BigDecimal
import km.c_2

/**
 * minInOrderQty defaults to 0 and ratingAvg to BigDecimal.ZERO, but ratingAvg may still be null.
 */
data class JsonExt(
        @c_2("CountryOrigin") val countryOrigin: String? = null,
        @c_2("MinQtyInOrder") val minInOrderQty: Int = 0,
        @c_2("RecomQty") val recomQty: String? = null,
        @c_2("RatingAvg") val ratingAvg: BigDecimal? = BigDecimal.ZERO
) : Serializable

/*
 * Wraps a single nullable rating, left null when JSON omits it.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class ReviewsAndRatings(
    @SerializedName("ratings")
    var ratings: Double? = null
)

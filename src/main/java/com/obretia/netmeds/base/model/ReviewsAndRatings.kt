package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * ratings defaults to null, so an unset rating stays distinct from 0.0.
 */
data class ReviewsAndRatings(
    @JsonKey("ratings")
    var ratings: Double? = null
)

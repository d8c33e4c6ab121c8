package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Each field defaults to null, so callers must handle each one missing.
 */
data class SaveMoreSuggestedCart(

    @JsonKey("iconUrl") val iconUrl: String? = null,
    @JsonKey("description") val description: String? = null,
    @JsonKey("ctaText") val ctaText: String? = null
)

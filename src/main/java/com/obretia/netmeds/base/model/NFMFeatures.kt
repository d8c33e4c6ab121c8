package com.obretia.netmeds.base.model

import serialization.JsonKey

/**
 * Every property defaults to null, so a no-argument constructor exists and callers must null-check
 * each field.
 */
data class NFMFeatures(
    @JsonKey("title") var title: String? = null,
    @JsonKey("description") var description: String? = null,
    @JsonKey("type") var type: String? = null,
    @JsonKey("imageUrl") var imageUrl: String? = null,
    @JsonKey("planAvailability") var planAvailability: PlanAvailability? = null,
    @JsonKey("planHeader") var planHeader: MutableList<String>? = null
)

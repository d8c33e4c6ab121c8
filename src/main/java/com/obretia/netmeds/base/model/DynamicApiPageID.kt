package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * All five page IDs are non-null with no defaults; each must be supplied.
 */
data class DynamicApiPageID(
    @JsonKey("home") val home: String,
    @JsonKey("medicine") val medicine: String,
    @JsonKey("wellness") val wellness: String,
    @JsonKey("beauty") val beauty: String,
    @JsonKey("healthStore") val healthStore: String
)

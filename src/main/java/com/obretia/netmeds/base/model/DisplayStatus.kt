package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * All three flags are non-null with no defaults, so every one must be supplied.
 */
data class DisplayStatus(
    @JsonKey("android")
    val android: Boolean,
    @JsonKey("ios")
    val ios: Boolean,
    @JsonKey("enabledAndroid")
    val enabledAndroid: Boolean
)

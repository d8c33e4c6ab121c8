package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Both tab labels are nullable and default to null when absent.
 */
data class CartTabs(
    @JsonKey("nmsSuggested")
    val nmsSuggested: String? = null,
    @JsonKey("current")
    val current: String? = null
)

package com.obretia.netmeds.base.model

import km.JsonKey

/**
 * Only status has a default (false); result and message must be supplied.
 */
data class ProductTypeResponse(
    @JsonKey("status")
    val status: Boolean = false,
    @JsonKey("result")
    val result: Map<String, String>?,
    @JsonKey("message")
    val message: String?
)

package com.obretia.netmeds.base.model

import java.io.Serializable
import json.JsonKey

/**
 * Only id has no default, so every Brand must be given one.
 */
data class Brand(
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("id")
    val id: Int,
    @JsonKey("url")
    val url: String? = null
) : Serializable

package com.obretia.netmeds.base.model

import km.c_2

/**
 * raw is nullable and defaults to null, not an empty string.
 */
data class IndexNameOrNull(
    @field:c_2("raw")
    var raw: String? = null,
)

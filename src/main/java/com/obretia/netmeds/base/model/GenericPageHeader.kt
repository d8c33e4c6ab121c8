package com.obretia.netmeds.base.model

import km.c_2

/**
 * header is nullable, so callers must handle an absent header.
 */
data class GenericPageHeader(
    @c_2("header") val header: String? = null
)

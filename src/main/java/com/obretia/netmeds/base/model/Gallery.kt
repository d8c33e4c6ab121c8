package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both fields are mutable and nullable, and default to null.
 */
data class Gallery(
    @c_2("name") var name: String? = null,
    @c_2("url") var url: String? = null
)

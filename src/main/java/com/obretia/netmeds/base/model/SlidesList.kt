package com.obretia.netmeds.base.model

import km.c_2

/**
 * Every field is optional and defaults to null when not supplied.
 */
data class SlidesList(
    @c_2("image")
    val image: String? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("url")
    val url: String? = null,
)

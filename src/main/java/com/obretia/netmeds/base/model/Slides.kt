package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both the list and its entries may be null, so check each slide.
 */
data class Slides(
    @c_2("list")
    val SlidesList: List<SlidesList?>? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("description")
    val description: String? = null,
)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * The property shares its name with its element type, SlidesList. The list defaults to null, not
 * empty.
 */
data class GenericVsBranded(
    @c_2("header") val header: String? = null,
    @c_2("list") val SlidesList: List<SlidesList>? = null
)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * Same fields as GenericVsBranded, but data-class equality never matches across the two types.
 */
data class GenericVsBrandedDetailsPopup(
    @c_2("header") val header: String? = null,
    @c_2("list") val SlidesList: List<SlidesList>? = null
)

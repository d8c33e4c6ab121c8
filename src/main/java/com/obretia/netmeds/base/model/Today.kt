package com.obretia.netmeds.base.model

import km.c_2

/**
 * Same shape as Tomorrow; slot stays null unless supplied.
 */
data class Today(
    @c_2("slot")
    var slot: String? = null
)

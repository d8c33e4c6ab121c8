package com.obretia.netmeds.base.model

import km.c_2

/**
 * Same shape as Today; slot stays null unless supplied.
 */
data class Tomorrow(
    @c_2("slot")
    var slot: String? = null
)

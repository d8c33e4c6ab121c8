package com.obretia.netmeds.base.model

import km.c_2

/**
 * Holds only name, which stays null unless supplied.
 */
data class Specializations(
    @c_2("name")
    var name: String? = null
)

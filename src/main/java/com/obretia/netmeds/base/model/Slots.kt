package com.obretia.netmeds.base.model

import km.c_2

/**
 * Today and tomorrow use separate types, though each holds one slot string.
 */
data class Slots(
    @c_2("today")
    var today: ArrayList<Today>? = null,
    @c_2("tomorrow")
    var tomorrow: ArrayList<Tomorrow>? = null
)

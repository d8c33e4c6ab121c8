package com.obretia.netmeds.base.model

import km.c_2

/**
 * Every property defaults to null, so Hits() can be built with no arguments.
 */
data class Hits(
    @c_2("objectID")
    var productCode: String? = null,
    @c_2("Inventory_fcs")
    var inventory_fcs: List<String>? = null
)

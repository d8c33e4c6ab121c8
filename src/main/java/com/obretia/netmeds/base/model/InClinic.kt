package com.obretia.netmeds.base.model

import km.c_2

/**
 * Fields default to empty strings, zero or an empty Coordinates, never null.
 */
data class InClinic(
    @field:c_2("area")
    var area: String = "",
    @field:c_2("city")
    var city: String = "",
    @field:c_2("coordinates")
    var coordinates: Coordinates = Coordinates(),
    @field:c_2("id")
    var id: Long = 0,
    @field:c_2("name")
    var name: String = "",
    @field:c_2("fulladdress")
    var fullAddress: String = "",
)

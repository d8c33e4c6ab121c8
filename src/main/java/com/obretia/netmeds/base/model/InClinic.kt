/*
 * Describes a clinic read by Gson from JSON: area, city, coordinates, numeric id, name and full
 * address.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class InClinic(
    @field:SerializedName("area")
    var area: String = "",
    @field:SerializedName("city")
    var city: String = "",
    @field:SerializedName("coordinates")
    var coordinates: Coordinates = Coordinates(),
    @field:SerializedName("id")
    var id: Long = 0,
    @field:SerializedName("name")
    var name: String = "",
    @field:SerializedName("fulladdress")
    var fullAddress: String = "",
)

package com.obretia.netmeds.base.model

import java.io.Serializable
import json.JsonKey

/**
 * Values are typed Any?, so readers must check their runtime type. The lat and long keys also map
 * here.
 */
data class Coordinates(
    @field:JsonKey("latitude", alternate = ["lat"])
    var latitude: Any? = null,
    @field:JsonKey("longitude", alternate = ["long"])
    var longitude: Any? = null
) : Serializable

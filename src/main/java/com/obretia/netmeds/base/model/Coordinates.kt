/*
 * Accepts lat and long as alternate keys; Any-typed values keep the number or string form Gson
 * reads, and Serializable allows Java serialization.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Coordinates(
    @field:SerializedName("latitude", alternate = ["lat"])
    var latitude: Any? = null,
    @field:SerializedName("longitude", alternate = ["long"])
    var longitude: Any? = null
) : Serializable

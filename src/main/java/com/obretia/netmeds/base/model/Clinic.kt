package com.obretia.netmeds.base.model

import java.io.Serializable
import json.JsonKey

/**
 * Every field is nullable with a null default, so Clinic() builds empty; Java serialization also
 * needs the nested Coordinates to be serializable.
 */
data class Clinic(
    @JsonKey("id")
    var id: Long? = null,

    @JsonKey("headline")
    var headline: Long? = null,

    @JsonKey("aboutus")
    var aboutUs: String? = null,

    @JsonKey("pincode")
    var pincode: String? = null,

    @JsonKey("fulladdress")
    var fulladdress: String? = null,

    @JsonKey("area")
    var area: String? = null,

    @JsonKey("city")
    var city: String? = null,

    @JsonKey("name")
    var name: String? = null,

    @JsonKey("address")
    var address: String? = null,

    @JsonKey("success")
    var success: Boolean? = null,

    @JsonKey("profilepic")
    var profilepic: String? = null,

    @JsonKey("state")
    var state: String? = null,

    @JsonKey("contactNumbers")
    var contactNumbers: List<String>? = null,
    @JsonKey("coordinates")
    var coordinates: Coordinates? = null
) : Serializable

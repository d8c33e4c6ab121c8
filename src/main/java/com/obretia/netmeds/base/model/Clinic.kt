/*
 * Gson-mapped clinic profile with ids, address parts, contact numbers and coordinates; every field
 * defaults to null, so a partial JSON object still builds an instance.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of a Clinic also writes its contactNumbers list and Coordinates, so those
 * objects must be serializable too.
 */
data class Clinic(
    @SerializedName("id")
    var id: Long? = null,

    @SerializedName("headline")
    var headline: Long? = null,

    @SerializedName("aboutus")
    var aboutUs: String? = null,

    @SerializedName("pincode")
    var pincode: String? = null,

    @SerializedName("fulladdress")
    var fulladdress: String? = null,

    @SerializedName("area")
    var area: String? = null,

    @SerializedName("city")
    var city: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("profilepic")
    var profilepic: String? = null,

    @SerializedName("state")
    var state: String? = null,

    @SerializedName("contactNumbers")
    var contactNumbers: List<String>? = null,
    @SerializedName("coordinates")
    var coordinates: Coordinates? = null
) : Serializable

/*
 * Gson-mapped contact record whose Kotlin names differ from the lowercase JSON keys such as
 * contactno and cityname, so the annotations, not the property names, decide parsing.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are nullable and start null, so a partial JSON object still yields an instance
 * with missing parts null.
 */
data class ContactInfo(
    @field:SerializedName("email")
    var email: String? = null,
    @field:SerializedName("contactno")
    var contactNo: String? = null,
    @field:SerializedName("cityname")
    var cityName: String? = null,
    @field:SerializedName("areaname")
    var areaName: String? = null,
    @field:SerializedName("skypeid")
    var skypeid: String? = null,
    @field:SerializedName("address")
    var address: String? = null,
    @field:SerializedName("address1")
    var address1: String? = null,
    @field:SerializedName("address2")
    var address2: String? = null
)

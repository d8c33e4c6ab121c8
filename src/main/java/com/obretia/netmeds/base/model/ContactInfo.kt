package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Property names differ in case from keys such as contactno and cityname, so the JsonKey values
 * set the mapping.
 */
data class ContactInfo(
    @field:JsonKey("email")
    var email: String? = null,
    @field:JsonKey("contactno")
    var contactNo: String? = null,
    @field:JsonKey("cityname")
    var cityName: String? = null,
    @field:JsonKey("areaname")
    var areaName: String? = null,
    @field:JsonKey("skypeid")
    var skypeid: String? = null,
    @field:JsonKey("address")
    var address: String? = null,
    @field:JsonKey("address1")
    var address1: String? = null,
    @field:JsonKey("address2")
    var address2: String? = null
)

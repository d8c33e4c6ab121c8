package com.obretia.netmeds.base.model

import km.c_2

/**
 * Scalars default to null, while contactInfo, languages and gallery default to empty objects.
 * Default expressions run on every construction, so two instances never share one list.
 */
data class PersonalDetails(
    @field:c_2("name")
    var name : String? =null,
    @field:c_2("gender")
    var gender : String? =null,
    @field:c_2("speciality")
    var speciality : String? =null,
    @field:c_2("mrn")
    var registerNo : String? =null,
    @field:c_2("superspeciality")
    var superSpeciality : String? =null,
    @field:c_2("dob")
    var dob : String? =null,
    @field:c_2("headline")
    var headline : String? =null,
    @field:c_2("about")
    var about : String? =null,
    @field:c_2("slug")
    var slug : String? =null,
    @field:c_2("profilepic")
    var profilePic : String? =null,
    @field:c_2("contactinfo")
    var contactInfo: ContactInfo = ContactInfo(),
    @field:c_2("languages")
    var languages: ArrayList<String> = arrayListOf(),
    @field:c_2("gallery")
    var gallery: ArrayList<Gallery> = arrayListOf()
)

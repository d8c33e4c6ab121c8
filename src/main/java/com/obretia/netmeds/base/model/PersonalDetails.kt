/*
 * Profile record that Gson fills from JSON: nullable text fields, a nested ContactInfo, a list of
 * language strings and a list of Gallery entries, with registerNo read from the mrn key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson calls, and absent
 * keys leave contactInfo and both lists empty.
 */
data class PersonalDetails(
    @field:SerializedName("name")
    var name : String? =null,
    @field:SerializedName("gender")
    var gender : String? =null,
    @field:SerializedName("speciality")
    var speciality : String? =null,
    @field:SerializedName("mrn")
    var registerNo : String? =null,
    @field:SerializedName("superspeciality")
    var superSpeciality : String? =null,
    @field:SerializedName("dob")
    var dob : String? =null,
    @field:SerializedName("headline")
    var headline : String? =null,
    @field:SerializedName("about")
    var about : String? =null,
    @field:SerializedName("slug")
    var slug : String? =null,
    @field:SerializedName("profilepic")
    var profilePic : String? =null,
    @field:SerializedName("contactinfo")
    var contactInfo: ContactInfo = ContactInfo(),
    @field:SerializedName("languages")
    var languages: ArrayList<String> = arrayListOf(),
    @field:SerializedName("gallery")
    var gallery: ArrayList<Gallery> = arrayListOf()
)

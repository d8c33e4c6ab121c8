package com.obretia.netmeds.base.model

import km.c_2

/**
 * Each instance gets its own empty degree and languagesKnown lists, but copy() shares these
 * mutable lists with the original.
 */
data class InClinicDoctor(
    @field:c_2("consultationfee")
    var consultationFee: Int = 0,
    @field:c_2("degree")
    var degree: ArrayList<String> = ArrayList(),
    @field:c_2("doctorname")
    var doctorName: String = "",
    @field:c_2("id")
    var id: String = "",
    @field:c_2("languagesknown")
    var languagesKnown: ArrayList<String> = ArrayList(),
    @field:c_2("profilepic")
    var profilePic: String = "",
    @field:c_2("ratings")
    var ratings: Double = 0.0,
    @field:c_2("speciality")
    var speciality: String = "",
    @field:c_2("totalexperience")
    var totalExperience: String = ""
)

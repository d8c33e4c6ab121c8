/*
 * Holds a doctor's profile mapped by Gson from lowercase JSON keys: fee, degrees, name, id,
 * languages, picture, rating, speciality and experience.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class InClinicDoctor(
    @field:SerializedName("consultationfee")
    var consultationFee: Int = 0,
    @field:SerializedName("degree")
    var degree: ArrayList<String> = ArrayList(),
    @field:SerializedName("doctorname")
    var doctorName: String = "",
    @field:SerializedName("id")
    var id: String = "",
    @field:SerializedName("languagesknown")
    var languagesKnown: ArrayList<String> = ArrayList(),
    @field:SerializedName("profilepic")
    var profilePic: String = "",
    @field:SerializedName("ratings")
    var ratings: Double = 0.0,
    @field:SerializedName("speciality")
    var speciality: String = "",
    @field:SerializedName("totalexperience")
    var totalExperience: String = ""
)

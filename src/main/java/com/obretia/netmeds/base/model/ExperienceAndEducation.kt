/*
 * Groups the education, experience and specialization lists with a total-experience string, all
 * read from JSON by Gson.
 */
package com.obretia.netmeds.base.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Each list starts empty, so a missing key gives an empty list, but an explicit JSON null replaces
 * it with null.
 */
data class ExperienceAndEducation(
    @SerializedName("education") var education: ArrayList<Education> = arrayListOf(),
    @SerializedName("experience") var experience: ArrayList<Experience> = arrayListOf(),
    @SerializedName("specializations") var specializations: ArrayList<Specializations> = arrayListOf(),
    @SerializedName("totalexperience") var totalexperience: String? = null
)

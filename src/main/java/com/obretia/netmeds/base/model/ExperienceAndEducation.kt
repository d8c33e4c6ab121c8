package com.obretia.netmeds.base.model

import java.util.ArrayList

import km.c_2

/**
 * The lists default to empty, not null, so callers can iterate without checks.
 */
data class ExperienceAndEducation(
    @c_2("education") var education: ArrayList<Education> = arrayListOf(),
    @c_2("experience") var experience: ArrayList<Experience> = arrayListOf(),
    @c_2("specializations") var specializations: ArrayList<Specializations> = arrayListOf(),
    @c_2("totalexperience") var totalexperience: String? = null
)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * degree defaults to an empty string, the other fields to null.
 */
data class Education(
    @c_2("institutename") var instituteName : String? = null,
    @c_2("degree") var degree : String? = "",
    @c_2("fromyear") var fromYear : String? = null,
    @c_2("toyear") var toYear : String? = null
)

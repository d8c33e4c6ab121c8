package com.obretia.netmeds.base.model

import km.c_2

/**
 * year is a nullable String, not a number. Both fields default to null.
 */
data class Awards (

        @c_2("year")
        var year: String? = null,

        @c_2("description")
        var description: String? = null

)

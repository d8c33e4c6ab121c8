package com.obretia.netmeds.base.model

import km.c_2

/**
 * Every field is a nullable String that defaults to null, so any one can be absent. Dates and
 * counts stay as unparsed text.
 */
data class ActivePlan(

        @c_2("title")
        var title: String? = null,

        @c_2("validTill")
        var validTill: String? = null,

        @c_2("activePlanText")
        var activePlanText: String? = null,

        @c_2("expiresIn")
        var expiresIn: String? = null,

        @c_2("nmsCashEarned")
        var nmsCashEarned: String? = null,

        @c_2("freeConsultations")
        var freeConsultations: String? = null

)

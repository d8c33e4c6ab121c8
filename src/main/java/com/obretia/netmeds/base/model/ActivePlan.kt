/*
 * Gson model for an active plan, each field bound to its JSON key by SerializedName.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable Strings defaulting to null, so missing keys stay null.
 */
data class ActivePlan(

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("validTill")
        var validTill: String? = null,

        @SerializedName("activePlanText")
        var activePlanText: String? = null,

        @SerializedName("expiresIn")
        var expiresIn: String? = null,

        @SerializedName("nmsCashEarned")
        var nmsCashEarned: String? = null,

        @SerializedName("freeConsultations")
        var freeConsultations: String? = null

)

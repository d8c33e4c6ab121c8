/*
 * Gson model for an award, holding its year and description as nullable Strings defaulting to
 * null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Awards (

        @SerializedName("year")
        var year: String? = null,

        @SerializedName("description")
        var description: String? = null

)

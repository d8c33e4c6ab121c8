/*
 * Holds one education entry that Gson reads from JSON, mapping lowercase keys such as
 * institutename to camel-case properties.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Degree starts as an empty string, while the other fields start as null.
 */
data class Education(
    @SerializedName("institutename") var instituteName : String? = null,
    @SerializedName("degree") var degree : String? = "",
    @SerializedName("fromyear") var fromYear : String? = null,
    @SerializedName("toyear") var toYear : String? = null
)

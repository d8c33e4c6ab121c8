/*
 * Holds three optional heading texts that Gson reads for the similiarItems section; absent keys
 * stay null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class SimilarProductBeauty(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("largeHeading")
    val largeHeading: String? = null,
    @SerializedName("subHeading")
    val subHeading: String? = null,
)

/*
 * Gson model for a titled, described group of slide entries, which are read from the "list" key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Slides(
    @SerializedName("list")
    val SlidesList: List<SlidesList?>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
)

/*
 * Gson model of one slide entry. Each of its four string fields stays null when its key is absent.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class SlidesList(
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("url")
    val url: String? = null,
)

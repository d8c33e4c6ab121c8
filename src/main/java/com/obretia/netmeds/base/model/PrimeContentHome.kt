/*
 * Gson-mapped home content block: an enabled flag, title, description and call-to-action text,
 * with colour strings for the title and call-to-action; every field may be null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PrimeContentHome(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleColour")
    val titleColour: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("ctaText")
    val ctaText: String?,
    @SerializedName("ctaTextColour")
    val ctaTextColour: String?
)

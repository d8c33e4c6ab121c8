/*
 * Read-only entry of icon, title and link type from JSON; no field has a default, so Kotlin
 * callers must pass all three.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class ConsultationMenuHome(
    @field:SerializedName("icon")
    val icon: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("linkType")
    val linkType: String?
)

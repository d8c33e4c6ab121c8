/*
 * Gson maps a brand's JSON name, id and url here; only id has no default.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("url")
    val url: String? = null
) : Serializable

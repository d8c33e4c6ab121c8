/*
 * Pairs a name with a URL string, both null when missing.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Gallery(
    @SerializedName("name") var name: String? = null,
    @SerializedName("url") var url: String? = null
)

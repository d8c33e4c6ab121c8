/*
 * Quick link entry: image URL, button label, target URL and linktype, each nullable with a null
 * default.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class QuickLinks(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("buttonText")
    var buttonText: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("linktype")
    var linktype: String? = null
)

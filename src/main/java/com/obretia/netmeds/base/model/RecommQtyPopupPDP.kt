/*
 * Popup settings read from JSON: title, header, description and two CTA text labels, each nullable
 * with a null default, plus enabledAndroid, which defaults to false.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class RecommQtyPopupPDP(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("enabledAndroid")
    var enabledAndroid: Boolean = false,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("ctaText1")
    var ctaText1: String? = null,
    @SerializedName("ctaText2")
    var ctaText2: String? = null,
)

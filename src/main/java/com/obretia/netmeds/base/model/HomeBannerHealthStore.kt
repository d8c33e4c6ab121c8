/*
 * Gson model holding one home banner's text, icon, link targets, link and banner types and
 * background colour, each as a nullable string.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null; the JSON keys linktype
 * and bannertype are all lowercase.
 */
data class HomeBannerHealthStore(
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("subHeader")
    var subHeader: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("webUrl")
    var webUrl: String? = null,
    @SerializedName("appUrl")
    var appUrl: String? = null,
    @SerializedName("linktype")
    var linkType: String? = null,
    @SerializedName("bannertype")
    var bannerType: String? = null,
    @SerializedName("bgColor")
    var bgColor: String? = null
)

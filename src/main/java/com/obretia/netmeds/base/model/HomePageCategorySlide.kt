/*
 * Gson model for one home-page category slide, holding its text, colour, image, type, design type
 * and three link fields as nullable strings.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so the class has no no-argument constructor; Gson then creates
 * instances without running the constructor, and missing keys stay null. The JSON key color fills
 * tagLineColour.
 */
data class HomePageCategorySlide(
        @SerializedName("title")
        var title: String?,
        @SerializedName("tagLine")
        var tagLine: String?,
        @SerializedName("color")
        var tagLineColour: String?,
        @SerializedName("image")
        var image: String?,
        @SerializedName("type")
        var type: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("designType")
        var designType: String?,
        @SerializedName("newUrl")
        var newUrl: String?,
        @SerializedName("consultRevampUrl")
        var consultRevampUrl: String?
)

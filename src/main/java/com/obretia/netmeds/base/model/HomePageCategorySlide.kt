package com.obretia.netmeds.base.model

import km.c_2

/**
 * No property has a default, so all nine must be passed, though each may be null. tagLineColour is
 * tagged "color", not its own name.
 */
data class HomePageCategorySlide(
        @c_2("title")
        var title: String?,
        @c_2("tagLine")
        var tagLine: String?,
        @c_2("color")
        var tagLineColour: String?,
        @c_2("image")
        var image: String?,
        @c_2("type")
        var type: String?,
        @c_2("url")
        var url: String?,
        @c_2("designType")
        var designType: String?,
        @c_2("newUrl")
        var newUrl: String?,
        @c_2("consultRevampUrl")
        var consultRevampUrl: String?
)

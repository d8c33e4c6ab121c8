/*
 * Gson wrapper for the categoryList array of category slides.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class HomePageCategorySlideResponse(
    @SerializedName("categoryList")
    var categoryList: MutableList<HomePageCategorySlide>?
)

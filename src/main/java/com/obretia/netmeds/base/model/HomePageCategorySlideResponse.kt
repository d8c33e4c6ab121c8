package com.obretia.netmeds.base.model

import km.c_2

/**
 * categoryList may be null and, as a MutableList, can be changed in place.
 */
data class HomePageCategorySlideResponse(
    @c_2("categoryList")
    var categoryList: MutableList<HomePageCategorySlide>?
)

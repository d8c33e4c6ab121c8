package com.obretia.netmeds.base.model

import km.c_2

/**
 * Every property is nullable with a null default, so callers must handle any field being absent.
 */
data class HomeBannerHealthStore(
    @c_2("header")
    var header: String? = null,
    @c_2("subHeader")
    var subHeader: String? = null,
    @c_2("icon")
    var icon: String? = null,
    @c_2("webUrl")
    var webUrl: String? = null,
    @c_2("appUrl")
    var appUrl: String? = null,
    @c_2("linktype")
    var linkType: String? = null,
    @c_2("bannertype")
    var bannerType: String? = null,
    @c_2("bgColor")
    var bgColor: String? = null
)

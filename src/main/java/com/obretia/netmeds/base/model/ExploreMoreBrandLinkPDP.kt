package com.obretia.netmeds.base.model

import km.c_2

/**
 * The c_2 string differs from the property name. Defaults to false.
 */
data class ExploreMoreBrandLinkPDP(@c_2("enabledAndroid") var isExploreMoreBrandLinkPDP: Boolean = false)

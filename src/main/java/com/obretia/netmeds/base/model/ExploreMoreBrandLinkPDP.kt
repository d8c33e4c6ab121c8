package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName string differs from the property name. Defaults to false.
 */
data class ExploreMoreBrandLinkPDP(@SerializedName("enabledAndroid") var isExploreMoreBrandLinkPDP: Boolean = false)

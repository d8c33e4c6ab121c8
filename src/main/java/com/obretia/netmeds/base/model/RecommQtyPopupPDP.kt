package com.obretia.netmeds.base.model

import km.JsonKey

/**
 * enabledAndroid defaults to false; every text field, including both CTA labels, defaults to null.
 */
data class RecommQtyPopupPDP(
    @JsonKey("title")
    var title: String? = null,
    @JsonKey("enabledAndroid")
    var enabledAndroid: Boolean = false,
    @JsonKey("header")
    var header: String? = null,
    @JsonKey("description")
    var description: String? = null,
    @JsonKey("ctaText1")
    var ctaText1: String? = null,
    @JsonKey("ctaText2")
    var ctaText2: String? = null,
)

package com.obretia.netmeds.base.model

import km.JsonKey

/**
 * Every field is mutable and defaults to null; the key is lowercase "linktype".
 */
data class QuickLinks(
    @JsonKey("imageUrl")
    var imageUrl: String? = null,
    @JsonKey("buttonText")
    var buttonText: String? = null,
    @JsonKey("url")
    var url: String? = null,
    @JsonKey("linktype")
    var linktype: String? = null
)

package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * There are no defaults, so all three values must be passed, though each may be null.
 */
data class ConsultationMenuHome(
    @field:JsonKey("icon")
    val icon: String?,
    @field:JsonKey("title")
    val title: String?,
    @field:JsonKey("linkType")
    val linkType: String?
)

package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Count defaults to 0, so a no-argument instance reads as zero.
 */
data class CompletedCasesCount(
    @field:JsonKey("count")
    var count: Int = 0
)

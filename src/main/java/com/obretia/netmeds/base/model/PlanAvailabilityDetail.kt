package com.obretia.netmeds.base.model

import km.c_2

/**
 * isAvailable has no default and must always be passed, while count is text and may be null.
 */
data class PlanAvailabilityDetail(
    @c_2("count")
    var count: String? = null,
    @c_2("isAvailable")
    var isAvailable: Boolean
)

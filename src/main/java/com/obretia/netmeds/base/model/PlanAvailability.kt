package com.obretia.netmeds.base.model

import km.c_2

/**
 * Every term defaults to null, so a term that is never set stays null rather than empty.
 */
data class PlanAvailability(
    @c_2("3mo")
    var month3: PlanAvailabilityDetail? = null,
    @c_2("6mo")
    var month6: PlanAvailabilityDetail? = null,
    @c_2("12mo")
    var month12: PlanAvailabilityDetail? = null
)

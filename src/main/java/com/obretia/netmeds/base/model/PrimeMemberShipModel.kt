package com.obretia.netmeds.base.model

import km.JsonKey

/**
 * Both fields are nullable and default to null, so a no-argument instance is allowed.
 */
data class PrimeMemberShipModel(
    @JsonKey("status")
    var status: Boolean? = null,
    @JsonKey("result")
    var result: MemberShip? = null
)

/*
 * Gson-mapped prime membership reply: nullable status flag and an optional MemberShip result.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PrimeMemberShipModel(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("result")
    var result: MemberShip? = null
)

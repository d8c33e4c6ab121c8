/*
 * Holds a user's membership state, read by Gson from the JSON keys named in each SerializedName
 * annotation, so property names can differ from the wire names.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, which gives a no-argument constructor; keys missing from the
 * JSON stay null, so callers must null-check each field.
 */
data class MemberShip(
    @field:SerializedName("prime")
    var prime:Boolean?=null,
    @field:SerializedName("prime_valid_till_time")
    var primeValidTillTime:String?=null,
    @field:SerializedName("isExpired")
    var isExpired:Boolean?=null,
    @field:SerializedName("header")
    var header:String?=null,
    @field:SerializedName("description")
    var description:String?=null,
    @field:SerializedName("activePlan")
    var activePlan:ActivePlan?=null,
    @field:SerializedName("nfmPlans")
    var nfmPlans:List<NFMPlan>?=null,
    @field:SerializedName("quickLinks")
    var quickLinks:List<QuickLinks>?=null,
    @field:SerializedName("faqUrl")
    var faqUrl:String?=null
)

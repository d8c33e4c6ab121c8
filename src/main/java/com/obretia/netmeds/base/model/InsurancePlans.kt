/*
 * Holds two nullable strings that Gson fills from identically named JSON keys.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class InsurancePlans(
    @SerializedName("insuranceLeadFormGetAPI")
    val insuranceLeadFormGetAPI: String? = null,
    @SerializedName("insuranceSubmitLeadFormAPI")
    val insuranceSubmitLeadFormAPI:String? = null
)

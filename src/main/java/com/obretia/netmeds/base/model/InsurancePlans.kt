package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both URLs default to null, so callers must handle an absent value.
 */
data class InsurancePlans(
    @c_2("insuranceLeadFormGetAPI")
    val insuranceLeadFormGetAPI: String? = null,
    @c_2("insuranceSubmitLeadFormAPI")
    val insuranceSubmitLeadFormAPI:String? = null
)

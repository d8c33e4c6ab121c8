package com.obretia.netmeds.base.model

import java.math.BigDecimal

import km.c_2

/**
 * enabledAndroid defaults to false yet may still hold null; compare with true.
 */
data class SingleShipmentCashback(

    @c_2("enabledAndroid")
    var enabledAndroid: Boolean? = false,

    @c_2("cashbackText")
    var cashbackText: String? = null,

    @c_2("cashbackAmount")
    var cashbackAmount: BigDecimal? = null,

    @c_2("cashbackInfo")
    var cashbackInfo: String? = null

)

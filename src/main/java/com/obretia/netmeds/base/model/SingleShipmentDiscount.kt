package com.obretia.netmeds.base.model

import km.c_2

/**
 * enabledAndroid may be null despite its false default; compare with true.
 */
data class SingleShipmentDiscount(
    @c_2("enabledAndroid")
    var enabledAndroid: Boolean? = false,

    @c_2("discountText")
    var discountText: String? = null
)

package com.obretia.netmeds.base.model

import km.c_2

data class PaymentSection(
    @field:c_2("header")
    var header: String? = null
)

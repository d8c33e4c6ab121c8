package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both fields default to null, so a no-argument constructor exists and callers must null-check
 * status and result.
 */
data class PaymentGatewaySelectionResponse(
    @field:c_2("status")
    var status: String? = null,

    @field:c_2("result")
    var result: PaymentGatewaySelectionResult? = null
)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * gatewayId is a nullable Int, so null and 0 are distinct and must be tested separately.
 */
data class PaymentGatewaySelectionResult(
    @field:c_2("gateway")
    var gatewayName: String? = null,

    @field:c_2("gateway_id")
    var gatewayId: Int? = null
)

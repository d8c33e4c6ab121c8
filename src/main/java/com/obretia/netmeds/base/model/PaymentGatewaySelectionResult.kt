/*
 * Gson fills the gateway name and numeric id from the gateway and gateway_id keys.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PaymentGatewaySelectionResult(
    @field:SerializedName("gateway")
    var gatewayName: String? = null,

    @field:SerializedName("gateway_id")
    var gatewayId: Int? = null
)

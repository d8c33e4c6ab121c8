/*
 * Gson-mapped reply carrying a status string and the selected payment gateway result.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PaymentGatewaySelectionResponse(
    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("result")
    var result: PaymentGatewaySelectionResult? = null
)

/*
 * Gson target for a status flag and result string, defaulting to false and null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class CashOnDeliveryOtpAuthResponse (

    @SerializedName("status")
    var status: Boolean = false,
    @SerializedName("result")
    var result: String? = null

)

/*
 * Gson reads the enabledAndroid flag here; it stays false when absent.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class CashOnDeliveryOtpAuth (

    @SerializedName("enabledAndroid")
    var isCodOtpAuthEnabled: Boolean = false
)

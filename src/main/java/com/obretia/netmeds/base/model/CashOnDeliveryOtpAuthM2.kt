/*
 * Same enabledAndroid mapping as CashOnDeliveryOtpAuth, under a different property name.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class CashOnDeliveryOtpAuthM2 (

    @SerializedName("enabledAndroid")
    var isCodOtpAuthEnabledM2: Boolean = false
)

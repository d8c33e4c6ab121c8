package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Reads the same enabledAndroid key under its own property; defaults to false.
 */
data class CashOnDeliveryOtpAuthM2 (

    @JsonKey("enabledAndroid")
    var isCodOtpAuthEnabledM2: Boolean = false
)

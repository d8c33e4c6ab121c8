package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Property name differs from the JSON key enabledAndroid; defaults to false.
 */
data class CashOnDeliveryOtpAuth (

    @JsonKey("enabledAndroid")
    var isCodOtpAuthEnabled: Boolean = false
)

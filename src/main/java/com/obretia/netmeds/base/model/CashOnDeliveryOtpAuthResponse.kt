package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * status stays false unless set; result may remain null.
 */
data class CashOnDeliveryOtpAuthResponse (

    @JsonKey("status")
    var status: Boolean = false,
    @JsonKey("result")
    var result: String? = null

)

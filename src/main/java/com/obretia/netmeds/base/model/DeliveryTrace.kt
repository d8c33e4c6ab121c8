package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Without an explicit argument, multiDeliveryOptions is false, so multiple delivery options stay
 * off.
 */
data class DeliveryTrace(
    @JsonKey("multiDeliveryOptions")
    var multiDeliveryOptions: Boolean = false
)

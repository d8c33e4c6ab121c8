/*
 * Wraps a single multiDeliveryOptions flag, which is false unless it is set.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class DeliveryTrace(
    @SerializedName("multiDeliveryOptions")
    var multiDeliveryOptions: Boolean = false
)

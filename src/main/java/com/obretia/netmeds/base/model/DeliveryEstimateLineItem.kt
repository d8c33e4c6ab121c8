/*
 * Pairs an item code with a quantity, where the quantity's JSON key is "Qty".
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class DeliveryEstimateLineItem(
    @SerializedName("itemcode")
    var itemcode: String? = null,
    @SerializedName("Qty")
    var qty: Int? = null
)

/*
 * Gson-mapped record linking a pincode to a product ID, a maximum quantity and an object ID, with
 * every field mutable.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class HyperLocalTagResult(
    @field:SerializedName("pincode")
    var pinCode: String? = null,
    @field:SerializedName("productId")
    var productId: String? = null,
    @field:SerializedName("maxQty")
    var maxQty: Int = -1,
    @field:SerializedName("objectID")
    var objectId: String? = null,
)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * maxQty defaults to -1, so an unset value differs from a real zero.
 */
data class HyperLocalTagResult(
    @field:c_2("pincode")
    var pinCode: String? = null,
    @field:c_2("productId")
    var productId: String? = null,
    @field:c_2("maxQty")
    var maxQty: Int = -1,
    @field:c_2("objectID")
    var objectId: String? = null,
)

/*
 * Holds one optional header string that Gson reads from the header key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PaymentSection(
    @field:SerializedName("header")
    var header: String? = null
)

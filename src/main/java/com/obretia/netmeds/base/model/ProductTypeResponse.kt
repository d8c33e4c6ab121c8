/*
 * Product type reply: status defaulting to false, an optional string-to-string result map, and a
 * message.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class ProductTypeResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("result")
    val result: Map<String, String>?,
    @SerializedName("message")
    val message: String?
)

/*
 * Carries a merchant id and token, each null when absent from JSON.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class MinKASUConfig(
    @field:SerializedName("merchantId")
    val merchantId: String? = null,
    @field:SerializedName("merchantToken")
    val merchantToken: String? = null
)

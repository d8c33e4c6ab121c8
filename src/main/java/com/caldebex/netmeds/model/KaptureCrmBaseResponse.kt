/*
 * Gson-mapped wrapper pairing a nullable "result" payload with a nullable "status" flag, both null
 * by default.
 */
package com.caldebex.netmeds.model

import com.google.gson.annotations.SerializedName

data class KaptureCrmBaseResponse(@SerializedName("result") var result: KaptureCrmResponse? = null,
                                  @SerializedName("status") var status: Boolean? = null)

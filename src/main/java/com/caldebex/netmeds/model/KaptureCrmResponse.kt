/*
 * Gson-mapped result holding a nullable message list and a totalCount that is kept as a String.
 */
package com.caldebex.netmeds.model

import com.google.gson.annotations.SerializedName

data class KaptureCrmResponse(@SerializedName("message") var message: List<Message>? = null,
                              @SerializedName("totalCount") var totalCount: String? = null)

/*
 * Pairs a drug code with its brand name, both optional strings read by Gson.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DrugDetails(
    @SerializedName("drugCode") val drugCode: String? = null,
    @SerializedName("brandName") val brandName: String? = null
) : Serializable

/*
 * Pairs a header with a SlidesList list read from the list key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class GenericVsBranded(
    @SerializedName("header") val header: String? = null,
    @SerializedName("list") val SlidesList: List<SlidesList>? = null
)

package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Has the same shape as GenericVsBranded: a header plus SlidesList entries.
 */
data class GenericVsBrandedDetailsPopup(
    @SerializedName("header") val header: String? = null,
    @SerializedName("list") val SlidesList: List<SlidesList>? = null
)

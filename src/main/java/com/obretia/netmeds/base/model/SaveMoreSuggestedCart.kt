/*
 * Holds an icon URL, description and ctaText for a cart suggestion; each is read-only and null
 * when absent.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class SaveMoreSuggestedCart(

    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("ctaText") val ctaText: String? = null
)

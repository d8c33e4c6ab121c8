/*
 * Describes one plan feature for Gson: title, description, type, image URL, plan availability and
 * header strings, where every field is nullable and defaults to null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class NFMFeatures(
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null,
    @SerializedName("planAvailability") var planAvailability: PlanAvailability? = null,
    @SerializedName("planHeader") var planHeader: MutableList<String>? = null
)

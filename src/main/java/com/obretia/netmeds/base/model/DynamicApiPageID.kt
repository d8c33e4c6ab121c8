/*
 * Maps five required JSON string keys to page IDs, one for each app section.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models, it has no defaults and is not Serializable.
 */
data class DynamicApiPageID(
    @SerializedName("home") val home: String,
    @SerializedName("medicine") val medicine: String,
    @SerializedName("wellness") val wellness: String,
    @SerializedName("beauty") val beauty: String,
    @SerializedName("healthStore") val healthStore: String
)

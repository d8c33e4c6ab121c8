/*
 * Holds per-platform boolean flags, each non-null and mapped to a JSON key of the same name.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class DisplayStatus(
    @SerializedName("android")
    val android: Boolean,
    @SerializedName("ios")
    val ios: Boolean,
    @SerializedName("enabledAndroid")
    val enabledAndroid: Boolean
)

/*
 * Holds three optional heading texts read from JSON, each null when its key is absent.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class FrequentlyBoughtTogetherBeauty(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("largeHeading") val largeHeading: String? = null,
    @SerializedName("subHeading") val subHeading: String? = null

    )

/*
 * Pairs an optional display status with an optional image URL, both read by Gson.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class NfmTagBannerHome(@SerializedName("displayStatus") var displayStatus: DisplayStatus? = null,
                            @SerializedName("imageUrl") var imageUrl: String? = null
)

/*
 * Holds a response status and wellness sections; the JSON key result maps to sectionList.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class BeautyResponseModel(@SerializedName("status")
                               val status: String,
                               @SerializedName("result")
                               val sectionList: List<MstarWellnessSectionDetails>)

/*
 * Holds a logo entry parsed by Gson: separate home-page and inner-page logo strings plus a title,
 * link type and URL, and every field may be null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class NmsLogo(@field:SerializedName("logoHomePage") var logoHomePage: String? = null,
                   @field:SerializedName("logoInnerPages") var logoInnerPages: String? = null,
                   @field:SerializedName("title") var title: String? = null,
                   @field:SerializedName("linktype") var linktype: String? = null,
                   @field:SerializedName("url") var url: String? = null)

/*
 * Gson-mapped logo entry: home-page and inner-page strings plus a nested DisplayStatus, each
 * nullable.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class NmsLogoNFM(@field:SerializedName("logoHomePage") var logoHomePage: String? = null,
						  @field:SerializedName("logoInnerPages") var logoInnerPages: String? = null,
					  @field:SerializedName("displayStatus") var displayStatus: DisplayStatus? = null)

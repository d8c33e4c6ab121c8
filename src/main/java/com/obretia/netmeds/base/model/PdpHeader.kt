/*
 * Wraps an optional section header that Gson reads from the sectionHeader key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PdpHeader(@field:SerializedName("sectionHeader") val sectionHeader: SectionHeader? = null
)

/*
 * Gson-mapped recommendation block pairing a display status with optional header and sub-header
 * text.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PdpMedicineSubstituteRecommendation(@field:SerializedName("displayStatus") val displayStatus: DisplayStatus,
                                               @field:SerializedName("header") val header: String?,
                                               @field:SerializedName("subHeader") val subHeader: String?
)

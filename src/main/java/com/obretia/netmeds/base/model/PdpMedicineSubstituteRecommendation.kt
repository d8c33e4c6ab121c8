package com.obretia.netmeds.base.model

import km.c_2

/**
 * There are no defaults, so every construction must supply displayStatus, which is non-null;
 * header and subHeader may be null.
 */
data class PdpMedicineSubstituteRecommendation(@field:c_2("displayStatus") val displayStatus: DisplayStatus,
                                               @field:c_2("header") val header: String?,
                                               @field:c_2("subHeader") val subHeader: String?
)

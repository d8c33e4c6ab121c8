/*
 * Gson-mapped block pairing a display status with a header string.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PikcupWhereYouLeft (@field:SerializedName("displayStatus") val displayStatus: DisplayStatus,
                               @field:SerializedName("header") val header: String)

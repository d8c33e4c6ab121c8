/*
 * Gson-mapped header and description text for the prescription popup; either may be null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PrescriptionPopupConfig(
    @SerializedName("header")
    val header: String?,
    @SerializedName("description")
    val description: String?
)

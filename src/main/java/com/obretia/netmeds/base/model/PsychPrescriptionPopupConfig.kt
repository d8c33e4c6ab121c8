/*
 * Popup settings read from JSON: title, header, description and an email subject, all nullable,
 * plus an enabledAndroid flag defaulting to false.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class PsychPrescriptionPopupConfig(
    @SerializedName("enabledAndroid")
    val enabledAndroid: Boolean = false,
    @SerializedName("title")
    val title: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("emailSubject")
    val emailSubject: String?,
)

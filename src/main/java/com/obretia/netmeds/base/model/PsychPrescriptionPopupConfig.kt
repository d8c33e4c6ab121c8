package com.obretia.netmeds.base.model

import km.JsonKey

/**
 * enabledAndroid defaults to false; the four text fields have no defaults.
 */
data class PsychPrescriptionPopupConfig(
    @JsonKey("enabledAndroid")
    val enabledAndroid: Boolean = false,
    @JsonKey("title")
    val title: String?,
    @JsonKey("header")
    val header: String?,
    @JsonKey("description")
    val description: String?,
    @JsonKey("emailSubject")
    val emailSubject: String?,
)

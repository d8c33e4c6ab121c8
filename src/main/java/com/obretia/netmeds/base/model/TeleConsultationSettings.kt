/*
 * Gson wrapper for the "premium" settings. A missing key keeps the default Premium().
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class TeleConsultationSettings(
    @SerializedName("premium")
    var premium: Premium = Premium()
)

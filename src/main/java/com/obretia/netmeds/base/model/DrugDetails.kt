package com.obretia.netmeds.base.model

import java.io.Serializable

import json.JsonKey

/**
 * Both fields are read-only and default to null, so either may be absent.
 */
data class DrugDetails(
    @JsonKey("drugCode") val drugCode: String? = null,
    @JsonKey("brandName") val brandName: String? = null
) : Serializable

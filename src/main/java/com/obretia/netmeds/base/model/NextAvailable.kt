package com.obretia.netmeds.base.model

import serialization.JsonKey
import java.io.Serializable

/**
 * All fields are non-null with empty-string or false defaults; the key "isAvialable" must keep
 * that spelling.
 */
data class NextAvailable(@JsonKey("date") var date: String = "",
                         @JsonKey("displaytext") var displaytext: String = "",
                         @JsonKey("isAvialable") var isAvialable: Boolean = false,
                         @JsonKey("time") var time: String = ""
) : Serializable

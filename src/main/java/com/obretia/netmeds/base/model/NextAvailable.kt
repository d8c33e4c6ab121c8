/*
 * Carries the next available slot's date, display text, availability flag and time, and is
 * Serializable, with empty strings and false as constructor defaults.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NextAvailable(@SerializedName("date") var date: String = "",
                         @SerializedName("displaytext") var displaytext: String = "",
                         @SerializedName("isAvialable") var isAvialable: Boolean = false,
                         @SerializedName("time") var time: String = ""
) : Serializable

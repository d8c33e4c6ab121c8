/*
 * Serializable wrapper for one nullable flag read from the status key.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class KiviStatus(@SerializedName("status") var status: Boolean? = null) : Serializable

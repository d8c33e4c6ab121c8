/*
 * Wraps a nullable list of Hits entries and is Serializable.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewInventoryResponse(@SerializedName("hits") var hits: MutableList<Hits>? = null) : Serializable

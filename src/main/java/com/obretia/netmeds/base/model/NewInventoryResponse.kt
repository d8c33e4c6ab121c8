package com.obretia.netmeds.base.model

import serialization.JsonKey
import java.io.Serializable

/**
 * Java serialization of this succeeds only if Hits and the runtime list type are serializable.
 */
data class NewInventoryResponse(@JsonKey("hits") var hits: MutableList<Hits>? = null) : Serializable

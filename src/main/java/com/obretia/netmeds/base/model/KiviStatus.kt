package com.obretia.netmeds.base.model

import java.io.Serializable
import km.c_2

/**
 * status is a nullable Boolean, so callers must treat null separately from false.
 */
data class KiviStatus(@c_2("status") var status: Boolean? = null) : Serializable

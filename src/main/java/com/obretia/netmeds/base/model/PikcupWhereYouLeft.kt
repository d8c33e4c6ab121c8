package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both properties are non-null with no defaults, so construction needs a DisplayStatus and a
 * header string.
 */
data class PikcupWhereYouLeft (@field:c_2("displayStatus") val displayStatus: DisplayStatus,
                               @field:c_2("header") val header: String)

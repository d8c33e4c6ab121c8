package com.obretia.netmeds.base.model

import km.c_2

/**
 * sectionHeader is read-only and defaults to null, so PdpHeader() is valid with no arguments.
 */
data class PdpHeader(@field:c_2("sectionHeader") val sectionHeader: SectionHeader? = null
)

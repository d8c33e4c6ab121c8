package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both fields are nullable but have no defaults, so each must be passed explicitly.
 */
data class PrescriptionPopupConfig(
    @c_2("header")
    val header: String?,
    @c_2("description")
    val description: String?
)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * enabled is a nullable Boolean, so null stays distinct from false for callers to handle.
 */
data class PrimeContentHome(
    @c_2("enabled")
    val enabled: Boolean?,
    @c_2("title")
    val title: String?,
    @c_2("titleColour")
    val titleColour: String?,
    @c_2("description")
    val description: String?,
    @c_2("ctaText")
    val ctaText: String?,
    @c_2("ctaTextColour")
    val ctaTextColour: String?
)

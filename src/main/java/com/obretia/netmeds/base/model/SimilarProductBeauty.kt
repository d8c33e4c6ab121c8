package com.obretia.netmeds.base.model

import km.c_2

/**
 * All three headings default to null, so callers must handle each being absent.
 */
data class SimilarProductBeauty(
    @c_2("heading")
    val heading: String? = null,
    @c_2("largeHeading")
    val largeHeading: String? = null,
    @c_2("subHeading")
    val subHeading: String? = null,
)

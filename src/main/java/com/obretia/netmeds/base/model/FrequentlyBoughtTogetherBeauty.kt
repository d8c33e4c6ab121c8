package com.obretia.netmeds.base.model

import km.c_2

/**
 * All fields are read-only and nullable, and default to null.
 */
data class FrequentlyBoughtTogetherBeauty(
    @c_2("heading") val heading: String? = null,
    @c_2("largeHeading") val largeHeading: String? = null,
    @c_2("subHeading") val subHeading: String? = null

    )

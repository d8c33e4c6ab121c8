package com.obretia.netmeds.base.model

import km.c_2

/**
 * Holds only header, which stays null unless supplied.
 */
data class UploadRx(
    @c_2("header")
    var header: String? = null
)

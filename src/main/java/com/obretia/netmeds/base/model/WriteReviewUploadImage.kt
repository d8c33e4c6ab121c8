package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both limits default to 0 but can still be null, so check for null too.
 */
data class WriteReviewUploadImage(
    @c_2("imageCountMax")
    val imageCountMax: Int?= 0,
    @c_2("ImageSizeMax")
    val imageSizeMax: Int?= 0
)

/*
 * Gson upload limits for review images. The keys are case-sensitive, so "ImageSizeMax" must match
 * the JSON exactly.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class WriteReviewUploadImage(
    @SerializedName("imageCountMax")
    val imageCountMax: Int?= 0,
    @SerializedName("ImageSizeMax")
    val imageSizeMax: Int?= 0
)

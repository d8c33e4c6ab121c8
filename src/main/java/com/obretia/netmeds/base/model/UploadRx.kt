/*
 * Gson model holding one optional header string from the "header" key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class UploadRx(
    @SerializedName("header")
    var header: String? = null
)

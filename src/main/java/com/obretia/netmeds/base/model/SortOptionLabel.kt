/*
 * Gson model of a sort option as a key/value pair, plus a local selection flag.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class SortOptionLabel(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @Transient
    var isSelected: Boolean = false
): BaseResponse()

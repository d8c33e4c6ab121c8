/*
 * Gson model of a pinned-result flag and a list of int positions read from "position".
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("pinnedResult")
    var pinnedResult: Boolean?  = false,
    @SerializedName("position")
    var positionList: ArrayList<Int>? = null
)

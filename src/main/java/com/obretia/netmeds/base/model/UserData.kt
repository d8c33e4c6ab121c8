package com.obretia.netmeds.base.model

import km.c_2

/**
 * pinnedResult defaults to false but can still be null; positionList defaults to null.
 */
data class UserData(
    @c_2("pinnedResult")
    var pinnedResult: Boolean?  = false,
    @c_2("position")
    var positionList: ArrayList<Int>? = null
)

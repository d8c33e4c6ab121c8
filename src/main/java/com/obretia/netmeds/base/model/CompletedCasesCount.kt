/*
 * Holds the "count" value read from JSON through Gson; zero unless set.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class CompletedCasesCount(
    @field:SerializedName("count")
    var count: Int = 0
)

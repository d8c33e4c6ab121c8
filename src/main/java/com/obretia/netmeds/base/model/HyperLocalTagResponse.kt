/*
 * Gson model of one page of search results, holding the hits as tag results plus the hit count,
 * page number, page count, page size, query and params.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * Numbers default to 0 and strings to null when their keys are missing. Here Inventory_fcs is read
 * as one string, unlike the list in Hits, so Gson rejects a JSON array under that key.
 */
data class HyperLocalTagResponse(
    @SerializedName("hits")
    var hyperLocalTagList: List<HyperLocalTagResult>? = null,
    @SerializedName("nbHits")
    var nbHits: Long = 0,
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("nbPages")
    var nbPages: Int = 0,
    @SerializedName("hitsPerPage")
    var hitsPerPage: Int = 0,
    @SerializedName("query")
    var query: String? = null,
    @SerializedName("params")
    var params: String? = null,
    @SerializedName("Inventory_fcs")
    var inventory_fcs: String? = null
)

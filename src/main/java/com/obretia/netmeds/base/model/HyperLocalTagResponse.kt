package com.obretia.netmeds.base.model

import km.c_2

/**
 * Counts default to zero and the rest to null. Here inventory_fcs is a String, while in Hits it is
 * a List.
 */
data class HyperLocalTagResponse(
    @c_2("hits")
    var hyperLocalTagList: List<HyperLocalTagResult>? = null,
    @c_2("nbHits")
    var nbHits: Long = 0,
    @c_2("page")
    var page: Int = 0,
    @c_2("nbPages")
    var nbPages: Int = 0,
    @c_2("hitsPerPage")
    var hitsPerPage: Int = 0,
    @c_2("query")
    var query: String? = null,
    @c_2("params")
    var params: String? = null,
    @c_2("Inventory_fcs")
    var inventory_fcs: String? = null
)

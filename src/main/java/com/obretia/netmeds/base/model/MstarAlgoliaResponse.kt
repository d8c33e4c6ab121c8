/*
 * Holds a paged search response read by Gson: the hit list, paging counters, the query, facets and
 * user data, and it implements Serializable.
 */
package com.obretia.netmeds.base.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The hit list is read from "hits" or, through the alternate name, from "result"; Int counters
 * default to 0 and every other field to null when its key is missing.
 */
data class MstarAlgoliaResponse(

    @field:SerializedName(value = "hits", alternate = ["result"])
    var algoliaResultList: List<MstarAlgoliaResult>? = null,
    @field:SerializedName("nbHits")
    var nbHits: Int = 0,
    @field:SerializedName("page")
    var page: Int = 0,
    @field:SerializedName("nbPages")
    var nbPages: Int = 0,
    @field:SerializedName("hitsPerPage")
    var hitsPerPage: Int = 0,
    @field:SerializedName("query")
    var query: String? = null,
    @field:SerializedName("params")
    var params: String? = null,
    @field:SerializedName("queryID")
    var queryID: String? = null,
    @field:SerializedName("facets")
    var facetList: Map<String, Map<String, String>>? = null,
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("indexNameOrNull")
    var indexNameOrNull: IndexNameOrNull? = null,
    @field:SerializedName("userData")
    var userDataList: List<UserData>? = null
) : Serializable

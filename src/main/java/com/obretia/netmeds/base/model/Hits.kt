/*
 * Gson model that maps a search hit's objectID to productCode and keeps its Inventory_fcs string
 * list.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Hits(
    @SerializedName("objectID")
    var productCode: String? = null,
    @SerializedName("Inventory_fcs")
    var inventory_fcs: List<String>? = null
)

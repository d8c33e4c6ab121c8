/*
 * Wraps one nullable string read from the content key; InventoryResponse nests it.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class InventoryContent(
    @SerializedName("content") var content: String? = null
)

package com.obretia.netmeds.base.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the SerializedName keys: productCode pairs with objectID.
 */
data class InventoryResponse(
    @SerializedName("objectID") var productCode: InventoryContent? = null,
    @SerializedName("Inventory_fcs") var inventory_fcs: List<InventoryContent>? = null
) : Serializable

package com.obretia.netmeds.base.model

import java.io.Serializable
import km.c_2

/**
 * Property names differ from the c_2 keys: productCode pairs with objectID.
 */
data class InventoryResponse(
    @c_2("objectID") var productCode: InventoryContent? = null,
    @c_2("Inventory_fcs") var inventory_fcs: List<InventoryContent>? = null
) : Serializable

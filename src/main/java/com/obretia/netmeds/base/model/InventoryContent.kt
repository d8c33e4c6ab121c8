package com.obretia.netmeds.base.model

import km.c_2

/**
 * content defaults to null; InventoryResponse wraps both the product code and inventory entries in
 * this type.
 */
data class InventoryContent(
    @c_2("content") var content: String? = null
)

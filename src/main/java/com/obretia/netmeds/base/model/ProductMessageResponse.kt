/*
 * Product message reply; Gson reads keys named exactly like these properties.
 */
package com.obretia.netmeds.base.model

data class ProductMessageResponse(
    val status: String?,
    val result: ProductMessageResponseResult?
)

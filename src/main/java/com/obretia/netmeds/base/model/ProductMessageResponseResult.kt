/*
 * Inner result of a product message reply, holding one nullable message string.
 */
package com.obretia.netmeds.base.model

data class ProductMessageResponseResult(
    val message: String?,
)

/*
 * Holds one filter choice with its label, value, result count and selection.
 */
package com.caldebex.netmeds.model

data class MstarFilterOption(
    var name: String? = null,
    var value: String? = null,
    var count: Int = 0,
    var checked: Boolean = false
)

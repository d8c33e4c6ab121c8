/*
 * Holds a filter's nullable title and key and an Int value, default 0.
 */
package com.caldebex.netmeds.model

data class FilterType(var title: String? = null, var key: String? = null, var value: Int = 0)

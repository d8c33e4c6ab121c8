package com.obretia.netmeds.base.model

import km.c_2

/**
 * isSelected starts false and, being transient, is skipped by field serializers.
 */
data class SortOptionLabel(
    @c_2("key")
    var key: String? = null,
    @c_2("value")
    var value: String? = null,
    @Transient
    var isSelected: Boolean = false
): BaseResponse()

/*
 * Wraps a single optional string read from the header key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class GenericPageHeader(
    @SerializedName("header") val header: String? = null
)

/*
 * Wraps a single nullable string read from the JSON key raw.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class IndexNameOrNull(
    @field:SerializedName("raw")
    var raw: String? = null,
)

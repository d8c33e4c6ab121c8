/*
 * Gson model holding one specialization name from the "name" key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Specializations(
    @SerializedName("name")
    var name: String? = null
)

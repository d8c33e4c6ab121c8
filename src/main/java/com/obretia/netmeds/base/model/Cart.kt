/*
 * Holds a header string and nested SectionHeader from JSON; either may be null.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Cart(

    @SerializedName("header")
    var header: String? = null,

    @SerializedName("sectionHeader")
    var sectionHeader: SectionHeader? = null

)

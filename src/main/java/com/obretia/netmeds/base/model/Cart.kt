package com.obretia.netmeds.base.model

import json.JsonKey

/**
 * Both fields default to null, so an empty Cart() is valid.
 */
data class Cart(

    @JsonKey("header")
    var header: String? = null,

    @JsonKey("sectionHeader")
    var sectionHeader: SectionHeader? = null

)

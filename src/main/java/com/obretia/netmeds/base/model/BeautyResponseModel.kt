package com.obretia.netmeds.base.model

import km.c_2

/**
 * Both properties are non-nullable vals with no defaults, so each must be supplied and cannot be
 * reassigned.
 */
data class BeautyResponseModel(@c_2("status")
                               val status: String,
                               @c_2("result")
                               val sectionList: List<MstarWellnessSectionDetails>)

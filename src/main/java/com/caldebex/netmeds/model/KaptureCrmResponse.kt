package com.caldebex.netmeds.model

import km.c_2

/**
 * totalCount is held as a nullable String, not a number; parse it before any arithmetic.
 */
data class KaptureCrmResponse(@c_2("message") var message: List<Message>? = null,
                              @c_2("totalCount") var totalCount: String? = null)

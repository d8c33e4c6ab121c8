package com.caldebex.netmeds.model

import km.c_2

/**
 * Both fields are nullable and default to null, so callers must check before use.
 */
data class KaptureCrmBaseResponse(@c_2("result") var result: KaptureCrmResponse? = null,
                                  @c_2("status") var status: Boolean? = null)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * Nullable though it defaults to false, so a null value needs handling.
 */
data class FbDeferredDeepLinks(@c_2("enabledAndroid") var enabledAndroid: Boolean? = false)

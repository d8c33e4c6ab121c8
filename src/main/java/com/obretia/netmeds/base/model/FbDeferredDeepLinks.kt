/*
 * Holds a nullable Android flag that defaults to false.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class FbDeferredDeepLinks(@SerializedName("enabledAndroid") var enabledAndroid: Boolean? = false)

/*
 * Wraps one nullable string read from the JSON key "details".
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class Memberships(@field:SerializedName("details")
var details: String? = null)

/*
 * Pairs a notice message with its text colour string; both are required and read-only.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class NotifyMsgForNonDeliveryCodes(
    @field:SerializedName("notifyMsg")
    val notifyMsg: String,
    @field:SerializedName("textColour")
    val textColour: String
)

/*
 * Gson maps the order archive reply onto this class, using the JSON key named in each
 * SerializedName annotation.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * The Android invoice-archive flag and the optional order data come with the status code, status
 * text and error message.
 */
data class MyOrderArchiveResponse(@SerializedName("statusCode") var statusCode: Int,
                                  @SerializedName("statusTxt") var statusTxt: String,
                                  @SerializedName("errorMsg") var errorMsg: String,
                                  @SerializedName("InvoiceArchiveEnableAndroid") var InvoiceArchiveEnableAndroid: Boolean,
                                  @SerializedName("orddata") var orddata: ArchiveData? = null)

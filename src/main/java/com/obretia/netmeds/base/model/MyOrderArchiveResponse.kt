package com.obretia.netmeds.base.model

import serialization.JsonKey

/**
 * Only orddata has a default (null); the other four fields must always be supplied to the
 * constructor.
 */
data class MyOrderArchiveResponse(@JsonKey("statusCode") var statusCode: Int,
                                  @JsonKey("statusTxt") var statusTxt: String,
                                  @JsonKey("errorMsg") var errorMsg: String,
                                  @JsonKey("InvoiceArchiveEnableAndroid") var InvoiceArchiveEnableAndroid: Boolean,
                                  @JsonKey("orddata") var orddata: ArchiveData? = null)

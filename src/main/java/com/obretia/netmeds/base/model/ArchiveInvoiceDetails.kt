/*
 * Gson model for one archived invoice entry, binding each field to its identically named JSON key.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

/**
 * TxnDate is kept as raw text; no date parsing happens here.
 */
data class ArchiveInvoiceDetails(@SerializedName("SubOrderId") var SubOrderId: String,
                                 @SerializedName("ShipStationType")
                                 var ShipStationType: String,
                                 @SerializedName("ShipLocation")
                                 var ShipLocation: String,
                                 @SerializedName("TxnDate")
                                 var TxnDate: String)

package com.obretia.netmeds.base.model

import km.c_2

/**
 * All four fields are required, non-nullable Strings. TxnDate is kept as raw text and is never
 * parsed.
 */
data class ArchiveInvoiceDetails(@c_2("SubOrderId") var SubOrderId: String,
                                 @c_2("ShipStationType")
                                 var ShipStationType: String,
                                 @c_2("ShipLocation")
                                 var ShipLocation: String,
                                 @c_2("TxnDate")
                                 var TxnDate: String)

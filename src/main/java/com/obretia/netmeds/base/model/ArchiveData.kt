/*
 * Wraps the list of archived invoices found under the JSON key ArchiveInvoice.
 */
package com.obretia.netmeds.base.model

import com.google.gson.annotations.SerializedName

data class ArchiveData(@SerializedName("ArchiveInvoice")

                       var ArchiveInvoice: List<ArchiveInvoiceDetails>)

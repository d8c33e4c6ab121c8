package com.obretia.netmeds.base.model

import km.c_2

/**
 * The invoice list is non-nullable and has no default, so it must always be passed in.
 */
data class ArchiveData(@c_2("ArchiveInvoice")

                       var ArchiveInvoice: List<ArchiveInvoiceDetails>)

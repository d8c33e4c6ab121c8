/*
 * Callback that receives the archived invoice whose row action was tapped.
 */
package app.adapter3;

import com.obretia.netmeds.base.model.ArchiveInvoiceDetails;

public interface InvoiceClickListener {
    void onInvoiceClick(ArchiveInvoiceDetails archiveInvoiceDetails);
}

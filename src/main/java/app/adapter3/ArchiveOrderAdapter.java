/*
 * Shows archived invoices as RecyclerView rows, each with an order label plus sub-order id, a
 * formatted transaction date and an action button that hands the row's invoice to the supplied
 * listener. onCreateViewHolder inflates the row binding and keeps the parent's context in
 * mContext. onBindViewHolder takes the invoice at the position from the ArchiveData list and
 * passes it, the listener and that stored context to the holder's bind. So a holder must be
 * created before any bind can run, which is the order RecyclerView uses.
 */
package app.adapter3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.model.ArchiveData;
import com.obretia.netmeds.base.model.ArchiveInvoiceDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.analytics.FirebaseCrashlyticsHelper;
import app.databinding3.OrderArchiveRowBinding;
import app.res.StringIds;

public final class ArchiveOrderAdapter extends RecyclerView.Adapter<ArchiveOrderAdapter.ArchiveOrderViewHolder> {
    private final ArchiveData orderList;
    /**
     * Stays null until the first onCreateViewHolder call. bind needs it to look up the order label
     * string.
     */
    private Context mContext;
    private final InvoiceClickListener mCallback;

    public ArchiveOrderAdapter(ArchiveData orderList, InvoiceClickListener mCallback) {
        super();
        this.orderList = orderList;
        this.mCallback = mCallback;
    }

    public void onBindViewHolder(ArchiveOrderViewHolder holder, int position) {
        ArchiveInvoiceDetails invoiceDetails = orderList.getArchiveInvoice().get(position);
        InvoiceClickListener listener = mCallback;
        Context context = mContext;
        holder.bind(invoiceDetails, listener, context);
    }

    public ArchiveOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final var binding = OrderArchiveRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Context context = parent.getContext();
        mContext = context;
        return new ArchiveOrderViewHolder(binding);
    }

    public int getItemCount() {
        // Either branch gives the list size, so an empty list yields 0. getArchiveInvoice must not
        // return null.
        return !orderList.getArchiveInvoice().isEmpty() ? orderList.getArchiveInvoice().size() : 0;
    }

    public static final class ArchiveOrderViewHolder extends RecyclerView.ViewHolder {
        private final OrderArchiveRowBinding mBinding;

        public ArchiveOrderViewHolder(OrderArchiveRowBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private static final void notifyInvoiceClick(InvoiceClickListener mCallback, ArchiveInvoiceDetails archiveInvoiceDetails, View view) {
            mCallback.onInvoiceClick(archiveInvoiceDetails);
        }

        // Formats an ISO timestamp as a display date; empty when it cannot be parsed
        @SuppressLint("SimpleDateFormat")
        private final String convertTxnDate(String input) {
            // Input must match this pattern, with milliseconds and no zone. The output is day,
            // short month name and four-digit year.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            SimpleDateFormat output = new SimpleDateFormat("dd MMM yyyy");
            Date date = null;
            try {
                Date d = sdf.parse(input);
                // If parse ever returns null, the current date is shown instead.
                date = d == null ? new Date() : d;
                return output.format(date).toString();
            } catch (ParseException e) {
                e.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MyOrderArchiveAdapter_convertISOTimeToDate", e.getMessage(), e);
            }
            return "";
        }

        public final void bind(ArchiveInvoiceDetails archiveInvoiceDetails, InvoiceClickListener mCallback, Context mContext) {
            // The label string and the sub-order id are joined with no separator added here.
            mBinding.amount.setText(mContext.getString(StringIds.text_order) + archiveInvoiceDetails.getSubOrderId());
            mBinding.title.setText(convertTxnDate(archiveInvoiceDetails.getTxnDate()));
            // Each bind replaces the listener, so a recycled row reports the invoice it currently
            // shows.
            mBinding.actionButton.setOnClickListener((view) -> {
                notifyInvoiceClick(mCallback, archiveInvoiceDetails, view);
            });
        }
    }
}

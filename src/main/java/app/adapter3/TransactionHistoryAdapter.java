/*
 * Renders wallet transactions as tiles with an amount, a description, an optional expiry date and
 * an optional order id. A type of "Credit", in any case, is shown in green with a credit icon;
 * anything else is shown in red with a minus sign and a debit icon. The row count comes from
 * listCount rather than from the list, and onBindViewHolder uses the context saved in
 * onCreateViewHolder.
 */
package app.adapter3;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DateTimeUtils;
import app.databinding3.InfoTileBinding;
import app.res.ColorResources;
import app.res.DrawableResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;

import com.obretia.netmeds.base.model.MstarWalletHistory;

import java.util.List;

/**
 * This TransactionHistoryAdapter to Handle the wallet Transactions
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {
    private final List<MstarWalletHistory> transactionResultList;
    /**
     * Number of rows shown. It must not exceed the list size, because every position up to
     * listCount - 1 is read from the list.
     */
    private final int listCount;
    private Context context;

    public TransactionHistoryAdapter(List<MstarWalletHistory> transactionResultList, int listCount) {
        this.transactionResultList = transactionResultList;
        this.listCount = listCount;
    }

    /**
     * Fills the template's placeholder and colours the last value-length characters, which assumes
     * the placeholder ends the template. For example, "Order ID: %s" with "123" gives "Order ID:
     * 123", coloured from 10 to 13. When orderViewData is true, the value is first converted from
     * MM/dd/yyyy to dd MMM yyyy, and the converted length sets the span.
     */
    private SpannableString formatString(String textStrings, String orderId, boolean orderViewData) {
        if (orderViewData) {
            orderId = DateTimeUtils.getInstance().reformatDate(orderId, "MM/dd/yyyy", "dd MMM yyyy");
        }
        String combine = String.format(textStrings, orderId);
        SpannableString spannableOrderId = new SpannableString(combine);

        spannableOrderId.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorResources.colorDarkBlueGrey)), combine.length() - orderId.length(), combine.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableOrderId;
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder transactionViewHolder, int position) {

        MstarWalletHistory transactionResultInfo = transactionResultList.get(position);

        // A null type, or any type other than "Credit", is treated as a debit.
        boolean isCreditAmount = "Credit".equalsIgnoreCase(transactionResultInfo.getType());

        transactionViewHolder.getBinding().labelFour.setText(transactionResultInfo.getDescription());
        // An empty or null expiry date leaves this label blank but still visible.
        transactionViewHolder.getBinding().labelThree.setText(TextUtils.isEmpty(transactionResultInfo.getExpiredDate()) ? "" :
                formatString(context.getString(StringIds.text_transaction_expiry_date_time), transactionResultInfo.getExpiredDate(), true));

        // The amount is turned into a string and formatted as rupees; debits get a "- " prefix
        // below.
        String txt_cash = CommonUtils.formatRupeesFromString(String.valueOf(transactionResultInfo.getAmount()));

        transactionViewHolder.getBinding().labelTwo.setText(isCreditAmount ? txt_cash : "- " + txt_cash);

        transactionViewHolder.getBinding().labelTwo.setTextColor(ContextCompat.getColor(context,
                isCreditAmount ? ColorResources.colorGreen : ColorResources.colorRed));
        transactionViewHolder.getBinding().container.setBackground(ContextCompat.getDrawable(context,
                isCreditAmount ? app.resources2.DrawableResources.green_round_background : app.resources2.DrawableResources.red_round_background));
        transactionViewHolder.getBinding().icon.setImageDrawable(ContextCompat.
                getDrawable(context, isCreditAmount ? DrawableResources.ic_cash_credit
                        : DrawableResources.ic_cash_debit));

        // The divider is dropped on position listCount - 1, the last counted row.
        transactionViewHolder.getBinding().divider.setVisibility(position == listCount - 1 ? View.GONE : View.VISIBLE);
        transactionViewHolder.getBinding().labelOne.setText(TextUtils.isEmpty(transactionResultInfo.getOrderId()) ? "" :
                formatString(context.getString(StringIds.text_transaction_order_id), transactionResultInfo.getOrderId(), false));
        // Unlike the expiry label, an empty order id also hides this label.
        transactionViewHolder.getBinding().labelOne.setVisibility(TextUtils.isEmpty(transactionResultInfo.getOrderId()) ? View.GONE : View.VISIBLE);

    }


    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Saved here for onBindViewHolder and formatString, so a bind relies on a holder having
        // been created first.
        context = viewGroup.getContext();
        InfoTileBinding infoTileBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_transaction_item, viewGroup, false);
        return new TransactionViewHolder(infoTileBinding);
    }

    @Override
    public int getItemCount() {
        return listCount;
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        private final InfoTileBinding binding;

        TransactionViewHolder(InfoTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        InfoTileBinding getBinding() {
            return binding;
        }
    }
}

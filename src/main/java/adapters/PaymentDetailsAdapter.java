/*
 * Renders a price breakdown, one row per PaymentDetails entry, and styles each row by which total
 * it shows. onBindViewHolder delegates to the holder's bind. bind fetches its own entry through
 * the static accessors getPaymentDetailsList and getContext. bind then sets the texts and an
 * optional struck-through value, and picks typeface and colour by matching the label against
 * string resources. Last, it shows either the amount and label or a single free-shipping text in
 * their place.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DeliveryChargeBaseBinding;

import payment2.PaymentDetails;

import java.util.ArrayList;

import app.resources2.ColorResources;
import app.resources2.CommonUtils;


import app.payment2.Layouts;
import app.payment2.Strings;


public final class PaymentDetailsAdapter extends RecyclerView.Adapter<PaymentDetailsAdapter.PaymentDetailsViewHolder> {
    public final class PaymentDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The entry is looked up by the holder's absolute adapter position, not by the position
         * given to onBindViewHolder. The raw list forces the cast to PaymentDetails.
         */
        public final void bind() {
            Object item = getPaymentDetailsList(PaymentDetailsAdapter.this).get(getAbsoluteAdapterPosition());
            PaymentDetails paymentDetails = (PaymentDetails) item;
            DeliveryChargeBaseBinding deliveryChargeBaseBinding = this.paymentDetailsRowViewBinding;
            // getPaymentLabel fills deliveryChargeAmount and getValue fills deliveryChargeLabel.
            deliveryChargeBaseBinding.deliveryChargeAmount.setText(paymentDetails.getPaymentLabel());
            deliveryChargeBaseBinding.deliveryChargeLabel.setText(paymentDetails.getValue());
            // The old value is shown only when the entry asks for it; in every other case the view
            // is hidden.
            if (paymentDetails.isStrikeOutValueVisible()) {
                deliveryChargeBaseBinding.freeDeliveryText.setText(paymentDetails.getStrikeOutValue());
                // 16 = strike-through paint flag
                deliveryChargeBaseBinding.freeDeliveryText.setPaintFlags(deliveryChargeBaseBinding.freeDeliveryText.getPaintFlags() | 16);
                deliveryChargeBaseBinding.freeDeliveryText.setVisibility(View.VISIBLE);
            } else {
                deliveryChargeBaseBinding.freeDeliveryText.setVisibility(View.GONE);
            }
            String paymentLabel = paymentDetails.getPaymentLabel();
            // Labels are matched by exact text against localized string resources, so any other
            // label falls through to the default style. For example, a label equal to the
            // total_payable string gets Lato-Bold in colorBlueLight. Every branch sets both
            // typeface and colour on both views, because a reused holder would otherwise keep the
            // previous row's style.
            if (kotlin.jvm.internal.Intrinsics.areEqual(paymentLabel, getContext(PaymentDetailsAdapter.this).getResources().getString(Strings.total_payable))) {
                deliveryChargeBaseBinding.deliveryChargeAmount.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Bold.ttf"));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Bold.ttf"));
                deliveryChargeBaseBinding.deliveryChargeAmount.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colorBlueLight));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colorBlueLight));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(paymentLabel, getContext(PaymentDetailsAdapter.this).getResources().getString(app.res.StringIds.text_total_savings))) {
                deliveryChargeBaseBinding.deliveryChargeAmount.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Bold.ttf"));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Bold.ttf"));
                deliveryChargeBaseBinding.deliveryChargeAmount.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colorDeepGreen));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colorDeepGreen));
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(paymentLabel, getContext(PaymentDetailsAdapter.this).getResources().getString(Strings.additional_delivery_discount))) {
                deliveryChargeBaseBinding.deliveryChargeAmount.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Regular.ttf"));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Regular.ttf"));
                deliveryChargeBaseBinding.deliveryChargeAmount.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colorGreen2));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colorGreen2));
            } else {
                // Any other label: regular weight, black text.
                deliveryChargeBaseBinding.deliveryChargeAmount.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Regular.ttf"));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTypeface(CommonUtils.loadTypeface(getContext(PaymentDetailsAdapter.this), "font/Lato-Regular.ttf"));
                deliveryChargeBaseBinding.deliveryChargeAmount.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colour_text_black));
                deliveryChargeBaseBinding.deliveryChargeLabel.setTextColor(ContextCompat.getColor(getContext(PaymentDetailsAdapter.this), ColorResources.colour_text_black));
            }
            // An empty free-shipping value shows the amount and label and hides the strike-out
            // text. Any non-empty value shows only that text. Both paths set visibility on all
            // three views, so a reused row is fully reset.
            if (paymentDetails.getFreeShippingValue().length() == 0) {
                deliveryChargeBaseBinding.deliveryChargeStrikeOut.setVisibility(View.GONE);
                deliveryChargeBaseBinding.deliveryChargeAmount.setVisibility(View.VISIBLE);
                deliveryChargeBaseBinding.deliveryChargeLabel.setVisibility(View.VISIBLE);
                return;
            }
            deliveryChargeBaseBinding.deliveryChargeStrikeOut.setText(paymentDetails.getFreeShippingValue());
            deliveryChargeBaseBinding.deliveryChargeStrikeOut.setVisibility(View.VISIBLE);
            deliveryChargeBaseBinding.deliveryChargeAmount.setVisibility(View.GONE);
            deliveryChargeBaseBinding.deliveryChargeLabel.setVisibility(View.GONE);
        }

        /**
         * Assigned once, in the constructor, and used by bind for every view it changes.
         */
        private DeliveryChargeBaseBinding paymentDetailsRowViewBinding;

        public PaymentDetailsViewHolder(DeliveryChargeBaseBinding paymentDetailsRowViewBinding) {
            super(paymentDetailsRowViewBinding.getRoot());
            this.paymentDetailsRowViewBinding = paymentDetailsRowViewBinding;
        }
    }

    private final ArrayList<PaymentDetails> paymentDetailsList;
    private final Context context;

    public PaymentDetailsAdapter(ArrayList<PaymentDetails> paymentDetailsList, Context context) {
        this.paymentDetailsList = paymentDetailsList;
        this.context = context;
    }

    /**
     * Static accessors that take the adapter explicitly. bind calls them with
     * PaymentDetailsAdapter.this. The list comes back as a raw ArrayList.
     */
    public static final ArrayList getPaymentDetailsList(PaymentDetailsAdapter adapter) {
        return adapter.paymentDetailsList;
    }

    public static final Context getContext(PaymentDetailsAdapter adapter) {
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(PaymentDetailsViewHolder holder, int position) {
        // The position is not passed on; bind finds its entry from the holder's own position.
        holder.bind();
    }

    @Override
    public PaymentDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.payment_details_row_view, parent, false);
        return new PaymentDetailsViewHolder((DeliveryChargeBaseBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.paymentDetailsList.size();
    }
}

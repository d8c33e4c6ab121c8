/*
 * Binds each payment-detail model into a row with bindPaymentDetails, draws methodText struck
 * through, and fills amountText with a delivery-content string read from stored configuration
 * JSON. The Context is captured in onCreateViewHolder and used only by getDeliveryContent2. Every
 * row therefore receives the same string.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldebex.netmeds.model.ViewOrderPaymentDetailsModel;
import com.obretia.netmeds.base.model.ConfigurationResponse;

import java.util.List;

import app.analytics.NetmedsPreferences;

import app.res.LayoutRes;

import app.databinding3.PaymentDetailsBinding;

public class PaymentDetailsAdapter extends RecyclerView.Adapter<PaymentDetailsAdapter.PaymentDetailsViewHolder> {
    private final List<ViewOrderPaymentDetailsModel> paymentDetailsList;
    /**
     * Null until the first onCreateViewHolder, then replaced by the parent's context on each later
     * creation.
     */
    private Context context;

    public PaymentDetailsAdapter(List<ViewOrderPaymentDetailsModel> paymentDetailsList) {
        this.paymentDetailsList = paymentDetailsList;
    }

    @Override
    public PaymentDetailsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        PaymentDetailsBinding paymentDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_view_order_payment_details, viewGroup, false);
        context= viewGroup.getContext();
        return new PaymentDetailsViewHolder(paymentDetailsBinding);
    }

    @Override
    public void onBindViewHolder(PaymentDetailsViewHolder paymentDetailsViewHolder, int position) {
        // OR-ing the strike-through flag keeps the existing paint flags. Reapplying it on every
        // bind keeps recycled rows struck through.
        paymentDetailsViewHolder.binding.methodText.setPaintFlags(paymentDetailsViewHolder.binding.methodText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        paymentDetailsViewHolder.bind(paymentDetailsList.get(position));
    }

    @Override
    public int getItemCount() {
        return paymentDetailsList.size();
    }

    public class PaymentDetailsViewHolder extends RecyclerView.ViewHolder {
        private final PaymentDetailsBinding binding;

        public PaymentDetailsViewHolder(PaymentDetailsBinding bi) {
            super(bi.getRoot());
            binding = bi;
        }

        public void bind(ViewOrderPaymentDetailsModel paymentDetails) {
            binding.bindPaymentDetails(paymentDetails);
            // The configuration JSON is parsed again for each bound row.
            binding.amountText.setText(getDeliveryContent2());
        }
    }
    /**
     * Returns the configured delivery content, or an empty string when there is no context yet,
     * when the stored JSON parses to null (Gson returns null for a null string), or when any
     * object in the result chain is null or the content is empty.
     */
    public String getDeliveryContent2() {
        String deliveryContentUrl = "";

        if (context != null) {
            String configurationJson = NetmedsPreferences.getInstance(context).getConfiguration();
            Gson gson = new Gson();
            ConfigurationResponse configResponse = gson.fromJson(configurationJson, ConfigurationResponse.class);
            if (configResponse != null) {
                if (configResponse.getResult() != null
                        && configResponse.getResult().getConfigDetails() != null
                        && configResponse.getResult().getConfigDetails().getM2DeliveryCharges() != null
                        && !TextUtils.isEmpty(configResponse.getResult().getConfigDetails().getM2DeliveryCharges().getDeliveryContent())) {
                    deliveryContentUrl = configResponse.getResult().getConfigDetails().getM2DeliveryCharges().getDeliveryContent();
                }
            }
        }
        return deliveryContentUrl;
    }
}

/*
 * Lists applied vouchers by code, each with a remove icon. The icon's visibility is one value
 * fixed at construction and passed straight to setVisibility, so it should be a View visibility
 * constant. Tapping the icon sends that voucher's code to the Listener; removing it from the list
 * is left to the listener.
 */
package adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdapterVoucherBinding;

import com.obretia.netmeds.base.model.AppliedVoucher;

import java.util.List;

import app.payment2.Layouts;

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

    private final List<AppliedVoucher> mAppliedVoucher;
    private final Listener mVoucherListener;
    private final int removeIconVisible;

    private void handleRemoveClick(VoucherAdapter adapter, AppliedVoucher voucher, View view) {
        // Passes the code as stored, which may be empty; only the displayed text is normalised.
        adapter.mVoucherListener.onVoucherRemove(voucher.getCode());
    }

    public VoucherAdapter(List<? extends AppliedVoucher> mAppliedVoucher, Listener mVoucherListener, int removeIconVisible) {
        // Unchecked cast from the wildcard list; the adapter only reads elements from it.
        this.mAppliedVoucher = (List<AppliedVoucher>) mAppliedVoucher;
        this.mVoucherListener = mVoucherListener;
        this.removeIconVisible = removeIconVisible;
    }

    public interface Listener {
        void onVoucherRemove(String voucherCode);
    }

    public final class VoucherViewHolder extends RecyclerView.ViewHolder {
        private final AdapterVoucherBinding voucherBinding;

        public final AdapterVoucherBinding getVoucherBinding() {
            return this.voucherBinding;
        }

        public VoucherViewHolder(AdapterVoucherBinding voucherBinding) {
            super(voucherBinding.getRoot());
            this.voucherBinding = voucherBinding;
        }
    }

    @Override
    public void onBindViewHolder(VoucherViewHolder voucherHolder, int position) {
        AppliedVoucher voucher = mAppliedVoucher.get(position);
        // A null or empty code is shown as an empty string.
        voucherHolder.getVoucherBinding().voucherCodeText.setText(TextUtils.isEmpty(voucher.getCode()) ? "" : voucher.getCode());
        voucherHolder.getVoucherBinding().voucherIcon.setVisibility(removeIconVisible);
        // Each bind installs a new listener that captures this position's voucher, so a recycled
        // row never removes the voucher it showed before.
        voucherHolder.getVoucherBinding().voucherIcon.setOnClickListener(v -> handleRemoveClick(VoucherAdapter.this, voucher, v));
    }

    @Override
    public VoucherViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), Layouts.adapter_voucher, viewGroup, false);
        AdapterVoucherBinding voucherBinding = (AdapterVoucherBinding) inflate;
        return new VoucherViewHolder(voucherBinding);
    }

    @Override
    public int getItemCount() {
        return mAppliedVoucher.size();
    }
}

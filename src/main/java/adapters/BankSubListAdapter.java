/*
 * Lists the banks of one net-banking group as rows and reports a tapped bank as an Intent.
 * onBindViewHolder shows each bank's description and sends a tap on the row to onBankClicked.
 * onBankClicked replaces a null description or payment method with an empty string and passes both
 * to returnBankResult. returnBankResult puts them into a new Intent under BANK_NAME and BANK_ID
 * and hands it to the BankSelectionListener given at construction. The list given to the
 * constructor is stored as is and read by position and size.
 */
package adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BankItemBaseBinding;

import payment2.NetBankingPaymentMethod;

import java.util.List;

import app.payment2.Layouts;

public final class BankSubListAdapter extends RecyclerView.Adapter<BankSubListAdapter.BankViewHolder> {

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        private final BankItemBaseBinding mBinding;

        public BankViewHolder(BankItemBaseBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public final BankItemBaseBinding getBinding() {
            return this.mBinding;
        }
    }

    /**
     * Receives the Intent built by returnBankResult, which carries only the two extras and no
     * action or component.
     */
    public interface BankSelectionListener {
        void onBankSelected(Intent intent);
    }

    private final List<NetBankingPaymentMethod> list;
    private final BankSelectionListener listener;

    public BankSubListAdapter(List<NetBankingPaymentMethod> list, BankSelectionListener listener) {
        this.list = list;
        this.listener = listener;
    }

    /**
     * Static, so the click listener passes the adapter in explicitly. Null fields become "", so a
     * bank with no payment method still reports BANK_ID, as an empty string.
     */
    private static final void onBankClicked(BankSubListAdapter bankSubListAdapter, NetBankingPaymentMethod consultationPaymentMethods, View it) {
        String description = consultationPaymentMethods.getDescription();
        String paymentMethodOrEmpty = "";
        if (description == null) {
            description = paymentMethodOrEmpty;
        }
        String paymentMethod = consultationPaymentMethods.getPaymentMethod();
        if (paymentMethod != null) {
            paymentMethodOrEmpty = paymentMethod;
        }
        bankSubListAdapter.returnBankResult(description, paymentMethodOrEmpty);
    }

    private final void returnBankResult(String bankName, String bankId) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("BANK_NAME", bankName);
        resultIntent.putExtra("BANK_ID", bankId);
        listener.onBankSelected(resultIntent);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        NetBankingPaymentMethod consultationPaymentMethods = list.get(position);
        // The name is set only when both description and payment method are non-empty; in any
        // other case bankNameText is not set here.
        if (!TextUtils.isEmpty(consultationPaymentMethods.getDescription()) && !TextUtils.isEmpty(consultationPaymentMethods.getPaymentMethod())) {
            holder.getBinding().bankNameText.setText(consultationPaymentMethods.getDescription());
        }
        // A new listener is attached on each bind and replaces the previous one, so a reused row
        // reports the bank now at its position.
        holder.getBinding().bankHorizontalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BankSubListAdapter.onBankClicked(BankSubListAdapter.this, consultationPaymentMethods, view);
            }
        });
        // Only the last position hides bankItemRoot. With 3 banks, position 2 gets GONE while 0
        // and 1 get VISIBLE. Both branches set visibility because holders move between positions.
        if (list.size() - 1 == position) {
            holder.getBinding().bankItemRoot.setVisibility(View.GONE);
        } else {
            holder.getBinding().bankItemRoot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent because RecyclerView attaches item views itself.
        // The cast requires this layout's binding to be a BankItemBaseBinding.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.adapter_netbanking_sub_list, parent, false);
        return new BankViewHolder((BankItemBaseBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

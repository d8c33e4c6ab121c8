/*
 * Lists linked wallets, each showing a display name, an image loaded with Glide from a URL built
 * by ImageUrlBuilder, and a divider hidden on the last row. Tapping the left icon passes the row's
 * wallet and the itemFrom string fixed at construction to the listener. Each bind replaces the
 * click listener, so recycled rows report the wallet they currently show.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.LinkedWallet;

import java.util.List;

import androidx.databinding.DataBindingUtil;

import app.analytics.ImageUrlBuilder;
import app.databinding3.DividerIconBinding;
import app.res.LayoutRes;

public class LinkedWalletAdapter extends RecyclerView.Adapter<LinkedWalletAdapter.LinkedWalletViewHolder> {

    private final List<LinkedWallet> walletList;
    private final WalletItemListener callback;
    /**
     * Passed back unchanged with every selection.
     */
    private final String itemFrom;
    private final Context context;


    public LinkedWalletAdapter(Context context, List<LinkedWallet> walletList, WalletItemListener callback, String itemFrom) {
        this.context = context;
        this.walletList = walletList;
        this.callback = callback;
        this.itemFrom = itemFrom;
    }

    @Override
    public LinkedWalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final DividerIconBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_payment_history_linked_wallet_items, parent, false);
        return new LinkedWalletViewHolder(binding);
    }

    /**
     * Captures the wallet object bound at that moment rather than a position, so the listener gets
     * the object itself.
     */
    private View.OnClickListener createItemClickListener(final LinkedWallet wallet) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onWalletSelected(wallet, itemFrom);
            }
        };
    }

    @Override
    public void onBindViewHolder(LinkedWalletViewHolder holder, int position) {
        LinkedWallet item = walletList.get(position);
        holder.binding.labelText.setText(item.getDisplayName());
        Glide.with(context)
                .load(ImageUrlBuilder.build(item.getImage()))
                .into(holder.binding.rightIcon);
        // Only the left icon responds to taps, not the whole row.
        holder.binding.leftIcon.setOnClickListener(createItemClickListener(item));
        // With 3 wallets, position 2 has no divider.
        holder.binding.dividerView.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    public interface WalletItemListener {
        /**
         * Declared as Object, but this adapter always passes a LinkedWallet.
         */
        void onWalletSelected(Object walletFrom, String itemFrom);
    }

    class LinkedWalletViewHolder extends RecyclerView.ViewHolder {

        DividerIconBinding binding;

        public LinkedWalletViewHolder(DividerIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

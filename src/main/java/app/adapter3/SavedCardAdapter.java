/*
 * Shows saved payment cards, one row each with image, holder name, card number and expiry. Tapping
 * a row's badge hands that card and the itemFrom tag to the WalletItemListener type declared in
 * LinkedWalletAdapter.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.LinkedSavedCard;

import java.util.List;

import app.analytics.ImageUrlBuilder;
import app.databinding3.AdapterPaymentHistorySavedCardsItemsBinding;
import app.res.LayoutRes;

public class SavedCardAdapter extends RecyclerView.Adapter<SavedCardAdapter.SavedCardViewHolder> {
    private final List<LinkedSavedCard> savedCardList;
    private final LinkedWalletAdapter.WalletItemListener listener;
    /**
     * Tag passed unchanged to onWalletSelected with each tapped card.
     */
    private final String itemFrom;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, so
     * binding depends on a holder having been created first.
     */
    private Context context;

    public SavedCardAdapter(List<LinkedSavedCard> savedCardList, LinkedWalletAdapter.WalletItemListener listener, String itemFrom) {
        this.savedCardList = savedCardList;
        this.listener = listener;
        this.itemFrom = itemFrom;
    }

    @NonNull
    @Override
    public SavedCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        AdapterPaymentHistorySavedCardsItemsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), LayoutRes.adapter_payment_history_saved_cards_items, parent, false);
        return new SavedCardViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return savedCardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SavedCardViewHolder holder, int position) {
        LinkedSavedCard savedCard = savedCardList.get(position);
        // The image URL comes from ImageUrlBuilder.build applied to the card's image value.
        Glide.with(context)
                .load(ImageUrlBuilder.build(savedCard.getImage()))
                .into(holder.binding.image);
        holder.binding.price.setText(savedCard.getNameOnCard());
        holder.binding.discount.setText(savedCard.getCardNumber());
        // Expiry is the month, a slash, then the year, each printed as returned with no padding
        // added.
        holder.binding.name.setText(String.format("%s%s%s", savedCard.getCardExpMonth(), "/", savedCard.getCardExpYear()));
        // A new listener is created on each bind, so a recycled row always reports the card it
        // currently shows.
        holder.binding.badge.setOnClickListener(createClickListener(savedCard));
    }

    private View.OnClickListener createClickListener(LinkedSavedCard linkedSavedCard) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWalletSelected(linkedSavedCard, itemFrom);
            }
        };
    }

    class SavedCardViewHolder extends RecyclerView.ViewHolder {
        private final AdapterPaymentHistorySavedCardsItemsBinding binding;

        SavedCardViewHolder(AdapterPaymentHistorySavedCardsItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

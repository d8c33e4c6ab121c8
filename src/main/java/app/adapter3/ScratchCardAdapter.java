/*
 * Shows scratch-card rewards with a title, a description, an icon, an optional cover and an expiry
 * line. Only cards whose activeTo time is set and not yet past get a click handler, which forwards
 * the card to the listener. setRewardList swaps in a whole new list and redraws every row. The
 * cover image is loaded through a custom Glide target that paints it as the badge view's
 * background.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obretia.netmeds.base.model.ScratchCard;

import java.util.List;
import java.util.Locale;

import app.resources2.ResourceIds;
import app.analytics.DateTimeUtils;
import app.res.DrawableResources;
import app.res.LayoutRes;
import app.databinding3.AdapterMedicineRewardItemBinding;

public class ScratchCardAdapter extends RecyclerView.Adapter<ScratchCardAdapter.ScratchCardViewHolder> {

    private final Context mContext;
    /**
     * Replaced wholesale by setRewardList. getItemCount reads it without a null check, so it must
     * not be null.
     */
    private List<ScratchCard> mRewardList;
    private final OnScratchCardClickListener mAdapterListener;

    public ScratchCardAdapter(Context context, List<ScratchCard> rewardList, OnScratchCardClickListener listener) {
        this.mContext = context;
        this.mRewardList = rewardList;
        this.mAdapterListener = listener;
    }

    @Override
    public ScratchCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterMedicineRewardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_medicine_reward_item, parent, false);
        return new ScratchCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ScratchCardViewHolder holder, int position) {
        final ScratchCard scratchCard = mRewardList.get(position);
        // An empty title or description gets empty text, and the next lines hide the matching
        // view.
        holder.rewardItemBinding.nameText.setText(!TextUtils.isEmpty(scratchCard.getRewardTitle()) ? scratchCard.getRewardTitle() : "");
        holder.rewardItemBinding.oldPriceText.setText(!TextUtils.isEmpty(scratchCard.getDescription()) ? scratchCard.getDescription() : "");
        holder.rewardItemBinding.nameText.setVisibility(TextUtils.isEmpty(scratchCard.getRewardTitle()) ? View.GONE : View.VISIBLE);
        holder.rewardItemBinding.oldPriceText.setVisibility(TextUtils.isEmpty(scratchCard.getDescription()) ? View.GONE : View.VISIBLE);

        // The cover is fetched only when isShowCoverImage() is false. That is also the case in
        // which the badge and discount text below are made visible.
        if (!scratchCard.isShowCoverImage()) {
            loadCoverImage(holder.rewardItemBinding, scratchCard.getCoverImage());
        }

        holder.rewardItemBinding.badgeImage.setVisibility(scratchCard.isShowCoverImage() ? View.GONE : View.VISIBLE);
        holder.rewardItemBinding.discountText.setVisibility(scratchCard.isShowCoverImage() ? View.GONE : View.VISIBLE);
        // An empty icon URL loads the bundled reward drawable instead, and the same drawable is
        // shown if the load fails.
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(mContext)
                .load(!TextUtils.isEmpty(scratchCard.getScratchIcon()) ? scratchCard.getScratchIcon() :
                        DrawableResources.ic_reward
                ).error(DrawableResources.ic_reward);

        requestBuilder.into(holder.rewardItemBinding.imageView);
        // The card counts as live only when activeTo is non-empty and not in the past, read with
        // the pattern "yyyy-MM-dd HH:mm:ss".
        if (!TextUtils.isEmpty(scratchCard.getActiveTo()) &&
                !DateTimeUtils.getInstance().isDatePast(scratchCard.getActiveTo(), "yyyy-MM-dd HH:mm:ss")) {
            String expiryDate = DateTimeUtils.getInstance().reformatDate(scratchCard.getActiveTo(),
                    "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
            // The "%s%s %s" format joins the label, a colon, a space and the reformatted
            // day-month-year date, giving "label: date".
            String expiresOnText = String.format(Locale.getDefault(), "%s%s %s",
                    mContext.getResources().getString(ResourceIds.text_expires_on), ":", expiryDate);
            holder.rewardItemBinding.priceText.setText(expiresOnText);
            holder.rewardItemBinding.cardView.setOnClickListener(createClickListener(scratchCard));
        } else {
            holder.rewardItemBinding.priceText.setText(mContext.getResources().getString(ResourceIds.txt_expired));
            // Clearing the listener matters because a recycled row may still hold the handler of a
            // live card.
            holder.rewardItemBinding.cardView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mRewardList.size();
    }

    /**
     * The click is ignored if the listener or the card is null.
     */
    private View.OnClickListener createClickListener(final ScratchCard scratchCard) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterListener != null && scratchCard != null) {
                    mAdapterListener.onScratchCardClick(scratchCard);
                }
            }
        };
    }

    /**
     * The result is set as the badge's background, not as an image source, which is why a view
     * target is used here instead of into(ImageView).
     */
    private void loadCoverImage(final AdapterMedicineRewardItemBinding binding, String coverImageUrl) {
        Glide.with(mContext)
                .asDrawable()
                .load(coverImageUrl)
                .into(new CustomViewTarget<View, Drawable>(binding.badgeImage) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.badgeImage.setBackground(resource);
                    }

                    // On clear the badge drops the released drawable and takes the placeholder.
                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        binding.badgeImage.setBackground(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load shows the bundled scratch-card cover drawable.
                        binding.badgeImage.setBackground(ContextCompat
                                .getDrawable(mContext, com.caldebex.netmeds.R.drawable.ic_scratch_card_cover));
                    }
                });
    }

    /**
     * The given list replaces the old one by reference, and notifyDataSetChanged rebinds all rows.
     */
    public void setRewardList(List<ScratchCard> rewards) {
        this.mRewardList = rewards;
        notifyDataSetChanged();
    }

    public static class ScratchCardViewHolder extends RecyclerView.ViewHolder {
        private final AdapterMedicineRewardItemBinding rewardItemBinding;

        public ScratchCardViewHolder(AdapterMedicineRewardItemBinding binding) {
            super(binding.getRoot());
            this.rewardItemBinding = binding;
        }
    }

    public interface OnScratchCardClickListener {
        void onScratchCardClick(ScratchCard card);
    }
}

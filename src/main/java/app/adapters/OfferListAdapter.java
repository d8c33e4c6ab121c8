/*
 * Displays offers as cards in a RecyclerView, each showing an end date, a coupon description, a
 * title and two images loaded with Glide. onBindViewHolder hands each offer to the holder's bind,
 * which fills the card views and attaches a click listener to the left card. A tap passes the
 * whole offer to the itemClick callback, which must be set through setItemClick before any card is
 * tapped.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.databinding3.OfferCardBinding;

import com.bumptech.glide.Glide;
import com.obretia.netmeds.base.model.MstarNetmedsOffer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import app.analytics.DateTimeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.OfferViewHolder> {

    private final ArrayList<MstarNetmedsOffer> offerList;

    /**
     * The left card's tap reads this through getItemClick, which throws if it was never set.
     */
    public Function1<? super MstarNetmedsOffer, Unit> itemClick;

    public OfferListAdapter(ArrayList<MstarNetmedsOffer> offerList) {
        Intrinsics.checkNotNullParameter(offerList, "offerList");
        this.offerList = offerList;
    }

    /**
     * Throws UninitializedPropertyAccessException when no callback has been set; the null return
     * is never reached.
     */
    public final Function1<MstarNetmedsOffer, Unit> getItemClick() {
        Function1<? super MstarNetmedsOffer, Unit> function1 = this.itemClick;
        if (function1 != null) return (Function1<MstarNetmedsOffer, Unit>) function1;
        Intrinsics.throwUninitializedPropertyAccessException("itemClick");
        return null;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MstarNetmedsOffer offer = offerList.get(position);
        Intrinsics.checkNotNullExpressionValue(offer, "get(...)");
        holder.bind(offer);
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_all_offer_item_row, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        OfferCardBinding binding = (OfferCardBinding) inflated;
        return new OfferViewHolder(binding);
    }

    public final void setItemClick(Function1<? super MstarNetmedsOffer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.itemClick = function1;
    }

    @Override
    public int getItemCount() {
        Collection collection = offerList;
        // Returns 0 for an empty list and the full size otherwise; there is no cap on the row
        // count.
        return collection == null || collection.isEmpty() ? 0 : this.offerList.size();
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        private final OfferCardBinding binding;

        public OfferViewHolder(OfferCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        private static final void handleItemClick(OfferListAdapter adapter, MstarNetmedsOffer offer, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(offer, "$offer");
            adapter.getItemClick().invoke(offer);
        }

        public final void bind(MstarNetmedsOffer offer) {
            Intrinsics.checkNotNullParameter(offer, "offer");
            OfferCardBinding binding = this.binding;
            OfferListAdapter this$0 = OfferListAdapter.this;
            // Flushes pending data-binding updates before the views are set directly below.
            binding.executePendingBindings();

            // The end date is parsed with the pattern "yyyy-MM-dd HH:mm:ss" and shown as "dd MMM
            // yyyy"; a missing end date is passed on as an empty string.
            binding.subtitleText.setText(DateTimeUtils.getInstance().reformatDate(!TextUtils.isEmpty(offer.getEndDate()) ? offer.getEndDate() : "", "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            binding.detailText.setText(!TextUtils.isEmpty(offer.getCouponDescription()) ? offer.getCouponDescription() : "");
            binding.priceText.setText(!TextUtils.isEmpty(offer.getTitle()) ? offer.getTitle() : "");
            // The right card shows only when the offer has a banner image, and that banner loads
            // into centerImage.
            binding.rightCard.setVisibility(!TextUtils.isEmpty(offer.getBannerImg()) ? View.VISIBLE : View.GONE);
            Glide.with(binding.getRoot().getContext()).load(!TextUtils.isEmpty(offer.getBannerImg()) ? offer.getBannerImg() : "").into(binding.centerImage);
            // Missing image URLs are passed to Glide as empty strings instead of null.
            Glide.with(binding.getRoot().getContext()).load(!TextUtils.isEmpty(offer.getImage()) ? offer.getImage() : "").into(binding.rightImage);

            // Only the left card responds to taps, and it passes the whole offer to the callback.
            binding.leftCard.setOnClickListener(v -> handleItemClick(this$0, offer, v));
        }
    }
}

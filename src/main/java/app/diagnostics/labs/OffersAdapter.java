/*
 * Shows today's deals as banner images and reports taps through the onSelected callback.
 * onCreateViewHolder inflates large_img_item into a ShapeImageBinding. onBindViewHolder loads the
 * deal's banner with Glide and sets a click listener on the row root that captures that deal. On a
 * click, onOfferClick forwards the deal's in-app URL to onSelected with Boolean.FALSE. When the
 * URL is null, the click does nothing.
 */
package app.diagnostics.labs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.booking.model.TodayDeal;
import app.databinding2.ShapeImageBinding;
import app.resources3.LayoutIds;

public final class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {
    private final List<TodayDeal> offers;
    /**
     * Receives the tapped deal's in-app URL and a flag. This adapter always passes false as the
     * flag.
     */
    private final Function2<String, Boolean, Unit> onSelected;

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        private final ShapeImageBinding binding;

        public OfferViewHolder(ShapeImageBinding shapeImageBinding) {
            super(shapeImageBinding.getRoot());
            Intrinsics.checkNotNullParameter(shapeImageBinding, "binding");
            this.binding = shapeImageBinding;
        }

        public final ShapeImageBinding getBinding() {
            return this.binding;
        }
    }

    public OffersAdapter(List<TodayDeal> offers, Function2<? super String, ? super Boolean, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(offers, "offers");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.offers = offers;
        // The unchecked cast only narrows the wildcard type so invoke can be called with a String
        // and a Boolean, which the super bounds already accept.
        this.onSelected = (Function2<String, Boolean, Unit>) onSelected;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder offerViewHolder, int position) {
        Intrinsics.checkNotNullParameter(offerViewHolder, "holder");
        // Captured by the click listener below, so a tap reports the deal bound at this moment
        // rather than re-reading the list by position.
        TodayDeal offer = this.offers.get(position);
        Glide.with(offerViewHolder.getBinding().shapeImage.getContext())
                .load(offer.getBanner())
                .into(offerViewHolder.getBinding().shapeImage);
        // Each bind sets a new listener that replaces the old one, so a recycled row never reports
        // a deal it showed earlier.
        offerViewHolder.getBinding().getRoot().setOnClickListener(view -> onOfferClick(offer, this, view));
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.large_img_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new OfferViewHolder((ShapeImageBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    private static final void onOfferClick(TodayDeal offer, OffersAdapter offerViewHolder, View view) {
        Intrinsics.checkNotNullParameter(offer, "$offer");
        Intrinsics.checkNotNullParameter(offerViewHolder, "this$0");
        String inAppUrl = offer.getInAppUrl();
        // A deal without an in-app URL is still clickable but produces no callback.
        if (inAppUrl != null) {
            offerViewHolder.onSelected.invoke(inAppUrl, Boolean.FALSE);
        }
    }
}

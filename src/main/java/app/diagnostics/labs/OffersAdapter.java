package app.diagnostics.labs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import d00.o0_2;

import java.util.List;

import r00.p_2;

import s00.t_2;

import app.booking.model.TodayDeal;
import app.databinding2.ShapeImageBinding;
import app.resources3.LayoutIds;

/**
 * Shows one banner per TodayDeal. A tap hands the deal's inAppUrl to onSelected.
 */
public final class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.OfferViewHolder> {
    private final List<TodayDeal> offers;
    private final p_2<String, Boolean, o0_2> onSelected;

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        private final ShapeImageBinding binding;

        public OfferViewHolder(ShapeImageBinding shapeImageBinding) {
            super(shapeImageBinding.getRoot());
            t_2.g(shapeImageBinding, "binding");
            this.binding = shapeImageBinding;
        }

        public final ShapeImageBinding getBinding() {
            return this.binding;
        }
    }

    public OffersAdapter(List<TodayDeal> offers, p_2<? super String, ? super Boolean, o0_2> onSelected) {
        t_2.g(offers, "offers");
        t_2.g(onSelected, "onSelected");
        this.offers = offers;
        // This unchecked cast only narrows the wildcard type. Generics are erased, so nothing is
        // checked at run time.
        this.onSelected = (p_2<String, Boolean, o0_2>) onSelected;
    }

    @Override
    public void onBindViewHolder(OfferViewHolder offerViewHolder, int position) {
        t_2.g(offerViewHolder, "holder");
        TodayDeal offer = this.offers.get(position);
        Glide.with(offerViewHolder.getBinding().shapeImage.getContext())
                .load(offer.getBanner())
                .into(offerViewHolder.getBinding().shapeImage);
        // The lambda captures the deal bound here, not the position, so a tap acts on the banner
        // the user sees.
        offerViewHolder.getBinding().getRoot().setOnClickListener(view -> onOfferClick(offer, this, view));
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        t_2.g(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.large_img_item, parent, false);
        t_2.f(inflate, "inflate(...)");
        return new OfferViewHolder((ShapeImageBinding) inflate);
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    private static final void onOfferClick(TodayDeal offer, OffersAdapter offerViewHolder, View view) {
        t_2.g(offer, "$offer");
        t_2.g(offerViewHolder, "this$0");
        // Deals without an inAppUrl ignore taps, so onSelected is never called with a null URL.
        String inAppUrl = offer.getInAppUrl();
        if (inAppUrl != null) {
            // The second argument is always false from this adapter.
            offerViewHolder.onSelected.p(inAppUrl, Boolean.FALSE);
        }
    }
}

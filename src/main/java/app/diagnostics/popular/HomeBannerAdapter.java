/*
 * Shows home banner images in a RecyclerView, loads each image with Glide and reports a tap
 * through the onSelected callback, passing the banner's in-app URL and true. Binding uses
 * positions directly as indexes into the banner list. wrapPosition and getDisplayPosition fold a
 * larger, looping position back into that range for callers that page through banners repeatedly.
 */
package app.diagnostics.popular;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import java.util.List;

import app.booking.model.HomeBanner;
import app.databinding2.OfferImageBinding;
import app.resources3.LayoutIds;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.BannerViewHolder> {
    private List<HomeBanner> homeBanners;
    private final Function2<String, Boolean, Unit> onSelected;

    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final OfferImageBinding binding;

        public BannerViewHolder(OfferImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final OfferImageBinding getBinding() {
            return this.binding;
        }
    }

    public HomeBannerAdapter(List<HomeBanner> homeBanners, Function2<? super String, ? super Boolean, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(homeBanners, "homeBanners");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.homeBanners = homeBanners;
        this.onSelected = (Function2<String, Boolean, Unit>) onSelected;
    }

    /**
     * A banner with a null in-app URL ignores taps. Otherwise the callback always receives true as
     * its second argument.
     */
    private static final void onBannerClicked(HomeBanner homeBanner, HomeBannerAdapter homeBannerAdapter, View view) {
        Intrinsics.checkNotNullParameter(homeBanner, "$homeBanner");
        Intrinsics.checkNotNullParameter(homeBannerAdapter, "this$0");
        String inAppUrl = homeBanner.getInAppUrl();
        if (inAppUrl != null) {
            homeBannerAdapter.onSelected.invoke(inAppUrl, true);
        }
    }

    public final int getBannerCount() {
        return this.homeBanners.size();
    }

    /**
     * Returns a 1-based banner number. With 3 banners, position 4 wraps to 1 and shows 1, while
     * position 6 wraps to 0 and shows 3. With one banner it returns 1, and with none it returns 0.
     */
    public final int getDisplayPosition(int position) {
        int wrapPosition = wrapPosition(position);
        return wrapPosition == 0 ? this.homeBanners.size() : wrapPosition;
    }

    /**
     * A list of 0 or 1 banners always maps to 0, which also avoids a modulo by zero. Otherwise
     * position 7 with 3 banners gives 1. A negative position gives a negative result.
     */
    public final int wrapPosition(int position) {
        if (this.homeBanners.size() <= 1) {
            return 0;
        }
        return position % this.homeBanners.size();
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final HomeBanner homeBanner = this.homeBanners.get(position);
        Glide.with(holder.getBinding().image.getContext()).load(homeBanner.getImageUrl()).into(holder.getBinding().image);
        // The listener is replaced on every bind and captures this bind's banner, so a recycled
        // view reports the banner it currently shows.
        holder.getBinding().image.setOnClickListener(view -> onBannerClicked(homeBanner, this, view));
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.banner_offer_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        OfferImageBinding binding = (OfferImageBinding) inflate;
        return new BannerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.homeBanners.size();
    }
}

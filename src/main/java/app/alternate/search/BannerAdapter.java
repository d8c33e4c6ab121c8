/*
 * Feeds a RecyclerView with banner slides. Each row shows an icon loaded from the slide's icon URL
 * and two text lines, and a tap hands the slide to the onClick callback given at construction.
 * getRealPosition and getLoopPosition map positions onto the list size for callers that cycle
 * through the slides; both read only the list length.
 */
package app.alternate.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart3.TextExpandKt;
import app.coupon.model.NfmBanners;
import app.databinding3.NfmBannerSlideItemBinding;
import app.res.LayoutRes;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BannerAdapter
extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    /**
     * Held by reference as passed in; getItemCount reads its size on each call, so changes made
     * through the caller's list are seen by the adapter.
     */
    private List<NfmBanners.Slide> nfmBanners;
    private final Function1<NfmBanners.Slide, Unit> onClick;

    public BannerAdapter(List<NfmBanners.Slide> list, Function1<? super NfmBanners.Slide, Unit> function1) {
        this.nfmBanners = list;
        this.onClick = (Function1<NfmBanners.Slide, Unit>) function1;
    }

    private static final void notifyBannerClicked(BannerAdapter bannerAdapter, NfmBanners.Slide slide, View view) {
        bannerAdapter.onClick.invoke(slide);
    }

    /**
     * Turns an index into a 1-based slot: a real index of 0 becomes the list size and any other
     * index stays. With 3 slides, n=3 gives real 0 and returns 3, and n=4 returns 1; with 0 or 1
     * slides it returns the size itself.
     */
    public final int getLoopPosition(int n) {
        n = this.getRealPosition(n);
        if (n == 0) {
            n = this.nfmBanners.size();
        }
        return n;
    }

    public final int getRealPosition(int n) {
        // Wraps n into 0..size-1 by remainder. Lists of zero or one slide always give 0, which
        // also keeps the remainder from dividing by zero. A negative n yields a negative result,
        // since Java's % keeps the sign of n.
        n = this.nfmBanners.size() <= 1 ? 0 : n % this.nfmBanners.size();
        return n;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder bannerViewHolder, int n) {
        // The position comes from RecyclerView and stays below getItemCount, which is this list's
        // size.
        NfmBanners.Slide slide = this.nfmBanners.get(n);
        NfmBannerSlideItemBinding binding = bannerViewHolder.getBinding();
        ImageView ivIcon = binding.iconImage;
        TextExpandKt.loadLabImage(ivIcon, slide.getIconUrl());
        binding.subtitleText.setText(slide.getTitle());
        binding.titleText.setText(slide.getDescription());
        BannerAdapter bannerAdapter = this;
        // A new listener on each bind captures this row's slide, so a recycled view reports the
        // slide it now shows, not the one it was first bound to.
        binding.getRoot().setOnClickListener(view -> notifyBannerClicked(bannerAdapter, slide, view));
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                LayoutRes.nfm_banner_slide_item, viewGroup, false);
        NfmBannerSlideItemBinding binding = (NfmBannerSlideItemBinding) viewDataBinding;
        return new BannerViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.nfmBanners.size();
    }

    public final class BannerViewHolder
    extends RecyclerView.ViewHolder {
        private final NfmBannerSlideItemBinding binding;

        public BannerViewHolder(NfmBannerSlideItemBinding imageTextBinding) {
            super(imageTextBinding.getRoot());
            this.binding = imageTextBinding;
        }

        public final NfmBannerSlideItemBinding getBinding() {
            return this.binding;
        }
    }
}

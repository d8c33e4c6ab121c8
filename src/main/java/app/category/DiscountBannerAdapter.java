/*
 * Shows a list of TemplateDetails as image cards in a RecyclerView. Each bind first sizes the card
 * and image from bannerSize, and for SECONDARY also from the list length. Items carrying prepared
 * ad details load the ad image through ImageLoadListener, which reports impressions and clicks
 * through the ad's EventTracker. All other items load their banner image, subject to an optional
 * display window, and a tap forwards "Banner", the item and its position to the navigate callback.
 * The context used for banner loads is captured in onCreateViewHolder, so a holder must be created
 * before any bind reads it, which RecyclerView's create-then-bind order provides.
 */
package app.category;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.details.PreparedJioAdDetails;

import app.analytics.DateTimeUtils;

import app.databinding3.CardImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import app.common.UiExtensionsKt;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.bumptech.glide.load.DataSource;

import app.coupon.model.TemplateDetails;

import app.res.LayoutRes;

import app.resources2.DrawableResources;

import com.bumptech.glide.request.target.Target;

import ads.EventTracker;

import java.util.Date;
import java.util.List;

public final class DiscountBannerAdapter extends RecyclerView.Adapter<DiscountBannerAdapter.BannerViewHolder> {
    private final BannerSize bannerSize;
    /**
     * Called on a banner tap with the fixed label "Banner", the tapped item and the adapter
     * position it had when it was bound.
     */
    private final Function3<String, TemplateDetails, Integer, Unit> navigate;
    /**
     * Replaced wholesale by updateList; every bind and getItemCount read whichever list is
     * current.
     */
    private List<TemplateDetails> list;
    /**
     * Set from the parent on each onCreateViewHolder and read only by the non-ad branch of
     * onBindViewHolder.
     */
    private Context context;
    
    public DiscountBannerAdapter(final List<TemplateDetails> list, final BannerSize bannerSize, final Function3<? super String, ? super TemplateDetails, ? super Integer, Unit> navigate) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(bannerSize, "bannerSize");
        Intrinsics.checkNotNullParameter(navigate, "navigate");
        this.list = list;
        this.bannerSize = bannerSize;
        // The cast only narrows the wildcard bounds, and invoke is only ever called with a String,
        // a TemplateDetails and a boxed Integer.
        this.navigate = (Function3<String, TemplateDetails, Integer, Unit>)navigate;
    }
    
    /**
     * Target of the click lambda set in onBindViewHolder; the view argument is ignored.
     */
    private static final void onBannerClick(final DiscountBannerAdapter adapter, final TemplateDetails banner, final int position, final View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(banner, "$banner");
        adapter.navigate.invoke("Banner", banner, position);
    }
    
    // With a display window set, the banner is loaded only while the current time lies inside it.
    private final void loadBannerImage(final String imageUrl, final ImageView imageView, final Context context, final String displayFrom, final String displayTo) {
        // A window needs both bounds present; if either is null or empty, the else branch loads
        // the image with no time check.
        if (displayFrom != null && displayFrom.length() != 0 && displayTo != null && displayTo.length() != 0) {
            // Both ends are exclusive, and the bounds are parsed again on every bind. Outside the
            // window the view is cleared.
            if (new Date().getTime() > DateTimeUtils.getInstance().parseMillis(displayFrom, "yyyy-MM-dd HH:mm:ss")
                    && new Date().getTime() < DateTimeUtils.getInstance().parseMillis(displayTo, "yyyy-MM-dd HH:mm:ss")) {
                // If the URL fails, the error request puts the ic_no_image drawable into the same
                // view.
                Glide.with(context).load(imageUrl).error(Glide.with(imageView).load(DrawableResources.ic_no_image)).into(imageView);
            }
            else {
                // A recycled view may still have a request in flight or an image from an earlier
                // item, so the load is cancelled and the drawable dropped; otherwise an
                // out-of-window banner could still appear.
                Glide.with(context).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }
        else {
            Glide.with(context).load(imageUrl).error(Glide.with(imageView).load(DrawableResources.ic_no_image)).into(imageView);
        }
    }
    
    /**
     * Ad image path. A non-empty URL loads with ImageLoadListener attached, so click and
     * impression tracking start only after a successful load. A null or empty URL shows
     * fallbackImage and sets no listener, so the view stays unclickable.
     */
    private final void loadDiscountImage(final String imageUrl, final ImageView imageView, final EventTracker eventTracker, final int fallbackImage) {
        if (imageUrl != null && imageUrl.length() != 0) {
            Glide.with(imageView).load(imageUrl).addListener(new ImageLoadListener(imageView, eventTracker)).into(imageView);
        }
        else {
            imageView.setImageResource(fallbackImage);
        }
    }
    
    @Override
    public void onBindViewHolder(final BannerViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Layout params are changed in place on a recycled view, so each branch below must set
        // every dimension it depends on, or values from the previous bind remain.
        final TemplateDetails templateDetails = this.list.get(position);
        // A lone SECONDARY banner spans the full width at its natural height; with two or more,
        // each image is fixed at 242 x 144 dp.
        if (this.bannerSize == BannerSize.SECONDARY) {
            if (this.list.size() == 1) {
                holder.getBinding().cardView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.getBinding().imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.getBinding().imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            else {
                holder.getBinding().imageView.getLayoutParams().height = UiExtensionsKt.dpToPixels(144);
                holder.getBinding().imageView.getLayoutParams().width = UiExtensionsKt.dpToPixels(242);
                holder.getBinding().cardView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        else if (this.bannerSize == BannerSize.MINI) {
            holder.getBinding().imageView.getLayoutParams().height = UiExtensionsKt.dpToPixels(184);
            holder.getBinding().imageView.getLayoutParams().width = UiExtensionsKt.dpToPixels(156);
            holder.getBinding().cardView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        else if (this.bannerSize == BannerSize.GRID) {
            holder.getBinding().imageView.getLayoutParams().height = UiExtensionsKt.dpToPixels(160);
        }
        else {
            holder.getBinding().imageView.getLayoutParams().height = UiExtensionsKt.dpToPixels(156);
            holder.getBinding().imageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.getBinding().cardView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (templateDetails.getPreparedJioAdDetails() != null) {
            // Clears a navigate listener left by an earlier non-ad bind of this holder, so an ad
            // is not treated as a banner tap.
            holder.getBinding().imageView.setOnClickListener(null);
            final PreparedJioAdDetails preparedAdDetails = templateDetails.getPreparedJioAdDetails();
            if (preparedAdDetails != null) {
                final String imgUrl = preparedAdDetails.getImgUrl();
                final ImageView discountImage = holder.getBinding().imageView;
                Intrinsics.checkNotNullExpressionValue(discountImage, "discountImage");
                // The ad's int value is passed as the fallback drawable resource for a missing
                // image URL.
                this.loadDiscountImage(imgUrl, discountImage, preparedAdDetails.getEventtracker(), preparedAdDetails.getIntValue());
            }
        }
        else {
            final String imageUrl = templateDetails.getImageUrl();
            final ImageView discountImage = holder.getBinding().imageView;
            Intrinsics.checkNotNullExpressionValue(discountImage, "discountImage");
            Context context = this.context;
            // context is null only if no holder was ever created by this adapter; the throw
            // matches reading an unset lateinit property, and the null assignment after it is
            // never reached.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                context = null;
            }
            this.loadBannerImage(imageUrl, discountImage, context, templateDetails.getDisplayFrom(), templateDetails.getDisplayTo());
            // The lambda captures this bind's item and position, so a later list change reaches
            // the click only after the row is bound again.
            holder.getBinding().imageView.setOnClickListener(view -> onBannerClick(this, templateDetails, position, view));
        }
    }
    
    @Override
    public BannerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        final CardImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.discount_item_view, viewGroup, false);
        final Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Each call overwrites the stored context with the parent's, which is the one later binds
        // use for Glide.
        this.context = context;
        // Throws if inflation produced no binding, before a holder could be built around it.
        Intrinsics.checkNotNull(binding);
        return new BannerViewHolder(binding);
    }
    
    public final void updateList(final List<TemplateDetails> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The old size is read before the swap because it becomes the start index for the insert
        // notification.
        final int size = this.list.size();
        this.list = newList;
        // Shrinking, e.g. from 5 to 3, takes this branch. Growing from 3 to 5 calls notifyItemRangeInserted(3, 2), and
        // equal sizes n call notifyItemRangeInserted(n, 0).
        if (size > newList.size()) {
            // Rebinds every visible row, since removed positions are not reported one by one.
            this.notifyDataSetChanged();
        }
        else {
            // Only the appended tail is announced, so rows 0 to size - 1 keep their bound content
            // until RecyclerView binds them again.
            this.notifyItemRangeInserted(size, this.list.size() - size);
        }
    }
    
    @Override
    public int getItemCount() {
        return this.list.size();
    }
    
    /**
     * Keeps the generated binding so binds can reach cardView and imageView directly; the
     * binding's root is the item view.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder
    {
        private final CardImageBinding binding;
        
        public BannerViewHolder(final CardImageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
        
        public final CardImageBinding getBinding() {
            return this.binding;
        }
    }
    
    // Reports the ad impression once the image is shown and tracks clicks on it.
    public static final class ImageLoadListener implements RequestListener<Drawable>
    {
        final ImageView imageView;
        /**
         * May be null; every use in this class checks for null first.
         */
        final EventTracker eventTracker;
        
        ImageLoadListener(final ImageView imageView, final EventTracker eventTracker) {
            this.imageView = imageView;
            this.eventTracker = eventTracker;
        }
        
        /**
         * Static target of the click lambda; the view argument is unused and a null tracker makes
         * the tap a no-op.
         */
        private static final void dispatchClick(final EventTracker eventTracker, final View view) {
            if (eventTracker != null) {
                eventTracker.trackClick();
            }
        }
        
        @Override
        public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            Log.e("merc", "onResourceReady");
            // The click listener appears only once an image has loaded; before that the view has
            // none, because bind cleared it.
            this.imageView.setOnClickListener(view -> dispatchClick(this.eventTracker, view));
            final EventTracker eventTracker = this.eventTracker;
            if (eventTracker != null) {
                eventTracker.trackImpression();
            }
            return false;
        }
        
        @Override
        public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
            Intrinsics.checkNotNullParameter(target, "target");
            Log.e("merc", "onLoadFailed");
            return false;
        }
    }
}

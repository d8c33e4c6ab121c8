/*
 * Binds a RecyclerView of image items in one of two modes fixed at construction. Product mode
 * loads each URL from a string list with a cross-fade, shows a local fallback on error, hides both
 * text views and reports taps through the callback with the item position. Onboarding mode loads
 * each result's image at a fixed dp size and fills the two text views. The item count and the
 * binding both follow the mode flag. The Context that Glide uses is captured in
 * onCreateViewHolder, so binding relies on a holder having been created first.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseCrashlyticsHelper;
import app.databinding3.LabelledIconBinding;
import app.res.LayoutRes;
import app.resources2.DrawableResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obretia.netmeds.base.model.OnBoardingResult;

import kotlin.Unit;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

/**
 * Adapter showing either product images (clickable) or onboarding slides with image, title and description.
 */
public final class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.ImageViewHolder> {
    /**
     * Null until onCreateViewHolder runs; it is then overwritten with the parent's context on
     * every holder creation and read by both Glide branches.
     */
    private Context context;
    private final List<OnBoardingResult> onBoardResults;
    private final List<String> productImageList;
    /**
     * Chooses which list drives both getItemCount and onBindViewHolder; the other list is ignored.
     */
    private final boolean isProductImageView;
    private final Function1<Integer, Unit> onImageClick;

    public OnBoardingAdapter(List<? extends OnBoardingResult> onBoardResults, List<String> productImageList, boolean isProductImageView, Function1<? super Integer, Unit> onImageClick) {
        Intrinsics.checkNotNullParameter(onImageClick, "onImageClick");
        this.onBoardResults = (List<OnBoardingResult>) onBoardResults;
        this.productImageList = productImageList;
        this.isProductImageView = isProductImageView;
        this.onImageClick = (Function1<Integer, Unit>) onImageClick;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        LabelledIconBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), LayoutRes.adapter_onboard, parent, false);
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        return new ImageViewHolder(binding);
    }

    /**
     * ViewHolder holding the binding of an onboarding or product image item.
     */
    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final LabelledIconBinding binding;

        public ImageViewHolder(LabelledIconBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
        public final LabelledIconBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        try {
            // Built on every bind and shared by both branches, so each image load cross-fades over
            // the previous drawable.
            DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build();

            // The product branch runs only when the flag is set and the list is non-empty; with
            // the flag set and an empty list the count is 0, so no bind happens.
            if (isProductImageView && productImageList != null && !productImageList.isEmpty()) {
                Glide.with(context)
                        .load(productImageList.get(position))
                        .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                        .error(Glide.with(holder.getBinding().icon).load(DrawableResources.ic_no_image))
                        .into(holder.getBinding().icon);

                holder.getBinding().subtitleText.setVisibility(View.GONE);
                holder.getBinding().titleText.setVisibility(View.GONE);

                // The position captured at bind time is what the callback receives.
                holder.getBinding().container.setOnClickListener(view -> onImageClicked(this, position, view));
            } else if (onBoardResults != null && !onBoardResults.isEmpty()) {
                OnBoardingResult pavResult = onBoardResults.get(position);

                // Converts the fixed 330 by 290 dp override to pixels; for example, density 2.625
                // gives 866.25 and 761.25, which round to 866 by 761.
                float density = context.getResources().getDisplayMetrics().density;
                Glide.with(context)
                        .load(pavResult.getOnBoardingImage())
                        .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                        .apply(new RequestOptions().override(
                                MathKt.roundToInt(330 * density),
                                MathKt.roundToInt(290 * density)))
                        .into(holder.getBinding().icon);

                holder.getBinding().subtitleText.setText(pavResult.getOnBoardingTitle());
                holder.getBinding().titleText.setText(pavResult.getOnBoardingDescription());
            }
        } catch (Exception ex) {
            // Any exception during binding is logged under this tag and not rethrown, so the row
            // keeps whatever state it reached.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("OnBoardingAdapter_onBindViewHolder", ex.getMessage(), ex);
        }
    }

    private static void onImageClicked(OnBoardingAdapter this$0, int position, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onImageClick.invoke(position);
    }

    @Override
    public int getItemCount() {
        // Each mode counts only its own list, and a null list counts as zero items.
        if (isProductImageView) {
            return productImageList == null ? 0 : productImageList.size();
        } else {
            return onBoardResults == null ? 0 : onBoardResults.size();
        }
    }
}

/*
 * Shows recently viewed products in a RecyclerView list, using the same card layout as the
 * featured list but with MstarAlgoliaResult items. Each bind builds an image URL by joining the
 * base path and the thumbnail path, loads it with a cross-fade, fills in the name and prices, and
 * turns the fractional discount rate into a whole percentage. A newly built quantity picker goes
 * into every card and reports cart changes through onCartUpdated. A tap converts the item with
 * toProductDetails before passing it to onProductClick.
 */
package app.cart2;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;

import app.analytics.ImageUrlBuilder;

import app.commerce.dto.ProductDetails;

import app.common.UiExtensionsKt;

import app.pricing.BestPriceUtils;

import app.res.ColorResources;
import app.res.LayoutRes;

import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import app.databinding3.CardGroupBinding;

import style.SizeStyle;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyViewedProductAdapter extends RecyclerView.Adapter<RecentlyViewedProductAdapter.RecentlyViewedProductViewHolder> {
    /**
     * Final with no setter, so the rows shown are fixed by the list given to the constructor.
     */
    private final List<MstarAlgoliaResult> productDetailsList;
    /**
     * Prefix placed before each item's thumbnail path when building image URLs.
     */
    private final String imageBasePath;

    /**
     * Passed on to every picker through setOnUpdates. The adapter does not call it directly.
     */
    private final kotlin.jvm.functions.Function0<Unit> onCartUpdated;
    private final Function1<ProductDetails, Unit> onProductClick;

    public RecentlyViewedProductAdapter(List<MstarAlgoliaResult> productDetailsList, String imageBasePath, kotlin.jvm.functions.Function0<Unit> onCartUpdated, Function1<? super ProductDetails, Unit> onProductClick) {
        Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
        Intrinsics.checkNotNullParameter(imageBasePath, "imageBasePath");
        Intrinsics.checkNotNullParameter(onCartUpdated, "onCartUpdated");
        Intrinsics.checkNotNullParameter(onProductClick, "onProductClick");
        this.productDetailsList = productDetailsList;
        this.imageBasePath = imageBasePath;
        this.onCartUpdated = onCartUpdated;
        // Narrows the wildcard callback to the field type. invoke is only ever given the result of
        // toProductDetails.
        this.onProductClick = (Function1<ProductDetails, Unit>) onProductClick;
    }

    @Override
    public void onBindViewHolder(final RecentlyViewedProductAdapter.RecentlyViewedProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final MstarAlgoliaResult productDetails = this.productDetailsList.get(position);
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in.
        DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // "%s%s" joins the two values with no separator, so base "p/" and thumbnail "x.jpg" give
        // "p/x.jpg". A null thumbnail becomes the text "null".
        String imageUrl = String.format("%s%s", Arrays.copyOf(new Object[] {imageBasePath, productDetails.getThumbnailUrl()}, 2));
        Intrinsics.checkNotNullExpressionValue(imageUrl, "format(...)");
        // Only a placeholder is set here. The loaded URL is the result of ImageUrlBuilder.build,
        // not the raw joined string.
        Glide.with(holder.getBinding().getRoot().getContext()).load(ImageUrlBuilder.build(imageUrl)).transition(DrawableTransitionOptions.withCrossFade(imageOptions)).placeholder(DrawableResources.ic_no_image_gilde_placeholder).into(holder.getBinding().iconImage);
        // A blank name is set explicitly so that a recycled card never keeps the previous
        // product's name.
        holder.getBinding().valueText.setText(!TextUtils.isEmpty(productDetails.getDisplayName()) ? productDetails.getDisplayName() : "");
        TextView priceText = holder.getBinding().subtitleText;
        BestPriceUtils.BestPriceFormatter companion = BestPriceUtils.Companion;
        priceText.setText(companion.getLowerPrice(productDetails.getMrp(), productDetails.getSellingPrice()));
        holder.getBinding().titleText.setText(companion.getPriceIfAbove(productDetails.getMrp(), productDetails.getSellingPrice()));
        // INVISIBLE rather than GONE keeps the price line's space when getPriceIfAbove returns
        // empty text.
        holder.getBinding().titleText.setVisibility(TextUtils.isEmpty(holder.getBinding().titleText.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
        // OR-ing the strike-through flag on every bind is harmless because a bit that is already
        // set stays the same.
        holder.getBinding().titleText.setPaintFlags(holder.getBinding().titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // getDiscountRate is dereferenced directly, so this assumes it is non-null. For a rate of
        // 0.125, multiplying gives 12.5, intValue truncates it to 12, and the label reads "12%".
        if (productDetails.getDiscountRate().compareTo(BigDecimal.ZERO) > 0) {
            final LatoTextView savedValue = holder.getBinding().labelText;
            Intrinsics.checkNotNullExpressionValue(savedValue, "savedValue");
            UiExtensionsKt.setVisibleOrGone(savedValue, true);
            // The discount rate is a fraction; shown as a whole percentage
            holder.getBinding().labelText.setText(String.valueOf(productDetails.getDiscountRate().multiply(new BigDecimal(100)).intValue()) + "%");
        } else {
            final LatoTextView savedValue = holder.getBinding().labelText;
            Intrinsics.checkNotNullExpressionValue(savedValue, "savedValue");
            UiExtensionsKt.setVisibleOrGone(savedValue, false);
        }
        this.bindNumberPicker(holder, productDetails);
        // Conversion happens only on tap, so the callback receives the same ProductDetails type
        // that the featured adapter uses.
        holder.getBinding().getRoot().setOnClickListener(view -> RecentlyViewedProductAdapter.this.onProductClick.invoke(productDetails.toProductDetails()));
    }

    public RecentlyViewedProductAdapter.RecentlyViewedProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        CardGroupBinding cardGroupBinding = (CardGroupBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_cart_recent_featured_product, parent, false);
        Intrinsics.checkNotNull(cardGroupBinding);
        return new RecentlyViewedProductViewHolder(cardGroupBinding);
    }

    public final void bindNumberPicker(RecentlyViewedProductAdapter.RecentlyViewedProductViewHolder holder, MstarAlgoliaResult productDetails) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        final CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
        // The picker is configured straight from the MstarAlgoliaResult, not from a converted
        // ProductDetails.
        builder.setProductFromAlgolia(productDetails);
        builder.setSize(SizeStyle.MEDIUM);
        builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
        builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
        builder.setAddToCartTextColor(ColorResources.colorPrimary);
        builder.setPickerBackGroundColor(ColorResources.colorPrimary);
        final Map eventMap = new HashMap();
        // The key is used as it stands to tag the picker's events as coming from this list.
        eventMap.put("IS_RECENTLY_VIEWD", true);
        builder.setEventParams(eventMap);
        builder.setOnUpdates(this.onCartUpdated);
        Context context = holder.getBinding().leftContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CustomNumberPickerWithLiveData numberPicker = builder.build(context);
        numberPicker.setScreenName(holder.getBinding().getRoot().getContext().getString(ResourceIds.route_limited_deal_product));
        final View customPickerView = (View)numberPicker;
        // Removing the old picker before adding the new one keeps a recycled card to a single
        // picker.
        holder.getBinding().leftContainer.removeAllViews();
        holder.getBinding().leftContainer.addView(customPickerView);
    }

    public int getItemCount() {
        return this.productDetailsList.size();
    }

    /**
     * Keeps the inflated binding so that binds can reach the card's views without repeated
     * lookups.
     */
    public final class RecentlyViewedProductViewHolder extends RecyclerView.ViewHolder {
        private final CardGroupBinding binding;

        public RecentlyViewedProductViewHolder(CardGroupBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardGroupBinding getBinding() {
            return this.binding;
        }
    }
}

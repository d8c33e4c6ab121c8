/*
 * Shows featured products in a RecyclerView list as cards inflated from one shared layout. For
 * each row, onBindViewHolder loads the product image with Glide, fills in the name, the two prices
 * and the discount label, and then puts a newly built quantity picker into the card. onCartUpdated
 * is passed to every picker, and onProductClick gets the row's ProductDetails when the card is
 * tapped. The list is read at bind time, so swapping it through setProductDetailsList affects rows
 * bound after the swap.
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.font.LatoTextView;

import app.commerce.dto.ProductDetails;

import app.common.UiExtensionsKt;

import app.pricing.BestPriceUtils;

import app.res.ColorResources;
import app.res.LayoutRes;

import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import app.databinding3.CardGroupBinding;

import style.SizeStyle;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class FeaturedProductAdapter extends RecyclerView.Adapter<FeaturedProductAdapter.FeaturedProductViewHolder> {
    /**
     * Not final, so setProductDetailsList can replace it. getItemCount and onBindViewHolder always
     * read the current reference.
     */
    private List<ProductDetails> productDetailsList;

    /**
     * The adapter never calls this itself. bindNumberPicker hands it to each picker through
     * setOnUpdates.
     */
    private final kotlin.jvm.functions.Function0<Unit> onCartUpdated;
    private final Function1<ProductDetails, Unit> onProductClick;

    public FeaturedProductAdapter(List<ProductDetails> productDetailsList, kotlin.jvm.functions.Function0<Unit> onCartUpdated, Function1<? super ProductDetails, Unit> onProductClick) {
        Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
        Intrinsics.checkNotNullParameter(onCartUpdated, "onCartUpdated");
        Intrinsics.checkNotNullParameter(onProductClick, "onProductClick");
        this.productDetailsList = productDetailsList;
        this.onCartUpdated = onCartUpdated;
        // The wildcard lets callers pass a function over a supertype of ProductDetails. The
        // unchecked cast narrows it to the field type, and invoke is only ever given a
        // ProductDetails.
        this.onProductClick = (Function1<ProductDetails, Unit>) onProductClick;
    }

    @Override
    public void onBindViewHolder(final FeaturedProductAdapter.FeaturedProductViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position comes from RecyclerView and stays below getItemCount, so it indexes the current
        // list.
        final ProductDetails productDetails = this.productDetailsList.get(position);
        CardGroupBinding cardGroupBinding = holder.getBinding();
        // Placeholder and error use the same drawable, so a card that is loading, a failed load
        // and a product without an image all look the same.
        RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(DrawableResources.ic_no_image).error(DrawableResources.ic_no_image).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        RequestOptions prioritySet = requestOptions.priority(com.bumptech.glide.Priority.HIGH);
        Intrinsics.checkNotNullExpressionValue(prioritySet, "priority(...)");
        RequestOptions finalRequestOptions = prioritySet;
        // TextUtils.isEmpty is true for null as well as "", so a missing path loads the no-image
        // resource id instead of a URL.
        com.bumptech.glide.Glide.with(cardGroupBinding.getRoot()).load(!TextUtils.isEmpty(productDetails.getProductImagePath()) ? productDetails.getProductImagePath() : Integer.valueOf(DrawableResources.ic_no_image)).apply(finalRequestOptions).into(cardGroupBinding.iconImage);
        // A blank name is set explicitly so that a recycled card does not keep the previous
        // product's name.
        cardGroupBinding.valueText.setText(!TextUtils.isEmpty(productDetails.getDisplayName()) ? productDetails.getDisplayName() : "");
        TextView priceText = holder.getBinding().subtitleText;
        BestPriceUtils.BestPriceFormatter companion = BestPriceUtils.Companion;
        priceText.setText(companion.getLowerPrice(productDetails.getMrp(), productDetails.getSellingPrice()));
        holder.getBinding().titleText.setText(companion.getPriceIfAbove(productDetails.getMrp(), productDetails.getSellingPrice()));
        // When getPriceIfAbove gives empty text, the view becomes INVISIBLE rather than GONE, so
        // it keeps its layout space and the card does not shift.
        holder.getBinding().titleText.setVisibility(TextUtils.isEmpty(holder.getBinding().titleText.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
        // The strike-through bit is OR'ed in on every bind. Setting a bit that is already set
        // changes nothing, so recycled cards are unaffected.
        holder.getBinding().titleText.setPaintFlags(holder.getBinding().titleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        BigDecimal discount = productDetails.getDiscount();
        // A null discount counts as zero and hides the label. For example, a discount of 15 shows
        // "15%".
        if ((discount == null ? BigDecimal.ZERO : discount).compareTo(BigDecimal.ZERO) > 0) {
            final LatoTextView savedValue = holder.getBinding().labelText;
            Intrinsics.checkNotNullExpressionValue(savedValue, "savedValue");
            UiExtensionsKt.setVisibleOrGone(savedValue, true);
            // String.valueOf keeps the BigDecimal's scale, so a discount of 12.50 is shown as
            // "12.50%".
            holder.getBinding().labelText.setText(String.valueOf(productDetails.getDiscount()) + "%");
        } else {
            final LatoTextView savedValue = holder.getBinding().labelText;
            Intrinsics.checkNotNullExpressionValue(savedValue, "savedValue");
            UiExtensionsKt.setVisibleOrGone(savedValue, false);
        }
        this.bindNumberPicker(holder, productDetails);
        // The listener is replaced on each bind and captures this row's product, so a recycled
        // card reports the item it currently shows.
        holder.getBinding().getRoot().setOnClickListener(view -> FeaturedProductAdapter.this.onProductClick.invoke(productDetails));
    }

    public FeaturedProductAdapter.FeaturedProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        CardGroupBinding cardGroupBinding = (CardGroupBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_cart_recent_featured_product, parent, false);
        // Throws if inflation returned null rather than passing a null binding to the holder.
        Intrinsics.checkNotNull(cardGroupBinding);
        return new FeaturedProductViewHolder(cardGroupBinding);
    }

    /**
     * Only swaps the reference. Rows already on screen keep their old content until they are bound
     * again.
     */
    public final void setProductDetailsList(List<ProductDetails> productDetailsList) {
        Intrinsics.checkNotNullParameter(productDetailsList, "<set-?>");
        this.productDetailsList = productDetailsList;
    }

    public final void bindNumberPicker(FeaturedProductAdapter.FeaturedProductViewHolder holder, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        // A new picker is built on every bind, so its product, limits and callbacks always match
        // the row being shown.
        final CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
        builder.setProductDetailsAndLimits(productDetails);
        builder.setSize(SizeStyle.MEDIUM);
        builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
        builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
        builder.setAddToCartTextColor(ColorResources.colorPrimary);
        builder.setPickerBackGroundColor(ColorResources.colorPrimary);
        // The raw map tags the picker's events as coming from the featured list.
        final Map eventMap = new HashMap();
        eventMap.put("is_featured", true);
        builder.setEventParams(eventMap);
        builder.setOnUpdates(this.onCartUpdated);
        Context context = holder.getBinding().leftContainer.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        CustomNumberPickerWithLiveData numberPicker = builder.build(context);
        numberPicker.setScreenName(holder.getBinding().getRoot().getContext().getString(ResourceIds.route_limited_deal_product));
        final View customPickerView = (View)numberPicker;
        // Clearing the container first keeps exactly one picker in a recycled card. Without it,
        // each rebind would add another picker.
        holder.getBinding().leftContainer.removeAllViews();
        holder.getBinding().leftContainer.addView(customPickerView);
    }

    public int getItemCount() {
        return this.productDetailsList.size();
    }

    /**
     * Keeps the inflated binding so that binds reach the card's views without looking them up.
     */
    public final class FeaturedProductViewHolder extends RecyclerView.ViewHolder {
        private final CardGroupBinding binding;

        public FeaturedProductViewHolder(CardGroupBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final CardGroupBinding getBinding() {
            return this.binding;
        }
    }
}

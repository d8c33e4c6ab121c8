/*
 * Shows a list of products as cards in a RecyclerView, each with an image, name, prices, a
 * discount label, stock status and, for orderable items, a quantity picker. onCreateViewHolder
 * inflates the card and records the parent's Context, which onBindViewHolder and addNumberPicker
 * then read, so binding relies on creation having run first. A tap on a card passes the product
 * code to the onProductClicked callback. CommonUtils is fetched through Koin the first time a row
 * asks for stock status text.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseCrashlyticsHelper;
import app.commerce.dto.ProductDetails;
import app.common.CommonUtils;
import app.pricing2.PriceFormatter;
import app.res.ColorResources;
import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.ui.binding.ProductCardBindingBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import style.SizeStyle;

import java.math.BigDecimal;
import java.util.List;

public final class MostSellingAdapter extends RecyclerView.Adapter<MostSellingAdapter.MostSellingViewHolder> implements KoinComponent {
    private final List<ProductDetails> productDetails;
    private final Function1<Integer, Unit> onProductClicked;
    /**
     * Overwritten on every onCreateViewHolder call with the parent's Context, and used for Glide,
     * string lookups and building the number picker.
     */
    private Context context;
    /**
     * Holds the Koin lookup lazily, so CommonUtils is resolved on the first getCommonUtils call
     * (the first row bound) and then reused.
     */
    private final Lazy commonUtils;

    public MostSellingAdapter(List<ProductDetails> productDetails, Function1<? super Integer, Unit> onProductClicked) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        Intrinsics.checkNotNullParameter(onProductClicked, "onProductClicked");
        this.productDetails = productDetails;
        this.onProductClicked = (Function1<Integer, Unit>) onProductClicked;
        // The adapter is a final class that implements KoinComponent but not KoinScopeComponent,
        // so CommonUtilsProvider always resolves from the root scope, with no qualifier and no
        // parameters.
        this.commonUtils = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new CommonUtilsProvider(this, null, null));
    }

    private final CommonUtils getCommonUtils() {
        return (CommonUtils) this.commonUtils.getValue();
    }

    /**
     * Sends only the product code to the callback, not the whole ProductDetails.
     */
    private static final void handleProductClick(MostSellingAdapter adapter, ProductDetails productDetails, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(productDetails, "$productDetails");
        adapter.onProductClicked.invoke(productDetails.getProductCode());
    }

    /**
     * Builds a medium picker seeded with the product and its limits, then swaps it into
     * pickerContainer.
     */
    private final void addNumberPicker(MostSellingViewHolder holder, ProductDetails productDetails) {
        CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
        builder.setProductDetailsAndLimits(productDetails);
        builder.setSize(SizeStyle.MEDIUM);
        builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
        builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
        builder.setAddToCartTextColor(ColorResources.colorPrimary);
        builder.setPickerBackGroundColor(ColorResources.colorPrimary);
        // Holders are recycled, so the old picker is removed first; without this each rebind would
        // add another picker to the same container.
        holder.getBinding().pickerContainer.removeAllViews();
        holder.getBinding().pickerContainer.addView(builder.build(this.context));
    }

    @Override
    public void onBindViewHolder(MostSellingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Any exception in the steps below, including a position outside the list, is caught and
        // logged, and the row keeps whatever was set before the failure.
        try {
            ProductDetails productDetails = this.productDetails.get(position);
            // Images cross-fade in, and the no-image drawable is shown if loading fails.
            DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            Glide.with(this.context).load(productDetails.getProductImagePath())
                    .transition(DrawableTransitionOptions.withCrossFade(options))
                    .error(DrawableResources.ic_no_image)
                    .into(holder.getBinding().productImage);

            holder.getBinding().productName.setText(productDetails.getDisplayName());
            holder.getBinding().priceText.setText(PriceFormatter.helper.formatMinPrice(productDetails.getMrp(), productDetails.getSellingPrice()));
            holder.getBinding().strikePrice.setText(PriceFormatter.helper.formatSavings(productDetails.getMrp(), productDetails.getSellingPrice()));
            // The flag is ORed in so the view's other paint flags are kept.
            holder.getBinding().strikePrice.setPaintFlags(holder.getBinding().strikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // INVISIBLE rather than GONE keeps the strike price's space in the layout when
            // formatSavings returns empty text.
            if (TextUtils.isEmpty(holder.getBinding().strikePrice.getText().toString())) {
                holder.getBinding().strikePrice.setVisibility(View.INVISIBLE);
            } else {
                holder.getBinding().strikePrice.setVisibility(View.VISIBLE);
            }

            // The label is built only for a discount above zero. For example, a discount of 10
            // gives text_get, then 10 formatted by CommonUtils.formatDecimal, then text_off.
            holder.getBinding().discountText.setText(productDetails.getDiscount() != null && productDetails.getDiscount().compareTo(new BigDecimal(0)) > 0
                    ? this.context.getString(ResourceIds.text_get)
                    + app.resources2.CommonUtils.formatDecimal(productDetails.getDiscount())
                    + this.context.getResources().getString(ResourceIds.text_off)
                    : "");

            // compareTo ignores scale, so a discount of 0.00 counts as zero here and hides the
            // label just as null does.
            holder.getBinding().discountText.setVisibility(
                    productDetails.getDiscount() == null || new BigDecimal(0).compareTo(productDetails.getDiscount()) == 0 ? View.GONE : View.VISIBLE
            );

            // The MRP caption appears only when there is no discount (null or zero) and is cleared
            // otherwise, so recycled rows lose a stale caption.
            holder.getBinding().priceLabel.setText(
                    productDetails.getDiscount() == null || new BigDecimal(0).compareTo(productDetails.getDiscount()) == 0
                            ? this.context.getString(ResourceIds.text_mrp_price)
                            : ""
            );

            // The lambda captures this row's product, and rebinding the holder replaces the
            // listener with one for the new product.
            holder.getBinding().card.setOnClickListener(v -> handleProductClick(this, productDetails, v));

            // For any product, exactly one of the add-to-cart area and the stock status text is
            // visible.
            holder.getBinding().addToCartLayout.setVisibility(productDetails.isOrderable() ? View.VISIBLE : View.GONE);
            holder.getBinding().stockStatusText.setVisibility(productDetails.isOrderable() ? View.GONE : View.VISIBLE);
            holder.getBinding().stockStatusText.setText(getCommonUtils().getStockStatusText(productDetails));

            // The picker is built only for orderable products.
            if (productDetails.isOrderable()) {
                addNumberPicker(holder, productDetails);
            }

        } catch (Exception e) {
            // Logged under a fixed tag with the exception message and the exception itself.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(
                    "MostSellingAdapter_onBindViewHolder", e.getMessage(), e
            );
        }
    }

    @Override
    public MostSellingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProductCardBindingBase binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                LayoutIds.most_selling_adapter,
                parent,
                false
        );
        // Inflation uses attachToRoot false because RecyclerView attaches item views itself.
        this.context = parent.getContext();
        return new MostSellingViewHolder(binding);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /** Resolves CommonUtils from the component's own scope, or from the root scope otherwise. */
    private static final class CommonUtilsProvider extends Lambda<Object> implements Function0<Object> {
        final KoinComponent koinComponent;
        final Qualifier qualifier;
        final Function0 parameters;

        CommonUtilsProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.koinComponent = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            Scope scopeRegistry = (koinComponent instanceof KoinScopeComponent)
                    ? ((KoinScopeComponent) koinComponent).getScope()
                    : koinComponent.getKoin().getScopeRegistry().getRootScope();
            return scopeRegistry.get(Reflection.getOrCreateKotlinClass(CommonUtils.class), qualifier, parameters);
        }
    }

    @Override
    public int getItemCount() {
        // Every product in the list gets a row; nothing is filtered or capped.
        return productDetails.size();
    }

    /**
     * Keeps the inflated card binding so onBindViewHolder can reach its views without lookups.
     */
    public static final class MostSellingViewHolder extends RecyclerView.ViewHolder {
        private final ProductCardBindingBase binding;

        public MostSellingViewHolder(ProductCardBindingBase binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ProductCardBindingBase getBinding() {
            return this.binding;
        }
    }
}

/*
 * Shows saved-for-later products as RecyclerView rows built from a data-binding layout, with only
 * the first two rows listed unless showMore is set. For each row, bind() picks a delivery message
 * from the stock-unavailability codes, the availability status and the cart quantity against
 * stock. It also derives line totals from selling price and MRP times cart quantity, hides the
 * manufacturer and quantity labels for prime product codes, and loads a thumbnail through Glide.
 * Taps go to the constructor's callbacks for remove, move to cart and open details by product
 * code. updateLineItems swaps in a new list, may clear showMore, and rebinds every row.
 */
package app.cart2;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.FirebaseCrashlyticsHelper;
import app.commerce.dto.ProductDetails;
import app.databinding3.AdapterMedicineSaveForLaterBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class SaveForLaterAdapter extends RecyclerView.Adapter<SaveForLaterAdapter.SaveForLaterViewHolder> {

    /**
     * Product codes that count as prime; may be null, which bind() treats as no prime products.
     */
    private final List<Integer> primeProductCodeList;
    /**
     * Prefix joined directly with each product's image path, with no separator added, to build the
     * thumbnail URL.
     */
    private final String imageUrl;
    private final Function1<ProductDetails, Unit> removeProductFromSaveForLater;
    private final Function1<Integer, Unit> navigateToProductDetails;
    private final Function1<ProductDetails, Unit> moveToCart;
    /**
     * Product codes held as strings; bind() converts each int code with String.valueOf before
     * calling contains.
     */
    private final ArrayList<String> stockUnAvailabilityProductsList;
    /**
     * Replaced by reference in updateLineItems, and read by both getItemCount and bind, so both
     * always see the same list.
     */
    private List<ProductDetails> lineItemsList;
    /**
     * When false, getItemCount caps the list at two rows; updateLineItems forces it back to false
     * for short lists.
     */
    private boolean showMore;

    /**
     * The unchecked casts narrow the "? super" callback types to exact ones; the adapter only ever
     * passes ProductDetails or product codes to them.
     */
    @SuppressWarnings("unchecked")
    public SaveForLaterAdapter(@NotNull List<ProductDetails> lineItemsList,
                               @NotNull String imageUrl,
                               List<Integer> primeProductCodeList,
                               boolean showMore,
                               @NotNull Function1<? super Integer, Unit> navigateToProductDetails,
                               @NotNull Function1<? super ProductDetails, Unit> removeProductFromSaveForLater,
                               @NotNull ArrayList<String> stockUnAvailabilityProductsList,
                               @NotNull Function1<? super ProductDetails, Unit> moveToCart) {
        Intrinsics.checkNotNullParameter(lineItemsList, "lineItemsList");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(navigateToProductDetails, "navigateToProductDetails");
        Intrinsics.checkNotNullParameter(removeProductFromSaveForLater, "removeProductFromSaveForLater");
        Intrinsics.checkNotNullParameter(stockUnAvailabilityProductsList, "stockUnAvailabilityProductsList");
        Intrinsics.checkNotNullParameter(moveToCart, "moveToCart");
        this.lineItemsList = lineItemsList;
        this.imageUrl = imageUrl;
        this.primeProductCodeList = primeProductCodeList;
        this.showMore = showMore;
        this.navigateToProductDetails = (Function1<Integer, Unit>) navigateToProductDetails;
        this.removeProductFromSaveForLater = (Function1<ProductDetails, Unit>) removeProductFromSaveForLater;
        this.stockUnAvailabilityProductsList = stockUnAvailabilityProductsList;
        this.moveToCart = (Function1<ProductDetails, Unit>) moveToCart;
    }

    @NotNull
    @Override
    public SaveForLaterViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToParent is false because RecyclerView attaches the row itself. The cast below
        // assumes this layout generates AdapterMedicineSaveForLaterBinding; any other binding fails with
        // ClassCastException.
        ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                LayoutRes.adapter_medicine_save_for_later,
                viewGroup,
                false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        AdapterMedicineSaveForLaterBinding productItemBinding = (AdapterMedicineSaveForLaterBinding) inflate;

        return new SaveForLaterViewHolder(productItemBinding);
    }

    @Override
    public void onBindViewHolder(@NotNull SaveForLaterViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bind(i);
    }

    /**
     * @param showMore if indicate more show more other wise 2 item only
     */
    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * With showMore false the count is the list size capped at two, so a five-item list gives 2
     * and a one-item list gives 1; with showMore true all five show.
     */
    @Override
    public int getItemCount() {
        if (showMore) {
            return lineItemsList.size();
        } else {
            if (lineItemsList.size() <= 2) {
                return lineItemsList.size();
            }
            return 2;
        }
    }

    @NotNull
    public final List<ProductDetails> getLineItemsList() {
        return this.lineItemsList;
    }

    public final boolean getShowMore() {
        return this.showMore;
    }

    /**
     * Clears showMore once the new list has two items or fewer, since the cap would hide nothing;
     * for example, two items with showMore true end with showMore false. notifyDataSetChanged then
     * rebinds every visible row against the new list.
     */
    public void updateLineItems(@NotNull List<ProductDetails> lineItemsList) {
        Intrinsics.checkNotNullParameter(lineItemsList, "lineItemsList");
        this.lineItemsList = lineItemsList;
        if (this.lineItemsList.size() <= 2 && showMore) {
            showMore = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Inner class so bind() can read the adapter's list, prime codes, image prefix and callbacks
     * directly.
     */
    public final class SaveForLaterViewHolder extends RecyclerView.ViewHolder {

        private final AdapterMedicineSaveForLaterBinding binding;

        public SaveForLaterViewHolder(@NotNull AdapterMedicineSaveForLaterBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }


        /**
         * Each click handler takes the adapter and the row's product explicitly, so the listener
         * lambdas in bind() hold the product that row had when it was bound.
         */
        private static void onRemoveClick(SaveForLaterAdapter adapter, ProductDetails productDetails, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(productDetails, "$cartItems");

            adapter.removeProductFromSaveForLater.invoke(productDetails);
        }

        private static void onTitleClick(SaveForLaterAdapter adapter, ProductDetails productDetails, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(productDetails, "$cartItems");

            // The title and the thumbnail both open details for the same product code.
            adapter.navigateToProductDetails.invoke(productDetails.getProductCode());
        }

        private static void onImageClick(SaveForLaterAdapter adapter, ProductDetails productDetails, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(productDetails, "$cartItems");

            adapter.navigateToProductDetails.invoke(productDetails.getProductCode());
        }

        private static void onMoveToCartClick(SaveForLaterAdapter adapter, ProductDetails productDetails, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(productDetails, "$cartItems");

            adapter.moveToCart.invoke(productDetails);
        }


        /**
         * The whole body sits in one try block; any exception is logged to Crashlytics and
         * swallowed, so a failing row keeps whatever its views held from an earlier bind.
         */
        public final void bind(int position) {
            try {
                final ProductDetails productDetails = lineItemsList.get(position);
                boolean isPrime = primeProductCodeList != null && primeProductCodeList.contains(productDetails.getProductCode());
                binding.oldPrice.setVisibility(isPrime ? View.GONE : View.INVISIBLE);
                // The undeliverable check runs first and takes priority over the status and stock
                // checks below. In every branch that shows a delivery message, the name view,
                // which holds the move-to-cart listener, is hidden.
                if (stockUnAvailabilityProductsList.contains(String.valueOf(productDetails.getProductCode()))) {
                    binding.delivery.setText(binding.delivery.getContext().getString(StringIds.text_undeliverable));
                    binding.delivery.setVisibility(View.VISIBLE);
                    binding.name.setVisibility(View.GONE);
                } else if (!StringsKt.equals("A", productDetails.getAvailabilityStatus(), true) || productDetails.getCartQuantity() > productDetails.getStockQty()) {
                    binding.delivery.setText(binding.getRoot().getContext().getString(!CommonUtils.isShippedStatus(productDetails.getAvailabilityStatus()) &&
                            productDetails.getCartQuantity() <= productDetails.getStockQty() ? CommonUtils.isStatusCancelledOrTransit(productDetails.getAvailabilityStatus()) ? ResourceIds.text_stock_not_available : CommonUtils.isReturnedStatus(productDetails.getAvailabilityStatus()) ?
                            ResourceIds.text_stock_not_for_sale : StringIds.text_out_of_stock : StringIds.text_out_of_stock));
                    binding.delivery.setVisibility(View.VISIBLE);
                    binding.name.setVisibility(View.GONE);
                } else {
                    binding.delivery.setVisibility(View.GONE);
                    binding.name.setVisibility(View.VISIBLE);
                }
                binding.brand.setText(productDetails.getDisplayName());
                // Line totals are unit price times cart quantity, so a selling price of 45.50 with
                // quantity 2 gives 91.00; a null price passes null to the formatter.
                binding.price.setText(CommonUtils.formatRupeesDecimal(productDetails.getSellingPrice() != null ? productDetails.getSellingPrice().multiply(BigDecimal.valueOf(productDetails.getCartQuantity())) : null));
                binding.offer.setText(CommonUtils.formatRupeesDecimal(productDetails.getMrp() != null ?
                        productDetails.getMrp().multiply(BigDecimal.valueOf(productDetails.getCartQuantity())) : null));
                // OR-ing keeps the view's existing paint flags and only adds the strike-through on
                // the MRP total.
                binding.offer.setPaintFlags(binding.offer.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // For prime products both labels are hidden. Otherwise the manufacturer label
                // shows only when a name exists, and the quantity label is filled from a format
                // string with the cart quantity.
                if (!isPrime) {
                    binding.oldPrice.setVisibility(TextUtils.isEmpty(productDetails.getManufacturerName()) ? View.GONE : View.VISIBLE);
                    binding.rating.setVisibility(View.VISIBLE);
                    binding.oldPrice.setText("Mfr:  " + (productDetails.getManufacturerName() != null ? productDetails.getManufacturerName() : ""));

                    String quantityLabel = String.format(binding.getRoot().getContext().getString(StringIds.text_item_qty_with_label),
                            String.valueOf(productDetails.getCartQuantity()));
                    Intrinsics.checkNotNullExpressionValue(quantityLabel, "format(...)");
                    binding.rating.setText(quantityLabel);
                } else {
                    binding.rating.setVisibility(View.GONE);
                    binding.oldPrice.setVisibility(View.GONE);
                }
                // The price views show and the discount view hides only when the selling price is
                // above zero and the MRP is above it. For example, MRP 100 and selling 80 shows
                // them, while MRP 80 and selling 80 shows the discount view. A null selling price
                // fails the first test, so the second comparison is never reached.
                if (((productDetails.getSellingPrice() != null ? productDetails.getSellingPrice() : BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0) &&
                        ((productDetails.getMrp() != null ? productDetails.getMrp() : BigDecimal.ZERO).compareTo(productDetails.getSellingPrice()) > 0)) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.quantity.setVisibility(View.VISIBLE);
                    binding.discount.setVisibility(View.GONE);
                } else {
                    binding.discount.setVisibility(View.VISIBLE);
                    binding.container.setVisibility(View.GONE);
                    binding.quantity.setVisibility(View.GONE);
                }
                binding.badge.setVisibility(productDetails.isRxRequired() ? View.VISIBLE : View.GONE);
                // The placeholder and the error image are the same no-image drawable, so both
                // loading and a failed load show it; results are kept in Glide's disk cache for
                // both source and transformed images.
                final BaseRequestOptions<?> options = ((RequestOptions)
                        new RequestOptions().fitCenter().placeholder(DrawableResources.ic_no_image)
                                .error(DrawableResources.ic_no_image)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .priority(Priority.HIGH);
                Intrinsics.checkNotNullExpressionValue(options, "priority(...)");
                final RequestOptions requestOptions = (RequestOptions) options;
                // Cross-fade is enabled so the placeholder fades out while the loaded image fades
                // in.
                final com.bumptech.glide.request.transition.DrawableCrossFadeFactory imageOptions = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().
                        setCrossFadeEnabled(true).build();
                // An empty or null image path loads the no-image drawable itself instead of a URL
                // built from the prefix.
                Glide.with(binding.getRoot()).load(!TextUtils.isEmpty(productDetails.getProductImagePath()) ? (imageUrl + productDetails.getProductImagePath()) : DrawableResources.ic_no_image)
                        .transition(DrawableTransitionOptions.withCrossFade(imageOptions)).apply(requestOptions).into(binding.thumbnail);
                // Listeners are set again on every bind, so a recycled row never keeps the
                // callback target of the product it showed before.
                binding.stock.setOnClickListener(view -> onRemoveClick(SaveForLaterAdapter.this, productDetails, view));
                binding.brand.setOnClickListener(view -> onTitleClick(SaveForLaterAdapter.this, productDetails, view));
                binding.thumbnail.setOnClickListener(view -> onImageClick(SaveForLaterAdapter.this, productDetails, view));
                binding.name.setOnClickListener(view -> onMoveToCartClick(SaveForLaterAdapter.this, productDetails, view));
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("SaveForLaterAdapter_bindValue", e.getMessage(), e);
            }
        }

    }
}

/*
 * Shows a list of products in a RecyclerView, each row with an image, price labels, stock messages
 * and a quantity picker, and passes clicks and quantity changes to an ItemActionListener. The
 * adapter owns the product list, and its methods change items in place: applyHyperLocalTags copies
 * inventory and sets tags, and updateCartQuantity changes the cart count, then each re-binds the
 * affected rows. ProductViewHolder binds a single item through data binding and also serves as the
 * binding's pricing helper and as the picker's callback. The context is captured in
 * onCreateViewHolder and is needed by binding, picker creation and off-thread notifications.
 */
package app.adapter3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceDialog;
import com.obretia.netmeds.base.model.Hits;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.NewInventoryResponse;
import com.obretia.netmeds.base.widget.CustomNumberPicker;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;
import app.callback.ResponseListener;
import app.databinding3.ProductInfoBinding;
import app.pricing.BestPriceUtils;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items are changed in place, so the list passed to the constructor is shared with the caller.
 */
public class BuyAgainAdapter2 extends RecyclerView.Adapter<BuyAgainAdapter2.ProductViewHolder> {
    private final List<MStarProductDetails> mStarProductDetailsList;
    private final ItemActionListener listener;
    /**
     * Empty when no base path is known; otherwise the base path plus "120x120/", so a base of "p/"
     * gives "p/120x120/".
     */
    private final String imageUrl;
    private Context context;
    /**
     * Passed to the slide-in animation for each bound row; starts true and is then updated by
     * scrolling.
     */
    private boolean doAnimate = true;
    private FragmentManager fragmentManager;
    private final boolean isFromHomePage;
    private RecyclerView.OnScrollListener scrollListener;

    public BuyAgainAdapter2(List<MStarProductDetails> mStarProductDetailsList, MStarBasicResponseTemplateModel basicResponseTemplateModel, ItemActionListener listener, boolean isFromHomePage) {
        this.mStarProductDetailsList = mStarProductDetailsList;
        this.listener = listener;
        this.isFromHomePage = isFromHomePage;
        this.imageUrl = basicResponseTemplateModel != null && basicResponseTemplateModel.getResult() != null && !TextUtils.isEmpty(basicResponseTemplateModel.getResult().getProductImageUrlBasePath()) ? basicResponseTemplateModel.getResult().getProductImageUrlBasePath() + "120x120/" : "";
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Created only once and reused, so the same instance can later be removed in
        // onDetachedFromRecyclerView.
        if (scrollListener == null) scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll (dy > 0) keeps animation on; an upward scroll or a zero
                // delta turns it off for rows bound next.
                doAnimate = dy > 0;
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * Works on the main thread. It first copies inventory from matching hits onto products,
     * then sets hyper-local tags. An empty or null list does nothing. Exceptions thrown inside the
     * posted task are not caught by this try block.
     */
    public void applyHyperLocalTags(final Map<String, Integer> hyperLocalMap, final NewInventoryResponse inventoryResponse) {
        if (mStarProductDetailsList != null && mStarProductDetailsList.size() > 0) {
            try {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        // Tracks the list position of each product in the second loop, so it
                        // advances for products that get no tag too.
                        int i = 0;
                        if (inventoryResponse != null && inventoryResponse.getHits() != null && inventoryResponse.getHits().size() > 0) {
                            for (MStarProductDetails mStarProductDetails : mStarProductDetailsList) {
                                // Every hit is checked for every product, so when several hits
                                // share a code the last one's inventory wins.
                                for (Hits hits : inventoryResponse.getHits()) {
                                    if (!TextUtils.isEmpty(hits.getProductCode())) {
                                        if (hits.getProductCode().equals(String.valueOf(mStarProductDetails.getProductCode()))) {
                                            mStarProductDetails.setInventory(CommonUtils.toInventoryContents(hits.getInventory_fcs()));
                                        }
                                    }
                                }
                            }
                        }

                        for (MStarProductDetails mStarProductDetails : mStarProductDetailsList) {
                            if (hyperLocalMap.containsKey(String.valueOf(mStarProductDetails.getProductCode()))) {
                                // A tag is only ever set here, never cleared: a product whose cart
                                // quantity exceeds the map value keeps any earlier tag.
                                if (mStarProductDetails.getCartQuantity() <= hyperLocalMap.get(String.valueOf(mStarProductDetails.getProductCode()))) {
                                    mStarProductDetails.setHyperLocalTag(true);
                                    mStarProductDetails.setHyperLocalTagMaxQty(hyperLocalMap.get(String.valueOf(mStarProductDetails.getProductCode())));
                                    // Nothing is notified if no view holder has been created yet,
                                    // because context is still null then.
                                    notifyItemChangedOnUiThread(i);
                                }
                            }
                            i++;
                        }
                    }
                };
                // The loops run later on the main looper, after this method has returned.
                new Handler(Looper.getMainLooper()).post(task);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HyperLocal Tag", e.getMessage(), e);
            }
        }
    }

    @Override
    public void onBindViewHolder(ProductViewHolder productViewHolder, int position) {
        productViewHolder.bindProduct(mStarProductDetailsList.get(position));
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProductInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_buy_again, viewGroup, false);
        this.context = viewGroup.getContext();
        return new ProductViewHolder(binding);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Finds the product by its numeric code, adds action to its cart count and recomputes the tag;
     * for example, count 2 with max 3 and action +1 gives 3 and the tag stays on, and a further +1
     * gives 4 and turns it off.
     */
    public void updateCartQuantity(int action, MStarProductDetails mStarProductDetails) {
        int i = -1;
        for (MStarProductDetails product : mStarProductDetailsList) {
            i++;
            if (product.getProductCode() == mStarProductDetails.getProductCode()) {
                product.setCartQuantity(product.getCartQuantity() + action);
                // Unlike applyHyperLocalTags, this both sets and clears the tag.
                product.setHyperLocalTag(product.getCartQuantity() <= product.getHyperLocalTagMaxQty());
                break;
            }
        }
        notifyItemChanged(i);
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (mStarProductDetailsList != null && mStarProductDetailsList.size() > 0) {
            // The home page shows at most two products
            if (isFromHomePage) {
                // For example, five products give 2 rows, one product gives 1.
                size = mStarProductDetailsList.size() > 1 ? 2 : 1;
            } else {
                size = mStarProductDetailsList.size();
            }
        }
        return size;
    }

    /**
     * Posts the change through the Activity, so the context stored from the parent view must be an
     * Activity.
     */
    private void notifyItemChangedOnUiThread(int i) {
        try {
            if (context != null) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(i);
                    }
                });
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("notifyAdapterItemChanged", e.getMessage(), e);
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder implements ResponseListener {
        private final ProductInfoBinding binding;

        public ProductViewHolder(ProductInfoBinding view) {
            super(view.getRoot());
            this.binding = view;
        }

        private void bindProduct(MStarProductDetails item) {
            populateViews(item);
        }

        private void loadImage(MStarProductDetails item) {
            String url = item.getImagePaths() != null && !item.getImagePaths().isEmpty() ? item.getImagePaths().get(0) : "";
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(DrawableResources.ic_no_image)
                    .error(DrawableResources.ic_no_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH);
            Glide.with(binding.getRoot().getContext())
                    .load(ImageUrlBuilder.build(url.contains("https:") ? url : (imageUrl + url)))
                    .apply(requestOptions)
                    .into(binding.productImage);
        }

        /**
         * Runs on every bind, including for recycled holders, so each view state is set explicitly
         * for both outcomes.
         */
        private void populateViews(MStarProductDetails item) {
            CommonUtils.animateSlideIn(binding.imageCard, doAnimate, 100, context);
            CommonUtils.updateInventoryAvailability(item, context);
            binding.setProductDetails(item);
            binding.setPricingInfo(this);
            // Applies the data-binding values now, so the direct view changes below are made after
            // them.
            binding.executePendingBindings();
            loadImage(item);

            // OR-ing the flag keeps other paint flags, and repeating it on rebind changes nothing.
            binding.returnInfoText.setPaintFlags(binding.returnInfoText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The status line is shown only for products that cannot be purchased.
            binding.oldPriceText.setVisibility(CommonUtils.isProductPurchasable(item) ? View.GONE : View.VISIBLE);
            // Status "T" or "C" gives the not-available text, "R" gives not-for-sale, any other
            // non-empty status gives out-of-stock, and an empty status gives no text.
            binding.oldPriceText.setText(!TextUtils.isEmpty(item.getAvailabilityStatus()) ? context.getString(isUnavailable(item) ? ResourceIds.text_stock_not_available : isNotForSale(item) ? ResourceIds.text_stock_not_for_sale : StringIds.text_out_of_stock) : "");
            // The buy area stays visible for an unpurchasable product that is already in the cart,
            // so its quantity can still be changed.
            binding.buyLayout.setVisibility(item.getCartQuantity() == 0 && !CommonUtils.isProductPurchasable(item) ? View.GONE : View.VISIBLE);
            binding.imageCard.setOnClickListener(v -> onImageClick(item, v));

            binding.offerInfoText.setText(BestPriceUtils.Companion.getBestPriceText(binding.offerInfoText.getContext(), item.getBestPrice(), item.getSellingPrice()));
            // Hidden when the best-price helper returns no text.
            binding.offerInfoText.setVisibility(binding.offerInfoText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
            binding.offerInfoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBestPriceDialog(item);
                }
            });

            // Products with status "T" or "C" get no new picker; whatever is in addCartLayout is
            // left unchanged.
            if (!isUnavailable(item)) {
                showQuantityPicker(item.getCartQuantity(), item.getMaxQtyInOrder(), item, getAdapterPosition());
            }

            // Shown only when the product carries a hyper-local tag and its status is "A".
            binding.ratingInfoText.setVisibility((item.isHyperLocalTag() && "A".equalsIgnoreCase(item.getAvailabilityStatus())) ? View.VISIBLE : View.GONE);
        }

        private boolean isUnavailable(MStarProductDetails mStarProductDetails) {
            return "T".equalsIgnoreCase(mStarProductDetails.getAvailabilityStatus()) || "C".equalsIgnoreCase(mStarProductDetails.getAvailabilityStatus());
        }

        private boolean isNotForSale(MStarProductDetails mStarProductDetails) {
            return "R".equalsIgnoreCase(mStarProductDetails.getAvailabilityStatus());
        }

        private void onImageClick(MStarProductDetails mStarProductDetails, View productImage) {
            listener.onProductClicked(mStarProductDetails.getProductCode());
        }

        /**
         * Does nothing until setFragmentManager has been called.
         */
        private void showBestPriceDialog(MStarProductDetails mStarProductDetails) {
            if (fragmentManager != null) {
                BestPriceDialog bestPriceDialog = new BestPriceDialog();
                bestPriceDialog.loadConfigUrls();
                bestPriceDialog.setProductDetails(mStarProductDetails);
                // Added as a fragment through a transaction with a fixed tag rather than shown in
                // a container.
                fragmentManager.beginTransaction().add(bestPriceDialog, "PresNotRequiredProductsFragment").commit();
            }
        }

        /**
         * The product is stored as JSON and the row position as text in the extras, so the picker
         * can give both back in its callbacks.
         */
        private void showQuantityPicker(int value, int max_value, MStarProductDetails productDetails, int position) {
            CustomNumberPicker.Builder builder = new CustomNumberPicker.Builder();
            Map<String, String> extras = new HashMap<>();
            extras.put("Products", new Gson().toJson(productDetails));
            extras.put("id", "" + position);
            builder.withContext(context);
            builder.withExtras(extras);
            builder.withMaxValue(max_value);
            builder.withMinValue(productDetails.getMinQtyInOrder());
            builder.withValue(value);
            builder.withListener(this);
            builder.withSize(CustomNumberPicker.Size.MEDIUM);
            // Clearing first keeps a reused holder from stacking a second picker.
            binding.addCartLayout.removeAllViews();
            binding.addCartLayout.addView(builder.build());
        }

        public boolean hasDiscount(MStarProductDetails item) {
            // compareTo ignores scale, so a discount of 0.00 counts as no discount.
            return BigDecimal.ZERO.compareTo(item.getDiscountPercentage()) != 0;
        }

        public String getDiscountText(MStarProductDetails item) {
            // Builds the offer text, a space, the formatted percentage and the "off" text; it is
            // empty when the discount is zero.
            return BigDecimal.ZERO.compareTo(item.getDiscountPercentage()) != 0 ? context.getResources().getString(StringIds.text_get_offer) + " " + CommonUtils.formatDecimal(item.getDiscountPercentage()) + context.getResources().getString(ResourceIds.text_off) : "";
        }

        public String getPackLabel(MStarProductDetails item) {
            return item != null && !TextUtils.isEmpty(item.getPackLabel()) ? item.getPackLabel() : "";
        }

        public boolean hasPackLabel(MStarProductDetails item) {
            return !TextUtils.isEmpty(getPackLabel(item));
        }

        public String getManufacturerText(MStarProductDetails item) {
            // Returns "Mfr:  " with two spaces before the name, or empty when there is no
            // manufacturer or no name.
            return item.getManufacturer() != null && !TextUtils.isEmpty(item.getManufacturer().getName()) ? String.format("Mfr:  %s", item.getManufacturer().getName()) : "";
        }

        public String getSavingsText(MStarProductDetails item) {
            return BestPriceUtils.Companion.getLowerPrice(item.getMrp(), item.getSellingPrice());
        }

        public String getDiscountLabel(MStarProductDetails item) {
            return BestPriceUtils.Companion.getPriceIfAbove(item.getMrp(), item.getSellingPrice());
        }

        public boolean hasDiscountLabel(MStarProductDetails item) {
            // True when the helper gives any non-empty text for the MRP and selling price.
            return !BestPriceUtils.Companion.getPriceIfAbove(item.getMrp(), item.getSellingPrice()).isEmpty();
        }

        @Override
        public void onSuccess(Map<String, String> extras, int quantity) {
            // Rebuilds the product from the picker's JSON extras, so the listener gets a new
            // object, not the list item.
            MStarProductDetails mStarProductDetails = new Gson().fromJson(extras.get("Products"), MStarProductDetails.class);
            listener.onCartIncremented(mStarProductDetails, quantity);
        }

        @Override
        public void onFailure(Map<String, String> extras, int quantity) {
            MStarProductDetails mStarProductDetails = new Gson().fromJson(extras.get("Products"), MStarProductDetails.class);
            // A failure report from the picker is passed on as a cart decrement with the given
            // quantity.
            listener.onCartDecremented(mStarProductDetails, quantity);
        }

        @Override
        public void onCancel() {
            listener.onPickerDismissed();
        }
    }

    /**
     * Implemented by the screen hosting the list; onProductClicked receives the product code, and
     * the int in the cart callbacks carries the picker's quantity.
     */
    public interface ItemActionListener {
        void onProductClicked(int id);

        void onPickerDismissed();

        void onCartIncremented(MStarProductDetails mStarProductDetails, int id);

        void onCartDecremented(MStarProductDetails mStarProductDetails, int id);
    }
}

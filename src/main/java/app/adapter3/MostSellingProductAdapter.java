/*
 * Binds product rows showing name, image, prices, breadcrumbs, manufacturer, pack label, stock
 * status and a quantity picker. Rows slide in only while the list scrolls down. The adapter is
 * also the ResponseListener for every picker it builds: a success or failure decodes the product
 * JSON stored in that picker's extras and passes it to ProductActionListener as a cart increase or
 * decrease, and a cancel becomes onLoadMore. The context is captured in onCreateViewHolder, so
 * binding, the pickers and the UI-thread refreshes depend on at least one holder having been
 * created. applyHyperLocalTags updates the shared items on a background thread and posts row
 * refreshes. updateCartQuantity and addProducts change the list directly and notify the adapter.
 */
package app.adapter3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceDialog;
import com.obretia.netmeds.base.model.Hits;
import com.obretia.netmeds.base.model.MStarBreadCrumb;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.NewInventoryResponse;
import com.obretia.netmeds.base.widget.CustomNumberPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.FirebaseCrashlyticsHelper;
import app.callback.ResponseListener;
import app.databinding3.ProductDetailBinding;
import app.pricing.BestPriceUtils;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

public class MostSellingProductAdapter extends RecyclerView.Adapter<MostSellingProductAdapter.ProductViewHolder>
        implements ResponseListener {

    /**
     * This is the caller's list, not a copy. addProducts and updateCartQuantity change it in
     * place, so it must be mutable.
     */
    private final List<MStarProductDetails> mostSellingProductDetails;
    private final ProductActionListener listener;
    /**
     * Written by the scroll listener and read on every bind, so a row animates only if the most
     * recent scroll event moved downward.
     */
    private boolean do_animate;
    /**
     * Null until the first onCreateViewHolder call. It must be an Activity, because
     * notifyItemChangedOnUiThread casts it to one.
     */
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Kept so onDetachedFromRecyclerView can remove the same listener instance that was added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public MostSellingProductAdapter(List<MStarProductDetails> productDetails, ProductActionListener productSelectionListener) {
        this.mostSellingProductDetails = productDetails;
        this.listener = productSelectionListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Rows animate in only while the list scrolls down
                do_animate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductDetailBinding searchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_search, parent, false);
        // Every holder overwrites this with its parent's context. Bind-time calls to Glide, the
        // pickers and the inventory helper all use this shared value.
        context = parent.getContext();
        return new ProductViewHolder(searchBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, final int position) {

        // The animation flag is the one set by the latest scroll, so rows rebound without
        // scrolling, or while scrolling up, appear without sliding in.
        CommonUtils.animateSlideIn(holder.getBinding().cellSix, do_animate, 100, context);

        final MStarProductDetails productDetail = mostSellingProductDetails.get(position);

        if (productDetail != null) {

            // Availability is recomputed only when the product carries a non-empty inventory list.
            // Otherwise the stored status is used as it is.
            if (productDetail.getInventory_fcs() != null && productDetail.getInventory_fcs().size() > 0) {
                CommonUtils.updateInventoryAvailability(productDetail, context);
            }

            // The shared search layout is switched to its product-row form by hiding the nested
            // list and showing the row container.
            holder.getBinding().recyclerView.setVisibility(View.GONE);
            holder.getBinding().rowTwo.setVisibility(View.VISIBLE);

            Glide.with(context).load(productDetail.getProduct_image_path()).error(DrawableResources.ic_no_image).into(holder.getBinding().iconImage);
            holder.getBinding().valueText.setText(TextUtils.isEmpty(productDetail.getDisplayName()) ? "" : productDetail.getDisplayName());

            holder.getBinding().detailTextTwo.setText(BestPriceUtils.Companion.getLowerPrice(productDetail.getMrp(),
                    productDetail.getSellingPrice()));

            // The struck-through text holds the higher price. Its emptiness decides whether the
            // discount badge and the struck price show, and the MRP label appears only when there
            // is no struck price.
            holder.getBinding().detailText.setText(BestPriceUtils.Companion.getPriceIfAbove(productDetail.getMrp(),
                    productDetail.getSellingPrice()));
            holder.getBinding().detailText.setPaintFlags(holder.getBinding().detailText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.getBinding().discountText.setVisibility(holder.getBinding().detailText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
            holder.getBinding().detailText.setVisibility(holder.getBinding().detailText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
            holder.getBinding().titleText.setText(holder.getBinding().titleText.getContext().getText(ResourceIds.text_mrp_price));
            holder.getBinding().titleText.setVisibility(holder.getBinding().detailText.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
            // The best-price text is shown only when the helper returns something, and tapping it
            // opens the best-price dialog for this product.
            holder.getBinding().oldPriceText.setText(BestPriceUtils.Companion.getBestPriceText(holder.getBinding().titleText.getContext(),
                    productDetail.getBestPrice(), productDetail.getSellingPrice()));
            holder.getBinding().oldPriceText.setVisibility(holder.getBinding().oldPriceText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);


            holder.getBinding().footerText.setText(BestPriceUtils.Companion.getSavingsText(holder.getBinding().footerText.getContext(),
                    productDetail.getSellingPrice(), productDetail.getMrp()));
            holder.getBinding().footerText.setVisibility(holder.getBinding().footerText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

            holder.getBinding().oldPriceText.setOnClickListener(view -> showBestPriceDialog(productDetail));

            if (productDetail.getCategories() != null && productDetail.getCategories().size() > 0) {
                if (TextUtils.isEmpty(productDetail.getCategories().get(0).getName())) {
                    holder.getBinding().subtitleText.setVisibility(View.GONE);
                }
            } else {
                holder.getBinding().subtitleText.setVisibility(View.VISIBLE);
            }

            // Breadcrumb level 1 goes to the subtitle and level 2 to the stock text. Each is
            // hidden below when its lookup returns an empty string.
            holder.getBinding().subtitleText.setText(getBreadCrumbName(productDetail, 1));
            holder.getBinding().stockText.setText(getBreadCrumbName(productDetail, 2));

            holder.getBinding().subtitleText.setVisibility(TextUtils.isEmpty(getBreadCrumbName(productDetail, 1)) ? View.GONE : View.VISIBLE);
            holder.getBinding().stockText.setVisibility(TextUtils.isEmpty(getBreadCrumbName(productDetail, 2)) ? View.GONE : View.VISIBLE);

            // The manufacturer line is filled and shown only when a manufacturer with a non-empty
            // name exists. Otherwise it is blanked and hidden.
            holder.getBinding().captionText.setText(productDetail.getManufacturer() != null && !TextUtils.isEmpty(productDetail.getManufacturer().getName()) ? String.format("Mfr:  %s", productDetail.getManufacturer().getName()) : "");
            holder.getBinding().captionText.setVisibility(productDetail.getManufacturer() != null && !TextUtils.isEmpty(productDetail.getManufacturer().getName()) ? View.VISIBLE : View.GONE);

            holder.getBinding().labelText.setText(TextUtils.isEmpty(productDetail.getPackLabel()) ? "" : productDetail.getPackLabel());
            holder.getBinding().labelText.setVisibility(TextUtils.isEmpty(productDetail.getPackLabel()) ? View.GONE : View.VISIBLE);

            // This view is shown only for products whose prescription flag is set.
            holder.getBinding().priceText.setVisibility(isPrescriptionRequired(productDetail) ? View.VISIBLE : View.GONE);

            holder.getBinding().rowTwo.setOnClickListener(v -> onProductClicked(productDetail, v));
            // The last row hides its divider. addProducts refreshes the old last row so its
            // divider returns once more rows follow.
            holder.getBinding().divider.setVisibility(position == (mostSellingProductDetails.size() - 1) ? View.GONE : View.VISIBLE);

            // A purchasable product shows the quantity picker row. Any other product shows the
            // stock status text in its place.
            holder.getBinding().footerRowTwo.setVisibility(CommonUtils.isProductPurchasable(productDetail) ? View.VISIBLE : View.GONE);
            holder.getBinding().infoTextOne.setVisibility(CommonUtils.isProductPurchasable(productDetail) ? View.GONE : View.VISIBLE);
            holder.getBinding().infoTextOne.setText(CommonUtils.getStockStatusText(productDetail, context));

            if (CommonUtils.isProductPurchasable(productDetail)) {
                // The picker's upper bound is the smaller of the order limit and the stock. For
                // example, a limit of 10 and a stock of 4 caps the picker at 4.
                int min = Math.min(productDetail.getMaxQtyInOrder(), productDetail.getStockQty());
                setupQuantityPicker(productDetail.getCartQuantity(), min, holder, productDetail, position);
            }

            // The local-delivery badge needs both the tag set by applyHyperLocalTags or
            // updateCartQuantity and an availability status equal to "A", ignoring case.
            holder.getBinding().infoTextSix.setVisibility(productDetail.isHyperLocalTag() && productDetail.getAvailabilityStatus()
                    .equalsIgnoreCase("A") ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mostSellingProductDetails != null ? mostSellingProductDetails.size() : 0;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    // Name of the first category's breadcrumb at the given level, or "" if there is none
    private String getBreadCrumbName(MStarProductDetails data, int breadCrumbLevel) {
        String result = "";

        // Only the first category is searched, and the first breadcrumb with the requested level
        // wins. For crumbs with levels 1, 2 and 2, level 2 returns the first level-2 name.
        if (data != null && (data.getCategories() != null && data.getCategories().size() > 0)) {
            MStarCategory category = data.getCategories().get(0);
            if (category != null && category.getBreadCrumbs() != null && category.getBreadCrumbs().size() > 0)
                for (MStarBreadCrumb breadCrumb : category.getBreadCrumbs()) {
                    if (breadCrumb.getLevel() == breadCrumbLevel) {
                        result = !TextUtils.isEmpty(breadCrumb.getName()) ? breadCrumb.getName() : "";
                        break;
                    }
                }
        }

        return result;
    }

    private boolean isPrescriptionRequired(MStarProductDetails data) {

        // A null product counts as not needing a prescription.
        if (data != null) {
            return data.isRxRequired();
        }

        return false;
    }

    private void onProductClicked(MStarProductDetails productDetail, View view) {
        // Only the product code reaches the listener. The clicked view plays no part.
        listener.onProductSelected(productDetail.getProductCode());
    }

    // Runs on a worker thread; changed rows are refreshed on the UI thread
    public void applyHyperLocalTags(Map<String, Integer> hyperLocalMaxQuantities, final NewInventoryResponse inventory) {
        try {
            if (mostSellingProductDetails != null && mostSellingProductDetails.size() > 0) {
                // The thread walks a snapshot of the list, but the elements are the same objects
                // the adapter binds, so changes made here show on the refreshed rows.
                final List<MStarProductDetails> items = new ArrayList<>(mostSellingProductDetails);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < items.size(); i++) {
                            MStarProductDetails productDetail = items.get(i);

                            // Each product whose code, as a string, equals a hit's product code
                            // gets that hit's inventory, converted by CommonUtils.
                            if (inventory != null && inventory.getHits() != null && inventory.getHits().size() > 0) {
                                for (MStarProductDetails productDetails : items) {
                                    for (Hits mStarHit : inventory.getHits()) {
                                        if (!TextUtils.isEmpty(mStarHit.getProductCode()) && mStarHit.getProductCode()
                                                .equals(String.valueOf(productDetails.getProductCode())))
                                            productDetails.setInventory(CommonUtils.toInventoryContents(mStarHit.getInventory_fcs()));
                                    }
                                }
                            }

                            // A product is tagged only if its code is in the map and its cart
                            // quantity does not exceed the mapped maximum. With a maximum of 3, a
                            // cart of 2 is tagged with max 3, while a cart of 4 is left unchanged
                            // and not refreshed.
                            if (hyperLocalMaxQuantities.containsKey(String.valueOf(productDetail.getProductCode()))) {
                                if (productDetail.getCartQuantity() <= hyperLocalMaxQuantities.get(String.valueOf(productDetail.getProductCode()))) {
                                    productDetail.setHyperLocalTag(true);
                                    productDetail.setHyperLocalTagMaxQty(hyperLocalMaxQuantities.get(String.valueOf(productDetail.getProductCode())));
                                    notifyItemChangedOnUiThread(i);
                                }
                            }
                        }
                    }
                });
                thread.start();
            }
        } catch (Exception e) {
            // This catch covers only building and starting the thread. Errors inside run() happen
            // later, on the worker thread.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HyperLocal Tag", e.getMessage(), e);
        }
    }

    /**
     * Adds qty, which may be negative, to the first product with a matching code and re-derives
     * its local-delivery tag. With a max of 3, a cart of 2 plus 1 gives 3 and stays tagged, and
     * one more gives 4 and clears the tag. pos tracks the matching item's index for the refresh.
     */
    public void updateCartQuantity(int productCode, int qty) {
        int pos = -1;

        for (MStarProductDetails item : mostSellingProductDetails) {
            pos++;
            if (item.getProductCode() == productCode) {
                item.setCartQuantity(item.getCartQuantity() + qty);
                item.setHyperLocalTag(item.getCartQuantity() <= item.getHyperLocalTagMaxQty());
                break;
            }
        }

        notifyItemChanged(pos);
    }

    /**
     * New rows are appended at the old size. The previous last row is refreshed so its divider,
     * hidden while it was last, reappears.
     */
    public void addProducts(List<MStarProductDetails> additionalProductsList) {
        if (additionalProductsList != null) {
            int currentSize = mostSellingProductDetails.size();
            mostSellingProductDetails.addAll(additionalProductsList);
            notifyItemRangeInserted(currentSize, additionalProductsList.size());
            if (currentSize > 0) notifyItemChanged(currentSize - 1);
        }
    }

    /**
     * The "Products" extra holds the JSON that setupQuantityPicker stored. Gson builds a new
     * object from it, not the item in the list, and the offset is passed through unchanged.
     */
    @Override
    public void onFailure(Map<String, String> extras, int offset) {

        Gson gson = new Gson();
        final MStarProductDetails model = gson.fromJson(extras.get("Products"), MStarProductDetails.class);
        listener.onCartDecrease(model, offset);
    }

    @Override
    public void onSuccess(Map<String, String> extras, int offset) {

        Gson gson = new Gson();
        final MStarProductDetails model = gson.fromJson(extras.get("Products"), MStarProductDetails.class);
        listener.onCartIncrease(model, offset);
    }

    /**
     * A cancel from a picker is passed on as a load-more request.
     */
    @Override
    public void onCancel() {
        listener.onLoadMore();
    }

    /**
     * Implemented by the host to handle row taps, picker results and load-more requests coming
     * from this adapter.
     */
    public interface ProductActionListener {
        void onProductSelected(int productCode);
        void onCartIncrease(MStarProductDetails detail, int offset);
        void onCartDecrease(MStarProductDetails detail, int offset);
        void onLoadMore();
    }

    /**
     * Posts a row refresh from the worker thread. It does nothing while context is null, and a
     * context that is not an Activity makes the cast throw, which is logged.
     */
    private void notifyItemChangedOnUiThread(final int position) {
        try {
            if (context != null) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(position);
                    }
                });
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("notifyAdapterItemChanged", e.getMessage(), e);
        }
    }

    /**
     * Nothing happens until setFragmentManager has supplied a manager. The dialog is shown by
     * adding it through a fragment transaction under a fixed tag.
     */
    private void showBestPriceDialog(MStarProductDetails productDetail) {
        if (fragmentManager != null) {
            BestPriceDialog bestPriceDialog = new BestPriceDialog();
            bestPriceDialog.loadConfigUrls();
            bestPriceDialog.applyProductDetails(productDetail, 3);
            fragmentManager.beginTransaction().add(bestPriceDialog, "PresNotRequiredProductsFragment").commit();
        }
    }

    /**
     * Each picker carries a JSON snapshot of the item and its position as extras, so the callbacks
     * above can rebuild the product. The minimum comes from the item, and the adapter is the
     * listener.
     */
    private void setupQuantityPicker(int quantity, int maxQty, final ProductViewHolder viewHolder, MStarProductDetails item, final int adapterPosition) {

        CustomNumberPicker.Builder builder = new CustomNumberPicker.Builder();

        Map<String, String> extras = new HashMap<>();
        Gson gson = new Gson();
        String jsonString = gson.toJson(item);
        extras.put("Products", jsonString);
        extras.put("id", "" + adapterPosition);

        builder.withContext(context);
        builder.withExtras(extras);
        builder.withMaxValue(maxQty);
        builder.withValue(quantity);
        builder.withMinValue(item.getMinQtyInOrder());
        builder.withListener(this);
        builder.withSize(CustomNumberPicker.Size.MEDIUM);

        // The container is cleared first, so rebinding a recycled holder replaces its picker
        // instead of stacking a second one.
        viewHolder.getBinding().footerRowOne.removeAllViews();
        viewHolder.getBinding().footerRowOne.addView(builder.build());
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the row's views through
     * getBinding.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        private final ProductDetailBinding adapterSearchBinding;

        ProductViewHolder(ProductDetailBinding viewHolderBinding) {
            super(viewHolderBinding.getRoot());
            this.adapterSearchBinding = viewHolderBinding;
        }

        ProductDetailBinding getBinding() {
            return adapterSearchBinding;
        }
    }
}

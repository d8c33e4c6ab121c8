/*
 * Binds wishlist products into product-card rows. Each row shows the image, prices, best-price and
 * savings text, category breadcrumbs, manufacturer, pack label and stock state, plus a remove
 * badge. Purchasable items also get a quantity picker. The adapter itself is the picker's
 * listener: it decodes the product JSON that bindQuantityPicker stored in the picker extras and
 * forwards the result to the WishListListener, which also receives row clicks and removals. The
 * context is captured in onCreateViewHolder, so image loading, stock text and UI-thread refreshes
 * depend on at least one holder having been created. Later inventory, hyper-local and
 * cart-quantity updates change the same list objects in place and refresh only the affected rows.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.FirebaseCrashlyticsHelper;
import app.callback.ResponseListener;
import app.databinding3.ProductDetailBinding;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.pricing.BestPriceUtils;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishListViewHolder> implements ResponseListener {
    /**
     * Optional; while it is null, tapping the best-price text opens nothing.
     */
    private FragmentManager fragmentManager;
    /**
     * The same objects are shown, mutated by the update methods, and serialised into picker
     * extras.
     */
    private final List<MStarProductDetails> wishListProductDetails;
    /**
     * Receives product selection, removal, quantity-picker results and cancellation.
     */
    private final WishListListener listener;
    /**
     * Prefix onto which each product's image path is concatenated.
     */
    private final String imageBaseURl;
    /**
     * Written by the scroll listener and read on each bind to decide whether the row slides in.
     */
    private boolean do_animate;
    /**
     * Assigned from the parent in onCreateViewHolder; it stays null until the first holder is
     * created.
     */
    private Context context;

    public WishListAdapter(List<MStarProductDetails> wishListProductDetails, WishListListener listener, String imageBaseURl) {
        this.wishListProductDetails = wishListProductDetails;
        this.listener = listener;
        this.imageBaseURl = imageBaseURl;
    }

    @NonNull
    @Override
    public WishListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductDetailBinding adapterSearchBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_search, parent, false);
        // Overwritten on each holder creation; every row of one RecyclerView shares the same
        // context.
        context = parent.getContext();
        return new WishListViewHolder(adapterSearchBinding);
    }
    static class WishListViewHolder extends RecyclerView.ViewHolder {
        private final ProductDetailBinding adapterSearchBinding;

        WishListViewHolder(@NonNull ProductDetailBinding adapterSearchBinding) {
            super(adapterSearchBinding.getRoot());
            this.adapterSearchBinding = adapterSearchBinding;
        }
    }

    /**
     * Kept so that onDetachedFromRecyclerView can remove the exact instance it added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only the direction of the most recent scroll is kept. The listener is added when the
        // adapter is attached and removed when it is detached.
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Rows animate in only while the list scrolls downwards.
                do_animate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removing the listener stops a detached adapter from updating do_animate.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onBindViewHolder(@NonNull WishListViewHolder holder, int position) {
        // Any exception while binding is logged through the crash-reporting helper and not
        // rethrown, leaving the row as far as it got.
        try {
            // The animation flag is read before the row is filled, so it reflects the latest
            // scroll direction at bind time.
            CommonUtils.animateSlideIn(holder.adapterSearchBinding.cellSix, do_animate, 100, context);
            MStarProductDetails mStarProductDetails = wishListProductDetails.get(position);
            if (mStarProductDetails != null) {
                // Availability is recomputed from inventory only when the product carries a
                // non-empty inventory list.
                if (mStarProductDetails.getInventory_fcs() != null && mStarProductDetails.getInventory_fcs().size() > 0) {
                    CommonUtils.updateInventoryAvailability(mStarProductDetails, context);
                }

                // This layout is shared, so the nested list is hidden and the product row shown
                // explicitly on every bind.
                holder.adapterSearchBinding.recyclerView.setVisibility(View.GONE);
                holder.adapterSearchBinding.rowTwo.setVisibility(View.VISIBLE);

                DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();

                Glide.with(context)
                        .load(imageBaseURl + mStarProductDetails.getProduct_image_path())
                        .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                        .error(DrawableResources.ic_no_image)
                        .into(holder.adapterSearchBinding.iconImage);
                holder.adapterSearchBinding.valueText.setText(!TextUtils.isEmpty(mStarProductDetails.getDisplayName()) ? mStarProductDetails.getDisplayName() : "");

                // The struck-through text is set before the visibility lines below, because they
                // read it back. An empty result hides the discount and the struck price and shows
                // the MRP label instead.
                holder.adapterSearchBinding.detailTextTwo.setText(BestPriceUtils.Companion.getLowerPrice(mStarProductDetails.getMrp(), mStarProductDetails.getSellingPrice()));
                holder.adapterSearchBinding.detailText.setText(BestPriceUtils.Companion.getPriceIfAbove(mStarProductDetails.getMrp(), mStarProductDetails.getSellingPrice()));
                holder.adapterSearchBinding.detailText.setPaintFlags(holder.adapterSearchBinding.detailText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                holder.adapterSearchBinding.discountText.setVisibility(!holder.adapterSearchBinding.detailText.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
                holder.adapterSearchBinding.detailText.setVisibility(!holder.adapterSearchBinding.detailText.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);
                holder.adapterSearchBinding.titleText.setText(holder.adapterSearchBinding.titleText.getContext().getText(ResourceIds.text_mrp_price));
                holder.adapterSearchBinding.titleText.setVisibility(!holder.adapterSearchBinding.detailText.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

                // Tapping this text opens the best-price dialog; the text itself, and its
                // visibility, come from the best and selling prices.
                holder.adapterSearchBinding.oldPriceText.setText(BestPriceUtils.Companion.getBestPriceText(holder.adapterSearchBinding.titleText.getContext(), mStarProductDetails.getBestPrice(), mStarProductDetails.getSellingPrice()));
                holder.adapterSearchBinding.oldPriceText.setVisibility(!holder.adapterSearchBinding.oldPriceText.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);

                holder.adapterSearchBinding.footerText.setText(BestPriceUtils.Companion.getSavingsText(holder.adapterSearchBinding.footerText.getContext(), mStarProductDetails.getSellingPrice(), mStarProductDetails.getMrp()));
                holder.adapterSearchBinding.footerText.setVisibility(!holder.adapterSearchBinding.footerText.getText().toString().isEmpty() ? View.VISIBLE : View.GONE);

                holder.adapterSearchBinding.oldPriceText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBestPriceDialog(mStarProductDetails);
                    }
                });

                if (mStarProductDetails.getCategories() != null && mStarProductDetails.getCategories().size() > 0) {
                    MStarCategory mStarCategory = mStarProductDetails.getCategories().get(0);

                    if (TextUtils.isEmpty(mStarCategory.getName())) {
                        holder.adapterSearchBinding.subtitleText.setVisibility(View.GONE);
                    }
                } else {
                    holder.adapterSearchBinding.subtitleText.setVisibility(View.VISIBLE);
                }

                // Level 1 breadcrumb goes to the subtitle and level 2 to the stock text; each view
                // is hidden when its lookup gives "".
                holder.adapterSearchBinding.subtitleText.setText(getBreadcrumbText(mStarProductDetails, 1));
                holder.adapterSearchBinding.stockText.setText(getBreadcrumbText(mStarProductDetails, 2));

                holder.adapterSearchBinding.subtitleText.setVisibility(TextUtils.isEmpty(getBreadcrumbText(mStarProductDetails, 1)) ? View.GONE : View.VISIBLE);
                holder.adapterSearchBinding.stockText.setVisibility(TextUtils.isEmpty(getBreadcrumbText(mStarProductDetails, 2)) ? View.GONE : View.VISIBLE);

                // The format has two spaces after the colon; without a named manufacturer, the
                // caption is emptied and hidden.
                holder.adapterSearchBinding.captionText.setText(mStarProductDetails.getManufacturer() != null && !TextUtils.isEmpty(mStarProductDetails.getManufacturer().getName()) ? String.format("Mfr:  %s", mStarProductDetails.getManufacturer().getName()) : "");
                holder.adapterSearchBinding.captionText.setVisibility(mStarProductDetails.getManufacturer() != null && !TextUtils.isEmpty(mStarProductDetails.getManufacturer().getName()) ? View.VISIBLE : View.GONE);

                holder.adapterSearchBinding.labelText.setText(!TextUtils.isEmpty(mStarProductDetails.getPackLabel()) ? mStarProductDetails.getPackLabel() : "");
                holder.adapterSearchBinding.labelText.setVisibility(TextUtils.isEmpty(mStarProductDetails.getPackLabel()) ? View.GONE : View.VISIBLE);

                // The priceText view serves as the prescription-required marker here.
                holder.adapterSearchBinding.priceText.setVisibility(isPrescriptionRequired(mStarProductDetails) ? View.VISIBLE : View.GONE);
                holder.adapterSearchBinding.rowTwo.setOnClickListener(v -> onProductClicked(mStarProductDetails, v));
                // Every row except the last shows a divider.
                holder.adapterSearchBinding.divider.setVisibility(position == wishListProductDetails.size() - 1 ? View.GONE : View.VISIBLE);
                // Purchasable items show the picker footer and hide the stock-status text; other
                // items show the reverse.
                holder.adapterSearchBinding.footerRowTwo.setVisibility(CommonUtils.isProductPurchasable(mStarProductDetails) ? View.VISIBLE : View.GONE);
                holder.adapterSearchBinding.infoTextOne
                        .setVisibility(CommonUtils.isProductPurchasable(mStarProductDetails) ? View.GONE : View.VISIBLE);
                holder.adapterSearchBinding.infoTextOne.setText(
                        CommonUtils.getStockStatusText(mStarProductDetails, context));

                if (CommonUtils.isProductPurchasable(mStarProductDetails)) {
                    // The picker's upper bound is the smaller of the per-order limit and stock, so
                    // a limit of 10 with 4 in stock allows at most 4.
                    bindQuantityPicker(mStarProductDetails.getCartQuantity(), Math.min(mStarProductDetails.getMaxQtyInOrder(), mStarProductDetails.getStockQty()), holder, mStarProductDetails, position);
                }

                // The badge is always the remove icon on this screen; tapping it forwards the
                // product to the listener.
                holder.adapterSearchBinding.badgeImage.setVisibility(View.VISIBLE);
                holder.adapterSearchBinding.badgeImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.ic_remove));
                holder.adapterSearchBinding.badgeImage.setOnClickListener(it -> onRemoveClicked(mStarProductDetails, it));

                // The hyper-local marker shows only when the tag is set and the availability
                // status equals "A", compared case-insensitively.
                holder.adapterSearchBinding.infoTextSix
                        .setVisibility((!mStarProductDetails.isHyperLocalTag()
                                || !mStarProductDetails
                                .getAvailabilityStatus()
                                .equalsIgnoreCase("A")) ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("WishListAdapter_onBindViewHolder", e.getMessage(), e);
        }
    }

    /**
     * Looks only at the first category and returns the name of the first breadcrumb with the given
     * level. Example: breadcrumbs at levels 1 "A" and 2 "B" give "B" for level 2. If nothing
     * matches or any part is missing, it returns "".
     */
    private String getBreadcrumbText(MStarProductDetails product, int level) {
        if (product != null && product.getCategories() != null && product.getCategories().size() > 0) {
            MStarCategory category = product.getCategories().get(0);

            if (category != null && category.getBreadCrumbs() != null && category.getBreadCrumbs().size() > 0) {

                for (MStarBreadCrumb b : category.getBreadCrumbs()) {
                    if (b.getLevel() == level) {
                        return TextUtils.isEmpty(b.getName()) ? "" : b.getName();
                    }
                }
            }
        }

        return "";
    }
    // Runs on the UI thread, where changed rows are also refreshed.
    public void applyHyperLocalTags(final Map<String, Integer> hyperLocalTags, final NewInventoryResponse inventoryResponse) {
        if (wishListProductDetails != null && wishListProductDetails.size() > 0) {
            // This try covers only posting the work. Exceptions thrown inside run are not
            // caught here.
            try {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Kept in step with the outer loop, so it equals the list index of details
                        // when its row is refreshed.
                        int position = 0;
                        for (MStarProductDetails details : wishListProductDetails) {
                            // Every wishlist item whose product code, converted to a string,
                            // equals a hit's code has its inventory replaced from that hit.
                            if (inventoryResponse != null && inventoryResponse.getHits() != null && inventoryResponse.getHits().size() > 0) {
                                for (MStarProductDetails wlDetails : wishListProductDetails) {
                                    for (Hits mHits : inventoryResponse.getHits()) {
                                        if (!TextUtils.isEmpty(mHits.getProductCode()) && mHits.getProductCode().equals(String.valueOf(wlDetails.getProductCode()))) {
                                            wlDetails.setInventory(CommonUtils.toInventoryContents(mHits.getInventory_fcs()));
                                        }
                                    }
                                }
                            }
                            // The tag is applied only when the cart quantity fits the allowed
                            // maximum. Example: a limit of 5 with 3 in cart sets the tag and the
                            // limit, then refreshes the row. With 6 in cart, the item is left as
                            // it was.
                            if (hyperLocalTags.containsKey(String.valueOf(details.getProductCode()))) {
                                if (details.getCartQuantity() <= hyperLocalTags.get(String.valueOf(details.getProductCode()))) {
                                    details.setHyperLocalTag(true);
                                    details.setHyperLocalTagMaxQty(hyperLocalTags.get(String.valueOf(details.getProductCode())));
                                    notifyItemChangedOnUi(position);
                                }
                            }
                            position++;
                        }
                    }
                });
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("HyperLocal Tag", e.getMessage(), e);
            }
        }
    }

    /**
     * A null product counts as not needing a prescription.
     */
    private boolean isPrescriptionRequired(MStarProductDetails details) {
        return details != null && details.isRxRequired();
    }

    @Override
    public int getItemCount() {
        return wishListProductDetails != null ? wishListProductDetails.size() : 0;
    }

    private void onProductClicked(MStarProductDetails product, View view) {
        // Only the product code is passed on, not the product object.
        listener.onProductSelected(product.getProductCode());
    }

    private void onRemoveClicked(MStarProductDetails product, View view) {
        listener.onRemoveItem(product);
    }

    @Override
    public void onCancel() {
        // Called by the quantity picker and passed straight through to the listener.
        listener.onCancel();
    }

    @Override
    public void onSuccess(Map<String,String>map, int position) {
        // The "Products" extra holds the JSON stored by bindQuantityPicker, so the listener
        // receives a freshly decoded copy, not the list instance.
        MStarProductDetails details = new Gson().fromJson(map.get("Products"), MStarProductDetails.class);
        listener.onItemSuccess(details, position);
    }

    @Override
    public void onFailure(Map<String, String> map,int position) {
        // Decodes the product the same way as onSuccess before reporting the failure.
        MStarProductDetails details = new Gson().fromJson(map.get("Products"), MStarProductDetails.class);
        listener.onItemFailure(details, position);
    }

    private void notifyItemChangedOnUi(final int pos) {
        try {
            // Does nothing before the first holder has set the context. The context is cast to
            // Activity, and any exception from that is logged.
            if (context != null) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread runs this at once when already on the UI thread, as it is
                        // when called from applyHyperLocalTags.
                        notifyItemChanged(pos);
                    }
                });
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("notifyAdapterItemChanged", e.getMessage(), e);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private void showBestPriceDialog(MStarProductDetails mstarProductDetails) {
        // The dialog opens only after setFragmentManager has supplied a manager.
        if (fragmentManager != null) {
            BestPriceDialog dialog = new BestPriceDialog();
            // Config URLs are loaded before the product details are applied.
            dialog.loadConfigUrls();

            dialog.applyProductDetails(mstarProductDetails, 2);
            // Added as a headless fragment transaction under a fixed tag, not through the dialog's
            // show method.
            fragmentManager.beginTransaction()
                    .add(dialog, "PresNotRequiredProductsFragment")
                    .commit();
        }
    }

    /**
     * Builds a new quantity picker for the row. Its extras carry the product as JSON under
     * "Products" and the row position as a string under "id", so the callbacks can rebuild the
     * product. The minimum comes from the product's per-order minimum.
     */
    private void bindQuantityPicker(int currentQty, int maxQyantity, WishListViewHolder holder, MStarProductDetails details, int position) {
        CustomNumberPicker.Builder mBuilder = new CustomNumberPicker.Builder();
        Map<String, String> extras = new HashMap<>();

        extras.put("Products", new Gson().toJson(details));
        extras.put("id", position + "");

        mBuilder.withContext(context);
        mBuilder.withExtras(extras);
        mBuilder.withMaxValue(maxQyantity);
        mBuilder.withValue(currentQty);
        mBuilder.withMinValue(details.getMinQtyInOrder());
        mBuilder.withListener(this);
        mBuilder.withSize(CustomNumberPicker.Size.MEDIUM);

        // Clearing the footer first keeps a single picker in a recycled row.
        holder.adapterSearchBinding.footerRowOne.removeAllViews();
        holder.adapterSearchBinding.footerRowOne.addView(mBuilder.build());
    }

    /**
     * Adds qty to the cart quantity of the first item with this product code and re-evaluates its
     * hyper-local tag, then refreshes that row. Example: cart 2, qty 1 and tag limit 3 give cart 3
     * and the tag on, because 3 <= 3.
     */
    public void updateCartQuantity(int productCode, int qty) {
        int position = -1;
        for (MStarProductDetails details: wishListProductDetails) {
            ++position;
            if (details.getProductCode() == productCode) {
                details.setCartQuantity(details.getCartQuantity() + qty);
                details.setHyperLocalTag(details.getCartQuantity() <= details.getHyperLocalTagMaxQty());
                break;
            }
        }
        notifyItemChanged(position);
    }

    /**
     * Implemented by the screen that hosts the list; every callback here is invoked only from this
     * adapter's click handlers and picker callbacks.
     */
    public interface WishListListener {
        void onProductSelected(int productCode);

        void onRemoveItem(MStarProductDetails wishListProductDetails);

        void onItemSuccess(MStarProductDetails details, int position);

        void onItemFailure(MStarProductDetails details, int position);

        void onCancel();
    }
}

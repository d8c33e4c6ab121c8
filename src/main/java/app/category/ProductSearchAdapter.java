/*
 * Shows a growing list of ProductDetails as search-result rows with an image, name, prices,
 * category breadcrumbs, manufacturer, pack label, a quantity picker and an optional discount
 * countdown. onCreateViewHolder inflates adapter_search and records the context. onBindViewHolder
 * then fills every field, calls bindPicker to recompute availability and rebuild the picker, and
 * restarts the row's countdown on a main-thread Handler. addProducts appends a page and notifies
 * only the new range, and cancelCountdowns clears every pending countdown post. A scroll listener
 * sets do_animate, which controls the slide-in of bound rows. Row and image taps go to
 * onProductClick, and price taps open a best-price dialog.
 */
package app.category;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceDialog;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.model.InventoryContent;
import com.obretia.netmeds.base.model.MStarBreadCrumb;
import com.obretia.netmeds.base.model.MStarCategory;

import kotlin.Unit;

import app.coupon.model.SectionDetails;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

import app.commerce.dto.ProductDetails;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import app.common.UiExtensionsKt;

import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.res.ColorResources;
import app.res.LayoutRes;

import app.databinding3.ProductDetailBinding;

import app.analytics.CountdownTimerRunnable;
import app.analytics.DateTimeUtils;
import app.analytics.NetmedsPreferences;

import app.pricing.BestPriceUtils;

import style.SizeStyle;

import org.jetbrains.annotations.NotNull;

public final class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.ProductViewHolder> {

    /**
     * Supplies the timer flag and the discount end time shared by every row.
     */
    private final SectionDetails section;
    private final List<ProductDetails> productDetailsList;

    /**
     * May be null; in that case tapping the best-price text does nothing.
     */
    private final FragmentManager fragmentManager;
    private Context context;
    /**
     * True only while the most recent scroll event moved downward (dy > 0); it keeps its last
     * value until the next scroll event.
     */
    private boolean do_animate;

    private final Function1<Integer, Unit> onProductClick;

    /**
     * A single main-looper handler runs every holder's countdown runnable, so cancelCountdowns can
     * clear them all in one call.
     */
    private final Handler handler;

    public ProductSearchAdapter(@NotNull SectionDetails section, @NotNull List<ProductDetails> productDetailsList, FragmentManager fragmentManager, @NotNull Function1<? super Integer, Unit> onProductClick) {
        super();
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
        Intrinsics.checkNotNullParameter(onProductClick, "onProductClick");
        this.section = section;
        this.productDetailsList = productDetailsList;
        this.fragmentManager = fragmentManager;
        this.onProductClick = (Function1<Integer, Unit>) onProductClick;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Kept so that onDetachedFromRecyclerView removes the same listener instance that was added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                do_animate = dy > 0;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollListener);
    }

    /**
     * New items go into the list passed to the constructor, so that list must be mutable. Example:
     * with 20 products shown and 10 added, positionStart is 20 and notifyItemRangeInserted(20, 10)
     * leaves rows 0 to 19 untouched.
     */
    public final void addProducts(List<ProductDetails> productDetailList) {
        Intrinsics.checkNotNullParameter(productDetailList, "productDetailList");
        int positionStart = productDetailsList.size();
        productDetailsList.addAll(productDetailList);
        notifyItemRangeInserted(positionStart, productDetailList.size());
    }

    /**
     * A null token removes every pending callback and message on this handler, stopping the
     * countdowns of all rows at once.
     */
    public final void cancelCountdowns() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBindViewHolder(@NotNull ProductViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The slide-in gets do_animate, so whether it animates depends on the direction of the
        // last scroll.
        CommonUtils.animateSlideIn(holder.getBinding().cellSix, do_animate, 100, context);
        ProductDetails productDetails = productDetailsList.get(position);
        CharSequence stockStatus = "";

        // Resets views that a recycled holder may have changed: the nested list is hidden and
        // rowTwo is shown for every product.
        holder.getBinding().recyclerView.setVisibility(View.GONE);
        holder.getBinding().rowTwo.setVisibility(View.VISIBLE);
        UiExtensionsKt.setVisibleOrGone(holder.getBinding().infoTextTwo, section.isTimerRequired());

        // Glide shows ic_no_image when the product image fails to load.
        Glide.with(context).load(productDetails.getProductImagePath()).error(DrawableResources.ic_no_image).into(holder.getBinding().iconImage);

        holder.getBinding().valueText.setText(!TextUtils.isEmpty(productDetails.getDisplayName()) ? productDetails.getDisplayName() : "");

        // compareTo is used instead of equals, so a discount of 0.00 counts as zero whatever its
        // scale.
        holder.getBinding().footerText.setText(productDetails.getDiscount() != null && productDetails.getDiscount().compareTo(new BigDecimal(0)) == 0 ? "" :
                context.getString(ResourceIds.text_get) + CommonUtils.formatDecimal(productDetails.getDiscount()) + context.getResources().getString(ResourceIds.text_off));

        holder.getBinding().detailTextTwo.setText(BestPriceUtils.Companion.getLowerPrice(productDetails.getMrp(), productDetails.getSellingPrice()));
        holder.getBinding().detailText.setText(BestPriceUtils.Companion.getPriceIfAbove(productDetails.getMrp(), productDetails.getSellingPrice()));
        holder.getBinding().detailText.setPaintFlags(holder.getBinding().detailText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Visibility follows the text just set. When getPriceIfAbove yields an empty string, the
        // struck-through price and discountText are hidden and titleText with the MRP label is
        // shown. Otherwise the reverse applies.
        holder.getBinding().discountText.setVisibility(holder.getBinding().detailText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
        holder.getBinding().detailText.setVisibility(holder.getBinding().detailText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
        holder.getBinding().titleText.setText(holder.getBinding().titleText.getContext().getText(ResourceIds.text_mrp_price));
        holder.getBinding().titleText.setVisibility(holder.getBinding().detailText.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);
        // The best-price text comes from the best and selling prices, and the view is hidden when
        // that text is empty; tapping it opens the best-price dialog.
        holder.getBinding().oldPriceText.setText(BestPriceUtils.Companion.getBestPriceText(holder.getBinding().titleText.getContext(), productDetails.getBestPrice(), productDetails.getSellingPrice()));
        holder.getBinding().oldPriceText.setVisibility(holder.getBinding().oldPriceText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
        // footerText shows the savings text computed from the selling price and MRP, and is hidden
        // when that text is empty.
        holder.getBinding().footerText.setText(BestPriceUtils.Companion.getSavingsText(holder.getBinding().footerText.getContext(), productDetails.getSellingPrice(), productDetails.getMrp()));
        holder.getBinding().footerText.setVisibility(holder.getBinding().footerText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);


        holder.getBinding().oldPriceText.setOnClickListener(view -> onPriceClick(this, productDetails, view));
        if (productDetails.getCategories() == null || productDetails.getCategories().isEmpty()) {
            holder.getBinding().subtitleText.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(CollectionsKt.first(productDetails.getCategories()).getName())) {
            holder.getBinding().subtitleText.setVisibility(View.GONE);
        }
        // Breadcrumb level 1 fills subtitleText and level 2 fills stockText. Each view is hidden
        // when getBreadcrumbName returns "", and this decides the final visibility of subtitleText
        // for the row.
        holder.getBinding().subtitleText.setText(getBreadcrumbName(productDetails, 1));
        holder.getBinding().stockText.setText(getBreadcrumbName(productDetails, 2));
        holder.getBinding().subtitleText.setVisibility(TextUtils.isEmpty(getBreadcrumbName(productDetails, 1)) ? View.GONE : View.VISIBLE);
        holder.getBinding().stockText.setVisibility(TextUtils.isEmpty(getBreadcrumbName(productDetails, 2)) ? View.GONE : View.VISIBLE);

        // The manufacturer line reads "Mfr:  name" only when a manufacturer with a non-empty name
        // exists; otherwise the text is cleared and the view is gone.
        holder.getBinding().captionText.setText((productDetails.getManufacturer()!=null && !TextUtils.isEmpty(productDetails.getManufacturer().getName())) ? String.format("Mfr:  %s", productDetails.getManufacturer().getName())  : "");
        UiExtensionsKt.setVisibleOrGone(holder.getBinding().captionText, productDetails.getManufacturer()!=null && !TextUtils.isEmpty(productDetails.getManufacturer().getName()));

        // With no pack label the text falls back to stockStatus, which is always "" here, and the
        // view is hidden.
        holder.getBinding().labelText.setText(!TextUtils.isEmpty(productDetails.getPackLabel()) ? productDetails.getPackLabel() : stockStatus);
        holder.getBinding().labelText.setVisibility(TextUtils.isEmpty(productDetails.getPackLabel()) ? View.GONE : View.VISIBLE);

        // The flag is shown exactly when isRxRequired is true.
        holder.getBinding().priceText.setVisibility(shouldShowFlag(productDetails) ? View.VISIBLE : View.GONE);

        // Both the row and the image report the product code to onProductClick.
        holder.getBinding().rowTwo.setOnClickListener(view -> onItemClick(this, productDetails, view));

        holder.getBinding().iconImage.setOnClickListener(view -> onImageClick(this, productDetails, view));

        // Only the last row hides its divider; with 5 products, position 4 has none and positions
        // 0 to 3 show one.
        UiExtensionsKt.setVisibleOrGone(holder.getBinding().divider, position != productDetailsList.size() - 1);

        // Must run before the hyperlocal badge check below, because bindPicker may rewrite the
        // availability status that the check reads.
        bindPicker(holder, productDetails);

        // Drops any pending post left from this holder's previous bind before the countdown is
        // reposted; when the section has no end time, the countdown stays stopped.
        handler.removeCallbacks(holder.getCountdownRunnable());
        if (!(section.getMaxEndDiscountTime() == null  || section.getMaxEndDiscountTime().isEmpty())) {
            CountdownTimerRunnable runnable = holder.getCountdownRunnable();
            runnable.textViewRef = new WeakReference<>(holder.getBinding().infoTextTwo);
            // The remaining time is the parsed section end time minus DateTimeUtils.nowMillis(),
            // recomputed on every bind. The runnable writes through a weak reference to
            // infoTextTwo and first runs after 100 ms.
            runnable.millisUntilFinished = DateTimeUtils.parseUnixSeconds(section.getMaxEndDiscountTime()) - DateTimeUtils.nowMillis();
            handler.postDelayed(runnable, 100);
        }

        // The hyperlocal badge shows only when the product has the hyperlocal tag and its
        // availability status equals "A", compared case-sensitively.
        holder.getBinding().infoTextSix.setVisibility(!productDetails.isHyperLocalTag() || !StringsKt.equals(productDetails.getAvailabilityStatus(), "A", false) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ProductDetailBinding adapterSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.adapter_search, parent, false);
        // context must be set before the holder is built, because the ProductViewHolder
        // constructor passes it to its CountdownTimerRunnable.
        context = parent.getContext();
        Intrinsics.checkNotNull(adapterSearchBinding);
        return new ProductViewHolder(adapterSearchBinding);
    }

    /**
     * Changes productDetails in place: its availability status is recomputed from the stored
     * pincode list, and the change persists in the shared list. A fresh picker is then built from
     * the product and its limits, and it replaces whatever footerRowOne held.
     */
    public final void bindPicker(@NonNull ProductViewHolder holder, @NotNull ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();

        // The stored preference value is parsed as a JSON array of strings; when the value is
        // empty, the status is left as it is.
        if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(context).getDevMedsPincode())) {
            Gson gson = new Gson();
            String[] devMedPincodes = gson.fromJson(NetmedsPreferences.getInstance(context).getDevMedsPincode(), String[].class);
            // A product stocked at one of the dev-meds pincodes is marked available
            boolean isHyperLocalStore = false;
            if ((productDetails.getInventoryFcs() != null && !productDetails.getInventoryFcs().isEmpty()) && devMedPincodes.length != 0) {
                for (InventoryContent inventory : productDetails.getInventoryFcs()) {
                    if (ArraysKt.contains(devMedPincodes, inventory.getContent())) {
                        isHyperLocalStore = true;
                        break;
                    }
                }
            }
            // A match forces status "A". With no match, an "A" becomes "C" and any other status is
            // kept. Example: status "A" with inventory contents found in none of the stored
            // pincodes becomes "C".
            if (isHyperLocalStore) {
                productDetails.setAvailabilityStatus("A");
            } else {
                productDetails.setAvailabilityStatus(StringsKt.equals(productDetails.getAvailabilityStatus(), "A", false) ? "C" : productDetails.getAvailabilityStatus());
            }
        } else {
            productDetails.setAvailabilityStatus(productDetails.getAvailabilityStatus());
        }
        builder.setProductDetailsAndLimits(productDetails);
        builder.setSize(SizeStyle.MEDIUM);
        builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
        builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
        builder.setAddToCartTextColor(ColorResources.colorPrimary);
        builder.setPickerBackGroundColor(ColorResources.colorPrimary);
        CustomNumberPickerWithLiveData customNumberPicker = builder.build(holder.getBinding().footerRowOne.getContext());
        customNumberPicker.setScreenName(context.getString(ResourceIds.route_limited_deal_product));
        // Clearing first keeps recycled rows from stacking pickers, so each bind leaves exactly
        // one picker.
        holder.getBinding().footerRowOne.removeAllViews();
        holder.getBinding().footerRowOne.addView(customNumberPicker);
    }

    /**
     * Looks only at the first category and returns the name of the first breadcrumb whose level
     * equals level. It returns "" when categories or breadcrumbs are null or empty, when no
     * breadcrumb has that level, or when the match has an empty name. Example: for breadcrumbs at
     * levels 1, 2 and 3, level 2 gives the second name and level 4 gives "".
     */
    private final String getBreadcrumbName(ProductDetails productDetails, int level) {
        String breadCrumbName = "";

        if (productDetails.getCategories() != null && !productDetails.getCategories().isEmpty()) {
            MStarCategory mastercategory = (MStarCategory) CollectionsKt.first(productDetails.getCategories());
            if (mastercategory.getBreadCrumbs() != null && mastercategory.getBreadCrumbs().size() > 0) {
                Iterator<MStarBreadCrumb> it = mastercategory.getBreadCrumbs().iterator();
                MStarBreadCrumb breadcrumb;
                do {
                    if (!it.hasNext()) return breadCrumbName;
                    breadcrumb = it.next();
                } while(breadcrumb.getLevel() != level);
                if (!TextUtils.isEmpty(breadcrumb.getName()))
                    breadCrumbName = breadcrumb.getName();
            }
        }

        return breadCrumbName;
    }

    private final boolean shouldShowFlag(ProductDetails productDetails) {
        return productDetails.isRxRequired();
    }

    /**
     * Price-tap handler; the tapped view is ignored and the adapter arrives explicitly as this$0,
     * as in the row and image handlers below.
     */
    private static final void onPriceClick(ProductSearchAdapter this$0, ProductDetails $productDetails, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($productDetails, "$productDetails");
        this$0.showBestPriceDialog($productDetails);
    }

    private static final void onItemClick(ProductSearchAdapter this$0, ProductDetails $productDetails, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($productDetails, "$productDetails");

        this$0.onProductClick.invoke($productDetails.getProductCode());
    }

    private static final void onImageClick(ProductSearchAdapter this$0, ProductDetails $productDetails, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($productDetails, "$productDetails");

        this$0.onProductClick.invoke($productDetails.getProductCode());
    }

    /**
     * With no fragment manager, nothing happens. Otherwise a new dialog gets its config URLs and
     * this product, and is added under a fixed tag in a committed transaction.
     */
    private final void showBestPriceDialog(ProductDetails productDetails) {
        if (fragmentManager != null) {
            BestPriceDialog bpd = new BestPriceDialog();
            bpd.loadConfigUrls();
            bpd.setProductDetails(productDetails);

            fragmentManager.beginTransaction().add(bpd, "PresNotRequiredProductsFragment").commit();
        }
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        private final ProductDetailBinding adapterSearchBinding;
        /**
         * One runnable per holder, reused across binds so that onBindViewHolder can cancel and
         * repost the same instance.
         */
        private CountdownTimerRunnable countdownRunnable;

        public final ProductDetailBinding getBinding() {
            return this.adapterSearchBinding;
        }

        public final CountdownTimerRunnable getCountdownRunnable() {
            return countdownRunnable;
        }

        public ProductViewHolder(ProductDetailBinding adapterSearchBinding) {
            super(adapterSearchBinding.getRoot());
            Intrinsics.checkNotNullParameter(adapterSearchBinding, "adapterSearchBinding");
            this.adapterSearchBinding = adapterSearchBinding;
            // Reads the adapter's context field, which onCreateViewHolder sets just before
            // creating the holder.
            countdownRunnable = new CountdownTimerRunnable(handler, context);
        }
    }




}

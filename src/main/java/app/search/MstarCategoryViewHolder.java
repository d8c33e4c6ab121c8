/*
 * Renders one product row of a search or category list inside a RecyclerView and turns taps into
 * events for a single three-argument callback. bindViewData is the entry point: it fills the
 * image, name, prices, category names, manufacturer, labels and rating from the result object,
 * then calls setupQuantityPicker. setupQuantityPicker may rewrite the product's availability
 * status before later label checks read it. Taps on the category texts, manufacturer text, image,
 * name and second row report (payload, event type, one-based position) through itemClickListener,
 * as does the picker's recommended-quantity popup; the best-price label opens a dialog through the
 * held FragmentManager. Binding errors are caught and logged rather than thrown.
 */
package app.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;
import app.commerce.dto.ProductDetails;
import app.databinding3.HomeDashboardBinding;
import app.pricing.BestPriceUtils;
import app.res.ColorResources;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import style.ColorStyle;
import style.SizeStyle;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceDialog;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.model.InventoryContent;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.UserData;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.functions.Function3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ViewHolder for Mstar category-based product list display.
 *
 * Responsibilities:
 * - Binds product details to the view holder
 * - Handles user interactions (click, quantity picker)
 * - Formats prices, discounts, ratings, and product metadata
 * - Displays categories, manufacturer, RX requirement, hyper local and sponsored labels
 * - Signals events using itemClickListener
 */
public class MstarCategoryViewHolder extends RecyclerView.ViewHolder {

    /**
     * Generated binding whose root becomes this holder's itemView; every view changed below is
     * reached through it.
     */
    private final HomeDashboardBinding adapterSearchBinding;
    /**
     * Joined at image load as imageBasePath + plpImagePath + the product's relative URL, with no
     * separator added, so any slashes must already be part of these strings.
     */
    private String plpImagePath;
    private String imageBasePath;
    private Context mContext;
    /**
     * Receives (payload, event type, position). The event types sent here are "category",
     * "manufacturer", "product" and "recommendedQtyPopUp"; the payload is a String for categories
     * and the product object otherwise.
     */
    private final Function3<Object, String, Integer, Unit> itemClickListener;
    /**
     * When true, bindViewData attaches no click listeners to the two category texts.
     */
    private final boolean isFromCategory;
    /**
     * May be null; showBestPriceDialog then does nothing.
     */
    private final FragmentManager fragmentManager;
    private final boolean isFromSearchPage;
    /**
     * Subtracted from the one-based row position before it is compared with the sponsored position
     * list.
     */
    private final int countAdjustValue;

    public MstarCategoryViewHolder(
            HomeDashboardBinding adapterSearchBinding,
            String plpImagePath,
            String imageBasePath,
            Context mContext,
            int countAdjustValue,
            boolean isFromCategory,
            FragmentManager fragmentManager,
            boolean isFromSearchPage,
            Function3<Object, ? super String, ? super Integer, Unit> itemClickListener
    ) {
        super(adapterSearchBinding.getRoot());
        this.adapterSearchBinding = adapterSearchBinding;
        this.plpImagePath = plpImagePath;
        this.imageBasePath = imageBasePath;
        this.mContext = mContext;
        // Unchecked cast of the wildcard-typed callback so invoke can be called with a String and
        // an Integer directly; a mismatched callback type is not detected here.
        this.itemClickListener = (Function3<Object, String, Integer, Unit>) itemClickListener;
        this.countAdjustValue = countAdjustValue;
        this.isFromCategory = isFromCategory;
        this.fragmentManager = fragmentManager;
        this.isFromSearchPage = isFromSearchPage;
    }

    // ============================================================
    //  BIND PRODUCT DATA TO VIEW HOLDER
    // ============================================================

    /**
     * Bind product fields to the view:
     * - product image
     * - name, price, discount
     * - categories and manufacturer info
     * - rating, availability labels
     * - quantity picker
     * - click actions
     */
    public final void bindViewData(
            final int position,
            MstarAlgoliaResult productDetails,
            boolean isAnimateViews,
            List<UserData> sponsoredList
    ) {
        // One try block covers the whole bind: an exception at any step skips all later steps,
        // leaving the row partly updated, and is only logged.
        try {

            // Start animation for product card
            CommonUtils.animateScaleIn(adapterSearchBinding.healthCard, isAnimateViews, 100, mContext);

            // Visibility is reset on every bind because recycled holders may still carry the state
            // set for another product.
            adapterSearchBinding.orderLayout.setVisibility(View.GONE);
            adapterSearchBinding.healthCard.setVisibility(View.VISIBLE);
            adapterSearchBinding.secondRow.setVisibility(View.VISIBLE);

            // ====================================================
            // Load product image with Glide
            // ====================================================
            DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build();

            // Glide ties the request to mContext; the placeholder shows until the image arrives
            // and is cross-faded out when it does.
            Glide.with(mContext)
                    .load(ImageUrlBuilder.build(imageBasePath + plpImagePath + productDetails.getImageRelativeUrl()))
                    .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                    .placeholder(DrawableResources.ic_no_image_gilde_placeholder)
                    .into(adapterSearchBinding.rightIcon);

            // Product name
            adapterSearchBinding.linkText.setText(
                    (productDetails.getDisplayName() != null && !productDetails.getDisplayName().isEmpty())
                            ? productDetails.getDisplayName()
                            : ""
            );

            // ====================================================
            // PRICE LOGIC
            //  - MRP, bestPrice, selling price
            //  - discount+strike-through price
            // ====================================================
            if (productDetails
                    .getSellingPrice()
                    .compareTo(BigDecimal.ZERO) > 0 &&
                    (productDetails.getMrp().compareTo(productDetails.getSellingPrice()) > 0 ||
                            (productDetails.getBestPrice().compareTo(BigDecimal.ZERO) > 0 &&
                                    productDetails.getMrp().compareTo(productDetails.getBestPrice()) > 0))) {

                // Shown when the selling price is positive and either MRP exceeds it or a positive
                // best price is below MRP. Example: MRP 100, selling 100, best 90 makes the MRP
                // test fail, but the best-price test passes, so the row shows.
                adapterSearchBinding.frameContainer.setVisibility(View.VISIBLE);
                adapterSearchBinding.firstRow.setVisibility(View.VISIBLE);

            } else {
                adapterSearchBinding.frameContainer.setVisibility(View.GONE);
                // INVISIBLE, unlike GONE, leaves firstRow still taking its space in the layout.
                adapterSearchBinding.firstRow.setVisibility(View.INVISIBLE);
            }

            // show discount label
            if (productDetails.getDiscountRate().compareTo(BigDecimal.ZERO) > 0) {
                // This check runs after the price check and overwrites frameContainer's
                // visibility, so its final state depends only on the discount rate; firstRow keeps
                // the earlier result. Example: a rate of 0.15 is multiplied by 100 to 15.00,
                // passed to CommonUtils.formatDecimal, and followed by the off-symbol string.
                adapterSearchBinding.frameContainer.setVisibility(View.VISIBLE);
                adapterSearchBinding.healthText.setText(productDetails
                        .getDiscountRate()
                        .compareTo(BigDecimal.ZERO) != 0
                        ? CommonUtils.formatDecimal(
                        productDetails
                                .getDiscountRate()
                                .multiply(new BigDecimal(100))) +
                        (mContext.getResources() != null
                                ? mContext.getResources().getString(ResourceIds.text_off_symbol)
                                : null)
                        : "");
            } else {
                adapterSearchBinding.frameContainer.setVisibility(View.GONE);
            }

            // The main price text comes from BestPriceUtils given MRP and selling price, in that
            // order.
            adapterSearchBinding.productPriceText.setText(BestPriceUtils.Companion.getLowerPrice(productDetails.getMrp(), productDetails.getSellingPrice()));

            // Strike-through MRP
            adapterSearchBinding.productTitleText.setText(BestPriceUtils.Companion.getPriceIfAbove(productDetails.getMrp(), productDetails.getSellingPrice()));
            // Bitwise OR adds the strike-through flag to the flags already set; it is never
            // cleared, so every bind leaves this text struck through.
            adapterSearchBinding.productTitleText.setPaintFlags(adapterSearchBinding.productTitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // cartLayout, productTitleText and bannerText all depend on whether the struck price
            // text came back empty: empty hides the struck price and its container and shows the
            // MRP label in their place.
            adapterSearchBinding.cartLayout.setVisibility(adapterSearchBinding.productTitleText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            adapterSearchBinding.productTitleText.setVisibility(adapterSearchBinding.productTitleText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            adapterSearchBinding.bannerText.setText(mContext.getText(ResourceIds.text_mrp_price));
            adapterSearchBinding.bannerText.setVisibility(adapterSearchBinding.productTitleText.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);

            // Display best price label
            adapterSearchBinding.promoText.setText(BestPriceUtils.Companion.getBestPriceText(mContext, productDetails.getBestPrice(), productDetails.getSellingPrice()));
            // An empty best-price text hides the label with INVISIBLE, so its space stays
            // reserved.
            adapterSearchBinding.promoText.setVisibility(adapterSearchBinding.promoText.getText().toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);

            // Label built from selling price and MRP
            adapterSearchBinding.extraText.setText(BestPriceUtils.Companion.getSavingsText(mContext, productDetails.getSellingPrice(), productDetails.getMrp()));
            // Same rule for the savings text: empty means INVISIBLE.
            adapterSearchBinding.extraText.setVisibility(adapterSearchBinding.extraText.getText().toString().length() == 0 ? View.INVISIBLE : View.VISIBLE);

            // Show dialog for best price
            adapterSearchBinding.promoText.setOnClickListener(v -> onBestPriceClicked(MstarCategoryViewHolder.this, productDetails, v));

            // ====================================================
            // CATEGORY LEVEL 1/2
            // ====================================================
            String categoryLevel1 = getCategoryLevelName(productDetails, "level1");
            // Both names come from the product's category tree, with keys matched
            // case-insensitively; a missing level yields an empty string, which hides its view
            // just below.
            String categoryLevel2 = getCategoryLevelName(productDetails, "level2");

            adapterSearchBinding.subtitleText.setText(categoryLevel1);
            adapterSearchBinding.offerText.setText(categoryLevel2);
            // An empty name hides its view with GONE, so no blank clickable area remains.
            adapterSearchBinding.subtitleText.setVisibility(categoryLevel1.length() == 0 ? View.GONE : View.VISIBLE);
            adapterSearchBinding.offerText.setVisibility(categoryLevel2.length() == 0 ? View.GONE : View.VISIBLE);

            // ====================================================
            // MANUFACTURER
            // ====================================================
            adapterSearchBinding.badgeText.setText((productDetails.getManufacturerName() != null && !productDetails.getManufacturerName().isEmpty() ?
                    String.format("By %s", productDetails.getManufacturerName()) : ""));
            // Repeats the null-or-empty test used for the text: a null or empty manufacturer gives
            // "" and GONE.
            adapterSearchBinding.badgeText.setVisibility((productDetails.getManufacturerName() != null && !productDetails.getManufacturerName().isEmpty() ? View.VISIBLE : View.GONE));

            // ====================================================
            // QUANTITY PICKER SETUP
            // ====================================================
            final int actualPosition = position + 1;
            // Order matters: setupQuantityPicker can change the availability status, and the label
            // further down shows only when the hyper local flag is set and that updated status
            // equals "A" exactly. The picker gets the one-based actualPosition.
            setupQuantityPicker(productDetails, actualPosition);

            // ====================================================
            // CLICK HANDLERS
            // ====================================================

            // Category click
            if (!isFromCategory) {
                // The lambdas capture this bind's category names and the raw position; the
                // handlers add 1, so category events are one-based like the others.
                adapterSearchBinding.subtitleText.setOnClickListener(v -> onCategoryLevel1Click(
                        MstarCategoryViewHolder.this, categoryLevel1, position, v));
                adapterSearchBinding.offerText.setOnClickListener(v -> onCategoryLevel2Click(
                        MstarCategoryViewHolder.this, categoryLevel2, position, v));
            }

            // Manufacturer click
            adapterSearchBinding.badgeText.setOnClickListener(v -> onManufacturerClick(
                    MstarCategoryViewHolder.this, productDetails, position, v));
            // A view holds one OnClickListener, so this one replaces the listener set just above;
            // both send the same "manufacturer" event with the product.
            adapterSearchBinding.badgeText.setOnClickListener(v -> onManufacturerLinkClick(
                    MstarCategoryViewHolder.this, productDetails, position, v));

            // RX label visibility
            adapterSearchBinding.bannerIcon.setVisibility(productDetails.isRxRequired() ? View.VISIBLE : View.INVISIBLE);

            // Product image click
            adapterSearchBinding.rightIcon.setOnClickListener(v -> onProductImageClick(
                    MstarCategoryViewHolder.this, productDetails, position, v));

            // Product name click
            adapterSearchBinding.linkText.setOnClickListener(v -> onProductNameClick(
                    MstarCategoryViewHolder.this, productDetails, position, v));

            // Product layout click
            adapterSearchBinding.secondRow.setOnClickListener(v -> onProductActionClick(
                    MstarCategoryViewHolder.this, productDetails, position, v));

            // Hyper Local label
            adapterSearchBinding.policyText.setVisibility(productDetails.isHyperLocalTag() &&
                    StringsKt.equals(productDetails.getAvailabilityStatus(), "A", false) ? View.VISIBLE : View.INVISIBLE);

            // Sponsored label
            adapterSearchBinding.copyrightText.setVisibility(isPinnedPosition(actualPosition, sponsoredList) ? View.VISIBLE : View.INVISIBLE);

            // ====================================================
            // Rating
            // ====================================================
            adapterSearchBinding.productItem.titleText.setText(
                    productDetails.getRating() != null ? productDetails.getRating() : ""
            );

            // Show rating badge if >= 4.0 and the schedule is F, O or M
            adapterSearchBinding.productItem.containerLayout.setVisibility(
                    (productDetails.getRating() != null && StringsKt.toDoubleOrNull(productDetails.getRating()) != null
                            && StringsKt.toDoubleOrNull(productDetails.getRating()) >= 4.0) &&
                            ((productDetails.getSchedule() != null ? productDetails.getSchedule() : "").equals("F") ||
                                    (productDetails.getSchedule() != null ? productDetails.getSchedule() : "").equals("O") ||
                                    (productDetails.getSchedule() != null ? productDetails.getSchedule() : "").equals("M"))
                            ? View.VISIBLE : View.INVISIBLE
            );

        } catch (Exception e) {
            // Logged under a fixed tag with the message and exception; nothing is rethrown, so the
            // list keeps binding other rows.
            FirebaseCrashlyticsHelper
                    .getInstance()
                    .logErrorWithException("MstarCategoryAdapter_bindViewData",
                            e.getMessage(), e);
        }
    }

    /**
     * Check if the product is a sponsored/pinned item.
     */
    private final boolean isPinnedPosition(int pos, List<UserData> sponsoredList) {
        boolean matchFound = false;
        boolean isPinnedResult;
        // An empty list means there are no sponsored slots. Only the first UserData entry is
        // consulted below; any others are ignored.
        if (sponsoredList.isEmpty()) return false;

        // A null pinned flag counts as false, and with false no position can match.
        isPinnedResult = sponsoredList.get(0).getPinnedResult() != null ? sponsoredList.get(0).getPinnedResult() : false;

        // A null position list becomes an empty list, which makes the method return false.
        List<Integer> posList = sponsoredList.get(0).getPositionList() != null ?
                sponsoredList.get(0).getPositionList() :
                CollectionsKt.emptyList();

        if (!posList.isEmpty()) {
            for (int i : posList) {
                // Example: countAdjustValue 2 and adapter index 4 give actualPosition 5; 5 - 2 =
                // 3, which matches a position list of [3, 7] when the pinned flag is true.
                if (isPinnedResult && pos - countAdjustValue == i) {
                    matchFound = true;
                    break;
                }
            }
        }
        return matchFound;
    }

    /**
     * Opens BestPrice dialog.
     */
    private final void showBestPriceDialog(MstarAlgoliaResult productDetails) {
        // Without a FragmentManager the tap has no effect.
        if (fragmentManager != null) {
            BestPriceDialog dialog = new BestPriceDialog();
            dialog.loadConfigUrls();
            dialog.setProductDetails(productDetails);
            // The dialog is added by a fragment transaction under a fixed tag; commit is
            // asynchronous, so the dialog appears once the transaction runs, and each tap adds a
            // new instance.
            fragmentManager.beginTransaction().add(dialog, "PresNotRequiredProductsFragment").commit();
        }
    }

    // ============================================================
    //  CATEGORY LEVEL LOGIC
    // ============================================================

    /**
     * Extracts and cleans the nested category name for level1 or level2.
     */
    public final String getCategoryLevelName(MstarAlgoliaResult productData, String level) {
        // Stays "" when the product or tree is null or empty, when no key matches, or when every
        // matching entry has a blank first value.
        String categoryLevel = "";

        if (productData != null && productData.getCategoryTreeList() != null &&
                !productData.getCategoryTreeList().isEmpty()) {

            for (Map.Entry<String, ArrayList<Object>> ome :
                    productData.getCategoryTreeList().entrySet()) {

                // A null or empty key is turned into "" so the comparison below never receives
                // null.
                String key = !TextUtils.isEmpty(ome.getKey()) ? ome.getKey() : "";

                // ignoreCase is true, so a key "Level1" matches "level1".
                if (StringsKt.equals(key, level, true)) {
                    // Only the first element of the value list is used; an empty list is swapped
                    // for a new empty one, and the size check below then skips it.
                    ArrayList<Object> categoryData =
                            ome.getValue().size() > 0 ? ome.getValue() : new ArrayList<>();

                    if (categoryData.size() > 0) {

                        // The stored element can be any object; its toString form is what gets
                        // split.
                        String categoryName = categoryData.get(0).toString();

                        // --------------------------------------------
                        // Trim whitespace
                        // --------------------------------------------
                        String trimmedName = categoryName.trim();

                        // A blank first value skips this entry and the loop continues with the
                        // remaining keys; a non-blank one ends the search at the return below,
                        // even if the last path segment is empty.
                        if (!TextUtils.isEmpty(trimmedName)) {

                            // Parse nested category path separated by ///
                            String[] levels =
                                    (String[]) StringsKt.split(categoryData.get(0).toString(),
                                            new String[]{"///"}, false, 0)
                                            .toArray(new String[0]);

                            // Example: "Health///Vitamins///Multivitamins" splits into three parts
                            // and the last, "Multivitamins", is returned. The untrimmed string is
                            // split, so outer spaces stay in the last segment; "Health///" gives
                            // an empty last part, which leaves the result as "".
                            if (levels.length != 0 &&
                                    !TextUtils.isEmpty(CollectionsKt.listOf(levels)
                                            .get(CollectionsKt.listOf(levels).size() - 1))) {

                                categoryLevel = CollectionsKt.listOf(levels)
                                        .get(CollectionsKt.listOf(levels).size() - 1);
                            }
                            // Returns after the first matching key with a non-blank value,
                            // whatever the map's iteration order puts next.
                            return categoryLevel;
                        }
                    }
                }
            }
        }

        return categoryLevel;
    }

    // ============================================================
    //  QUANTITY PICKER SETUP
    // ============================================================

    /**
     * Sets up the number picker for adding items to cart.
     * Handles stock availability rules based on:
     * - pincode availability
     * - inventory FCS content
     * - status flags
     */
    public final void setupQuantityPicker(MstarAlgoliaResult mstarDetails, int position) {
        // Fixed styling for every row: large size, green background, and the colour resources set
        // below.
        CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
        builder.setSize(SizeStyle.LARGE);
        builder.setBackground(ColorStyle.GREEN);
        builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
        builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
        builder.setAddToCartTextColor(ColorResources.colorPrimary);
        builder.setPickerBackGroundColor(ColorResources.colorPrimary);

        // ===============================================================
        // Determine whether item is available at user's pincode
        // ===============================================================
        if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(mContext).getDevMedsPincode())) {

            // The stored pincode value is read as a JSON array of strings; malformed JSON makes
            // Gson throw, and the exception reaches bindViewData's catch.
            String[] pincodeList =
                    new Gson().fromJson(NetmedsPreferences
                            .getInstance(mContext)
                            .getDevMedsPincode(), String[].class);

            // Becomes true only if some inventory content string is also in the pincode array.
            boolean isContains = false;

            // Both the inventory list and the pincode array must be non-empty, or no match is
            // possible.
            if (mstarDetails.getInventory_fcs() != null &&
                    !mstarDetails.getInventory_fcs().isEmpty() &&
                    pincodeList.length != 0) {

                // Check if FCS content contains the user pincode
                for (InventoryContent inventoryContent : mstarDetails.getInventory_fcs()) {
                    // Exact string equality against the array entries; the first match stops the
                    // loop.
                    if (kotlin.collections.ArraysKt.contains(pincodeList, inventoryContent.getContent())) {
                        isContains = true;
                        break;
                    }
                }
            }

            // Outcome: a match sets "A"; no match while the status is exactly "A" sets "C"; any
            // other status is left as it was. Example: status "A", pincodes ["400001"], inventory
            // contents ["110001"] gives "C".
            if (isContains) {
                // Writes into the product object shared with the list data, so later binds and the
                // later label checks see the new status.
                mstarDetails.setAvailabilityStatus("A");
            } else if (StringsKt.equals(mstarDetails.getAvailabilityStatus(), "A", false)) {
                mstarDetails.setAvailabilityStatus("C");
            } else {
                // Re-sets the current status, leaving it unchanged.
                mstarDetails.setAvailabilityStatus(mstarDetails.getAvailabilityStatus());
            }

        } else {
            // With no stored pincode the status is left as it was.
            mstarDetails.setAvailabilityStatus(mstarDetails.getAvailabilityStatus());
        }

        // ===============================================================
        // Configure the picker
        // ===============================================================
        builder.setProductFromAlgolia(mstarDetails);
        // The search-page flag also sets the source: "SEARCH_PAGE" when true, an empty string
        // otherwise.
        builder.setFromSearch(isFromSearchPage);
        builder.setSource(isFromSearchPage ? "SEARCH_PAGE" : "");
        // Already one-based, since bindViewData passes position + 1.
        builder.setAddTocCartPosition(position);

        // A recycled holder still holds the previous row's picker; clearing the panel first keeps
        // exactly one picker in it.
        adapterSearchBinding.rightPanel.removeAllViews();

        CustomNumberPickerWithLiveData picker = builder.build(mContext);
        adapterSearchBinding.rightPanel.addView(picker);

        // Handle recommended-quantity popup
        picker.setOnShowRecommendedQtyPopUp(new kotlin.jvm.functions.Function1() {
            // Typed helper called from invoke below.
            public final void onRecommendedQtyPopUp(ProductDetails productDetails) {
                // This position is already one-based and is not incremented again, so it matches
                // the positions sent by the click handlers.
                itemClickListener.invoke(productDetails, "recommendedQtyPopUp", position);
            }

            // Kotlin's Function1 contract: invoke casts its argument, so a value that is not
            // ProductDetails throws ClassCastException, and it returns Unit.INSTANCE as a
            // Unit-returning lambda must.
            @Override
            public Object invoke(Object productDetails) {
                onRecommendedQtyPopUp((ProductDetails) productDetails);
                return Unit.INSTANCE;
            }
        });
    }

    // ============================================================
    //  CLICK HANDLER WRAPPERS (STATIC + DISPATCH)
    //    - Each one opens the best price dialog or signals
    //      itemClickListener(data, type, position)
    // ============================================================

    /**
     * Handles BestPrice click.
     */
    private static final void onBestPriceClicked(MstarCategoryViewHolder this$0,
                                                 MstarAlgoliaResult productDetails, View it) {
        // The tapped View is ignored; only the product is passed on.
        this$0.showBestPriceDialog(productDetails);
    }

    /**
     * Category click for Category Level 1.
     */
    private static final void onCategoryLevel1Click(
            MstarCategoryViewHolder this$0,
            String categoryNameL1,
            int position, View it) {

        // Adds 1 to turn the adapter index into the one-based position that every event uses.
        this$0.itemClickListener.invoke(categoryNameL1, "category", position + 1);
    }

    /**
     * Category click for Category Level 2.
     */
    private static final void onCategoryLevel2Click(
            MstarCategoryViewHolder this$0,
            String categoryNameL2,
            int position, View it) {

        // Both levels send the same "category" type, so the receiver can tell them apart only by
        // the name it gets.
        this$0.itemClickListener.invoke(categoryNameL2, "category", position + 1);
    }

    /**
     * Manufacturer click.
     */
    private static final void onManufacturerClick(
            MstarCategoryViewHolder this$0,
            MstarAlgoliaResult product, int position, View it) {

        // Sends the whole product object rather than just the manufacturer name.
        this$0.itemClickListener.invoke(product, "manufacturer", position + 1);
    }

    /**
     * Manufacturer click.
     */
    private static final void onManufacturerLinkClick(
            MstarCategoryViewHolder this$0,
            MstarAlgoliaResult product, int position, View it) {

        // Sends the same event as onManufacturerClick.
        this$0.itemClickListener.invoke(product, "manufacturer", position + 1);
    }

    /**
     * Product image click.
     */
    private static final void onProductImageClick(
            MstarCategoryViewHolder this$0,
            MstarAlgoliaResult product, int position, View it) {

        // Image, name and second-row taps all go through dispatchProductClick, so they report the
        // same event.
        dispatchProductClick(this$0, product, position);
    }

    /**
     * Product name click.
     */
    private static final void onProductNameClick(
            MstarCategoryViewHolder this$0,
            MstarAlgoliaResult product, int position, View it) {

        // Same route as the image tap.
        dispatchProductClick(this$0, product, position);
    }

    /**
     * Product layout click.
     */
    private static final void onProductActionClick(
            MstarCategoryViewHolder this$0,
            MstarAlgoliaResult product, int position, View it) {

        // Same route as the image tap; secondRow covers the row's second line of content.
        dispatchProductClick(this$0, product, position);
    }

    /**
     * Shared dispatch logic for product-related actions.
     */
    private static final void dispatchProductClick(
            MstarCategoryViewHolder this$0,
            MstarAlgoliaResult product, int position) {

        // "product" event carrying the full result object and the one-based position.
        this$0.itemClickListener.invoke(product, "product", position + 1);
    }
}

/*
 * Binds one product from a list of search hits into a row's views: image, name, two category
 * levels, manufacturer, pack label, several price texts and a quantity picker. bindNormalSearch is
 * the entry point; it fills each text, hides any view whose text comes out empty, and routes taps
 * to one three-argument listener along with an event kind and a 1-based position. Helper methods
 * format the texts, take the last segment of a category path and open a best price bottom sheet.
 * bindRecommendedClick rebuilds the picker after it rewrites the product's availability status
 * from a stored pincode list, and bindNormalSearch reads that status afterwards.
 */
package app.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.bestPrice.BestPriceDialog;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.model.InventoryContent;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;

import app.res.ColorResources;
import app.res.StringIds;

import app.databinding3.ProductDetailBinding;

import style.SizeStyle;

import app.pricing.BestPriceUtils;

public class SearchResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * The generated binding for the row layout; every bind writes into these same views, so each
     * method sets or clears state rather than assuming fresh views.
     */
    private final ProductDetailBinding adapterSearchBinding;
    private String imageBasePath;
    private Context mContext;
    private boolean isFromCategory;
    private final FragmentManager fragmentManager;
    /**
     * Receives a payload, an event kind ("product", "category" or "recommendedQtyPopUp" in this
     * class) and the row position plus one.
     */
    private final Function3<Object, ? super String, ? super Integer, Unit> itemClickListener;

    public SearchResultViewHolder(ProductDetailBinding adapterSearchBinding, String imageBasePath,
                                  Context mContext, boolean isFromCategory,
                                  FragmentManager fragmentManager,
                                  Function3<Object, ? super String, ? super Integer, Unit> itemClickListener) {
        super(adapterSearchBinding.getRoot());
        this.adapterSearchBinding = adapterSearchBinding;
        this.imageBasePath = imageBasePath;
        this.mContext = mContext;
        this.isFromCategory = isFromCategory;
        this.fragmentManager = fragmentManager;
        this.itemClickListener = itemClickListener;
    }

    private final void notifyProductClicked(MstarAlgoliaResult productDetails, int position) {
        // The position is passed 1-based, so the first row reports 1.
        this.itemClickListener.invoke(productDetails, "product", Integer.valueOf(position + 1));
    }

    private final String getPackLabelText(MstarAlgoliaResult $this$packLabelText) {
        String labelText = $this$packLabelText.getPackLabel();
        // Null labels become "" so callers can test emptiness with TextUtils.isEmpty and hide the
        // view.
        return labelText == null ? "" : labelText;
    }

    private final String getManufacturerText(MstarAlgoliaResult $this$manufacturerText) {
        if ($this$manufacturerText == null || TextUtils.isEmpty($this$manufacturerText.getManufacturerName())) {
            return "";
        }
        // Produces "By <name>", or "" when the product or its manufacturer name is missing.
        return String.format("%s %s", "By", $this$manufacturerText.getManufacturerName());
    }

    private final String getPriceText(MstarAlgoliaResult $this$priceText) {
        // A selling price equal to zero yields "", and bindNormalSearch then leaves the row
        // without product click listeners.
        if ($this$priceText == null || $this$priceText.getSellingPrice().compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }
        Object[] formatArgs = new Object[2];
        CharSequence charSequence = this.mContext.getResources().getString(StringIds.text_mrp);
        formatArgs[0] = charSequence;
        formatArgs[1] = $this$priceText.getSellingPrice();
        // The result is the MRP string followed by the price to two decimals; for example, a
        // selling price of 12.5 gives the label followed by "12.50". The decimal separator follows
        // the default locale.
        return String.format(Locale.getDefault(), "%s%.2f", formatArgs);
    }

    private final String getDisplayNameText(MstarAlgoliaResult $this$displayNameText) {
        String displayName = $this$displayNameText.getDisplayName();
        return displayName == null ? "" : displayName;
    }

    private final void showBestPriceSheet(MstarAlgoliaResult $this$showBestPriceSheet) {
        // With no fragment manager, a tap on the best price text does nothing.
        if (this.fragmentManager != null) {
            BestPriceDialog bestBottomSheet = new BestPriceDialog();
            // Config URLs are loaded and the product is set before the sheet is added, so the
            // dialog has both when it is shown.
            bestBottomSheet.loadConfigUrls();
            bestBottomSheet.setProductDetails($this$showBestPriceSheet);
            FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
            beginTransaction.add(bestBottomSheet, "showBestPriceBottomSheet");
            beginTransaction.commit();
        }
    }

    public final void bindNormalSearch(int position, List<MstarAlgoliaResult> algoliaHitList, boolean animate) {
        try {
            // Starts the cell's scale-in animation, controlled by the animate flag, before any
            // data is bound.
            CommonUtils.animateScaleIn(this.adapterSearchBinding.cellSix, animate, 100, this.mContext);
            MstarAlgoliaResult productDetails = algoliaHitList.get(position);
            // Both category names come from the product's category tree, and each is "" when that
            // level is absent, which hides the matching view further down.
            String categoryLevel1 = getCategoryName(productDetails, "level1");
            String categoryLevel2 = getCategoryName(productDetails, "level2");
            DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            RequestManager requestManager = Glide.with(this.mContext);
            // The thumbnail path is appended to the base path, and Glide shows the placeholder
            // until the cross-faded image loads into iconImage.
            String imageUrl = String.format("%s%s", this.imageBasePath, productDetails.getThumbnailUrl());
            requestManager.load(ImageUrlBuilder.build(imageUrl))
                    .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                    .placeholder(DrawableResources.ic_no_image_gilde_placeholder)
                    .into(this.adapterSearchBinding.iconImage);
            this.adapterSearchBinding.valueText.setText(getDisplayNameText(productDetails));
            this.adapterSearchBinding.subtitleText.setText(categoryLevel1);
            this.adapterSearchBinding.captionText.setText(getManufacturerText(productDetails));
            this.adapterSearchBinding.labelText.setText(getPackLabelText(productDetails));
            this.adapterSearchBinding.labelText.setVisibility(TextUtils.isEmpty(getPackLabelText(productDetails)) ? View.GONE : View.VISIBLE);
            this.adapterSearchBinding.stockText.setText(categoryLevel2);
            this.adapterSearchBinding.valueText.setVisibility(TextUtils.isEmpty(getDisplayNameText(productDetails)) ? View.GONE : View.VISIBLE);
            BestPriceUtils.BestPriceFormatter priceFormatter = BestPriceUtils.Companion;
            // detailTextTwo gets the lower of MRP and selling price, while detailText gets a price
            // only when the formatter finds one above it, and that text is struck through.
            this.adapterSearchBinding.detailTextTwo.setText(priceFormatter.getLowerPrice(productDetails.getMrp(), productDetails.getSellingPrice()));
            this.adapterSearchBinding.detailText.setText(priceFormatter.getPriceIfAbove(productDetails.getMrp(), productDetails.getSellingPrice()));
            // OR-ing the flag keeps the view's existing paint flags.
            this.adapterSearchBinding.detailText.setPaintFlags(this.adapterSearchBinding.detailText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // discountText and detailText are hidden together when there is no higher price to
            // strike through.
            this.adapterSearchBinding.discountText.setVisibility(this.adapterSearchBinding.detailText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            this.adapterSearchBinding.detailText.setVisibility(this.adapterSearchBinding.detailText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            this.adapterSearchBinding.titleText.setText(this.mContext.getText(ResourceIds.text_mrp_price));
            // The MRP label is shown only when there is no struck-through price
            this.adapterSearchBinding.titleText.setVisibility(this.adapterSearchBinding.detailText.getText().toString().length() == 0 ? View.VISIBLE : View.GONE);
            // The best price text depends on best price and selling price; it is hidden when
            // empty, and tapping it opens the bottom sheet.
            this.adapterSearchBinding.oldPriceText.setText(priceFormatter.getBestPriceText(this.mContext, productDetails.getBestPrice(), productDetails.getSellingPrice()));
            this.adapterSearchBinding.oldPriceText.setVisibility(this.adapterSearchBinding.oldPriceText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            this.adapterSearchBinding.footerText.setText(priceFormatter.getSavingsText(this.mContext, productDetails.getSellingPrice(), productDetails.getMrp()));
            this.adapterSearchBinding.footerText.setVisibility(this.adapterSearchBinding.footerText.getText().toString().length() == 0 ? View.GONE : View.VISIBLE);
            this.adapterSearchBinding.oldPriceText.setOnClickListener(it -> showBestPriceSheet(productDetails));
            this.adapterSearchBinding.iconImage.setVisibility(View.VISIBLE);
            this.adapterSearchBinding.rowThree.setVisibility(View.GONE);
            this.adapterSearchBinding.priceText.setVisibility(productDetails.isRxRequired() ? View.VISIBLE : View.GONE);
            this.adapterSearchBinding.subtitleText.setVisibility(TextUtils.isEmpty(categoryLevel1) ? View.GONE : View.VISIBLE);
            this.adapterSearchBinding.captionText.setVisibility(TextUtils.isEmpty(getManufacturerText(productDetails)) ? View.GONE : View.VISIBLE);
            // The divider is hidden only under the last row of the list.
            this.adapterSearchBinding.divider.setVisibility(position == algoliaHitList.size() - 1 ? View.GONE : View.VISIBLE);
            this.adapterSearchBinding.stockText.setVisibility(TextUtils.isEmpty(categoryLevel2) ? View.GONE : View.VISIBLE);
            // The product opens on tap only when getPriceText is non-empty, which means the
            // selling price is non-zero.
            if (position < algoliaHitList.size() && !TextUtils.isEmpty(getPriceText(productDetails))) {
                this.adapterSearchBinding.iconImage.setOnClickListener(it -> notifyProductClicked(productDetails, position));
                this.adapterSearchBinding.valueText.setOnClickListener(it -> notifyProductClicked(productDetails, position));
                this.adapterSearchBinding.rowOne.setOnClickListener(it -> notifyProductClicked(productDetails, position));
            } else {
                // Clearing listeners stops taps from reaching a product bound earlier to this
                // recycled holder.
                this.adapterSearchBinding.iconImage.setOnClickListener(null);
                this.adapterSearchBinding.valueText.setOnClickListener(null);
                this.adapterSearchBinding.rowOne.setOnClickListener(null);
            }
            // This must run before the infoTextSix check because it can rewrite the availability
            // status that the check reads.
            bindRecommendedClick(productDetails, position);
            if (!this.isFromCategory) {
                // Category taps send the category name itself with the "category" kind; on
                // category screens these listeners are not set.
                this.adapterSearchBinding.subtitleText.setOnClickListener(it -> this.itemClickListener.invoke(categoryLevel1, "category", Integer.valueOf(position + 1)));
                this.adapterSearchBinding.stockText.setOnClickListener(it -> this.itemClickListener.invoke(categoryLevel2, "category", Integer.valueOf(position + 1)));
            }
            // The tag is shown only for hyperlocal products whose status is "A" after
            // bindRecommendedClick has adjusted it.
            this.adapterSearchBinding.infoTextSix.setVisibility(productDetails.isHyperLocalTag()
                    && "A".equals(productDetails.getAvailabilityStatus()) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Any exception stops the bind and is logged under "bindNormalSearch", so the views
            // after the failing step keep whatever values they had before.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("bindNormalSearch", e.getMessage(), e);
        }
    }

    /**
     * Looks up the entry whose key matches categoryLevel ignoring case, takes the first element of
     * its list and returns the last "///" segment. For example,
     * "Health///Vitamins///Multivitamins" gives "Multivitamins". It returns "" when nothing
     * matches.
     */
    public final String getCategoryName(MstarAlgoliaResult algoliaResult, String categoryLevel) {
        if (algoliaResult == null || algoliaResult.getCategoryTreeList() == null) {
            return "";
        }
        if (algoliaResult.getCategoryTreeList().isEmpty()) {
            return "";
        }
        Map<String, ArrayList<Object>> categoryTreeList = algoliaResult.getCategoryTreeList();
        for (Map.Entry<String, ArrayList<Object>> item : categoryTreeList.entrySet()) {
            // Empty keys are compared as "" and never match a non-empty level.
            if ((!TextUtils.isEmpty(item.getKey()) ? item.getKey() : "").equalsIgnoreCase(categoryLevel)) {
                ArrayList<Object> itemList = item.getValue().size() > 0 ? item.getValue() : new ArrayList<>();
                if (itemList.size() > 0 && !TextUtils.isEmpty(itemList.get(0).toString().trim())) {
                    // The category path is separated by "///"; its last part is the category name
                    String[] categoryPath = itemList.get(0).toString().split("///", -1);
                    return categoryPath.length == 0 || TextUtils.isEmpty(categoryPath[categoryPath.length - 1])
                            ? "" : categoryPath[categoryPath.length - 1];
                }
            }
        }
        return "";
    }

    /**
     * Sets the picker's style, fixes the product's availability status, then replaces whatever
     * picker the row held before with a new one built for this product.
     */
    public final void bindRecommendedClick(MstarAlgoliaResult productDetails, int position) {
        CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
        builder.setSize(SizeStyle.MEDIUM);
        builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
        builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
        builder.setAddToCartTextColor(ColorResources.colorPrimary);
        builder.setPickerBackGroundColor(ColorResources.colorPrimary);
        // With no stored pincodes, the status is left unchanged.
        if (TextUtils.isEmpty(NetmedsPreferences.getInstance(this.mContext).getDevMedsPincode())) {
            productDetails.setAvailabilityStatus(productDetails.getAvailabilityStatus());
        } else {
            // The preference holds a JSON array of strings, which Gson parses into a String array.
            Object fromJson = new Gson().fromJson(NetmedsPreferences.getInstance(this.mContext).getDevMedsPincode(), String[].class);
            String[] pinCodeList = (String[]) fromJson;
            boolean isStocked = false;
            if (productDetails.getInventory_fcs() != null && !productDetails.getInventory_fcs().isEmpty() && pinCodeList.length != 0) {
                // The product counts as stocked as soon as any inventory entry's content appears
                // in the pincode list. An empty inventory or an empty list leaves it unstocked.
                for (InventoryContent iventory : productDetails.getInventory_fcs()) {
                    if (Arrays.asList(pinCodeList).contains(iventory.getContent())) {
                        isStocked = true;
                        break;
                    }
                }
            }
            // Stock in a listed inventory makes the product available; otherwise "A" turns into "C"
            if (isStocked) {
                productDetails.setAvailabilityStatus("A");
            } else if ("A".equals(productDetails.getAvailabilityStatus())) {
                productDetails.setAvailabilityStatus("C");
            } else {
                productDetails.setAvailabilityStatus(productDetails.getAvailabilityStatus());
            }
        }
        builder.setProductFromAlgolia(productDetails);
        // Removing old views first keeps a recycled row from stacking several pickers.
        this.adapterSearchBinding.footerRowOne.removeAllViews();
        CustomNumberPickerWithLiveData customNumberPickerWithLiveData = builder.build(this.mContext);
        this.adapterSearchBinding.footerRowOne.addView(customNumberPickerWithLiveData);
        // The picker's value is forwarded with the "recommendedQtyPopUp" kind, and Unit.INSTANCE
        // is returned because the callback is a Kotlin function type.
        customNumberPickerWithLiveData.setOnShowRecommendedQtyPopUp(it -> {
            this.itemClickListener.invoke(it, "recommendedQtyPopUp", Integer.valueOf(position + 1));
            return Unit.INSTANCE;
        });
    }
}

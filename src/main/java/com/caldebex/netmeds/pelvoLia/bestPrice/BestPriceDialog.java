/*
 * Shows a dialog fragment that compares a product's selling price, MRP and savings, and embeds a
 * child fragment for the best price. One of the setProductDetails overloads, or
 * applyProductDetails, must fill the price, name and image fields before onCreateView runs,
 * because view creation binds whatever those fields hold. onCreateView first parses the cached
 * configuration JSON through loadConfigUrls, then binds the product views, shows the best-price
 * child fragment and wires the close button. Image URLs for the MStar and Algolia inputs are built
 * from base paths read from that configuration, so those setters depend on loadConfigUrls having
 * already run.
 */
package com.caldebex.netmeds.pelvoLia.bestPrice;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;
import app.commerce.dto.ProductDetails;
import app.coupon.model.TemplateDetails;
import app.databinding3.ProductDetailsLayoutBase;
import app.payment2.Strings;
import app.pricing.BestPriceUtils;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import kotlin.text.StringsKt;

import java.math.BigDecimal;

public final class BestPriceDialog extends BaseDialogFragment {
    private ProductDetailsLayoutBase mBinding;
    /**
     * Configuration URLs parsed from preferences, or null when nothing is stored; it supplies the
     * product image base path used by applyProductDetails.
     */
    private MStarBasicResponseTemplateModel mConfigUrlResponse;
    /**
     * Catalog image base path, or an empty string when the configuration lacks it; it is the first
     * part of an Algolia result's image URL.
     */
    private String mImageBasePath;
    /**
     * The ProductDetails setter replaces null prices with zero; the other setters store prices as
     * given.
     */
    private BigDecimal mBestPrice;
    private BigDecimal mMrp;
    private BigDecimal mSellingPrice;
    private String mProductImage;
    /**
     * PLP image path segment from the general configuration, placed between the catalog base path
     * and an Algolia result's relative URL.
     */
    private String mPlpImagePath;
    private String mProductName;

    public BestPriceDialog() {}

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                LayoutRes.best_price_dialog,
                container,
                false);
        // Parsing happens here, after any setter has already run, so a setter called before the
        // view exists sees config fields from an earlier loadConfigUrls call or their defaults.
        loadConfigUrls();
        setupViews();

        return mBinding.getRoot();
    }

    /**
     * Reads two JSON strings from preferences with Gson; each derived path falls back to an empty
     * string when the stored string or any level of the parsed object is missing, so later
     * concatenation simply adds no prefix.
     */
    public final void loadConfigUrls() {
        if (NetmedsPreferences.getInstance(getContext())
                .getMorningStarConfigUrlPath() != null && !NetmedsPreferences.getInstance(getContext())
                .getMorningStarConfigUrlPath()
                .isEmpty()) {
            mConfigUrlResponse = new Gson().fromJson(NetmedsPreferences.getInstance(getContext())
                            .getMorningStarConfigUrlPath(),
                    MStarBasicResponseTemplateModel.class);
        } else {
            mConfigUrlResponse = null;
        }

        mImageBasePath = mConfigUrlResponse != null
                && mConfigUrlResponse.getResult() != null
                && mConfigUrlResponse.getResult()
                .getCatalogImageUrlBasePath() != null
                ? mConfigUrlResponse.getResult()
                .getCatalogImageUrlBasePath()
                : "";

        // Unlike mConfigUrlResponse, this parsed configuration is kept only long enough to extract
        // the PLP image path.
        ConfigurationResponse configurationResponse =
                null;
        if (NetmedsPreferences.getInstance(getContext())
                .getConfiguration() != null
                && !NetmedsPreferences.getInstance(getContext())
                .getConfiguration()
                .isEmpty()) {
            configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(getContext())
                            .getConfiguration(),
                    ConfigurationResponse.class);
        }

        mPlpImagePath = configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult()
                .getConfigDetails() != null
                && configurationResponse.getResult()
                .getConfigDetails()
                .getPlpImagePath() != null
                ? configurationResponse.getResult()
                .getConfigDetails()
                .getPlpImagePath()
                : "";
    }

    private void setupViews() {
        bindProductViews();

        // The best-price child fragment is shown after binding whether or not binding threw, since
        // bindProductViews catches its own exceptions.
        showBestPriceFragment();

        mBinding.closeButton.setOnClickListener(view -> dismiss());
    }

    private void bindProductViews() {
        try {
            mBinding.productName.setText(mProductName);
            // Shows the lower of selling price and MRP; selling 80 with MRP 100 shows 80, while
            // selling 120 with MRP 100 shows 100.
            mBinding.sellingPrice.setText(CommonUtils.formatRupeesDecimal(mSellingPrice.compareTo(
                    mMrp) < 0 ? mSellingPrice : mMrp));

            // The struck-through MRP and the discount view appear only when MRP exceeds the
            // selling price; MRP 100 over selling 80 shows ₹ 100.00 struck through, otherwise the
            // no-discount view is shown instead.
            if (!TextUtils.isEmpty(mMrp.toString()) && mMrp.compareTo(mSellingPrice) > 0) {
                mBinding.strikePrice.setText(String.format("₹ %.2f", mMrp));
                mBinding.strikePrice.setVisibility(View.VISIBLE);
                // OR-ing the flag keeps the existing paint flags and adds strike-through.
                mBinding.strikePrice.setPaintFlags(mBinding.strikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.noDiscountView.setVisibility(View.GONE);
                mBinding.discountView.setVisibility(View.VISIBLE);
            } else {
                mBinding.strikePrice.setVisibility(View.GONE);
                mBinding.discountView.setVisibility(View.GONE);
                mBinding.noDiscountView.setVisibility(View.VISIBLE);
            }

            // Savings equal MRP minus selling price and are shown only when positive; MRP 100 and
            // selling 80 give the save label followed by the formatted 20.
            if (mMrp.subtract(mSellingPrice).compareTo(BigDecimal.ZERO) > 0) {
                mBinding.savingsText.setText(mBinding.savingsText.getContext()
                .getString(Strings.text_save) + " " + CommonUtils.formatRupeesDecimal(mMrp.subtract(
                        mSellingPrice)));
                mBinding.savingsText.setVisibility(View.VISIBLE);
            } else {
                mBinding.savingsText.setVisibility(View.GONE);
            }

            // Glide loads the URL that ImageUrlBuilder builds from mProductImage and shows the
            // placeholder until the image arrives.
            Glide.with(mBinding.productImage.getContext())
                    .load(ImageUrlBuilder.build(mProductImage))
                    .placeholder(DrawableResources.ic_no_image_gilde_placeholder)
                    .into(mBinding.productImage);
        } catch (Exception e) {
            // Any exception during binding is logged to Crashlytics with BestPriceDialogLogTag's
            // class name as the tag, and the views after the failing step stay unbound.
            FirebaseCrashlyticsHelper.getInstance()
                    .logException(new BestPriceDialogLogTag().getClass().getName(), e);
        }
    }

    private void showBestPriceFragment() {
        // Hands the stored best price and a new BestPriceFragment to BestPriceUtils together with
        // the child fragment manager, so the fragment belongs to this dialog.
        new BestPriceUtils().showBestPrice(mBestPrice,
                new BestPriceFragment(),
                getChildFragmentManager());
    }

    /**
     * Replaces each null price with zero and each null name or image path with an empty string, so
     * bindProductViews can compare prices without null checks.
     */
    public final void setProductDetails(final ProductDetails productDetails) {
        BigDecimal mrp = productDetails.getMrp();
        if (mrp == null) {
            mrp = BigDecimal.ZERO;
        }
        this.mMrp = mrp;
        BigDecimal sellingPrice = productDetails.getSellingPrice();
        if (sellingPrice == null) {
            sellingPrice = BigDecimal.ZERO;
        }
        this.mSellingPrice = sellingPrice;
        BigDecimal bestPrice = productDetails.getBestPrice();
        if (bestPrice == null) {
            bestPrice = BigDecimal.ZERO;
        }
        this.mBestPrice = bestPrice;
        String displayName = productDetails.getDisplayName();
        if (displayName == null) {
            displayName = "";
        }
        this.mProductName = displayName;
        String productImagePath = productDetails.getProductImagePath();
        if (productImagePath == null) {
            productImagePath = "";
        }
        this.mProductImage = productImagePath;
    }

    /**
     * When the bit with value 2 is set in defaultsMask, the given imageType is replaced by 1; for
     * example, mask 2 turns a null imageType into 1.
     */
    public static void applyProductDetailsWithDefaults(BestPriceDialog dialog, MStarProductDetails productDetails, Integer imageType, int defaultsMask, Object defaultMarker) {
        if ((defaultsMask & 2) != 0) {
            imageType = 1;
        }
        dialog.applyProductDetails(productDetails, imageType);
    }

    public final void setProductDetails(MStarProductDetails mStarProductDetails) {
        // Mask 2 forces imageType 1, so this overload always takes the image from the first entry
        // of the image paths.
        applyProductDetailsWithDefaults(this, mStarProductDetails, null, 2, null);
    }

    // imageType 1: first of the image paths, 2: product image path under the configured base path, 3: product image path as it is
    public final void applyProductDetails(MStarProductDetails mStarProductDetails, Integer imageType) {
        BigDecimal mrp = mStarProductDetails.getMrp();
        this.mMrp = mrp;
        BigDecimal sellingPrice = mStarProductDetails.getSellingPrice();
        this.mSellingPrice = sellingPrice;
        BigDecimal bestPrice = mStarProductDetails.getBestPrice();
        this.mBestPrice = bestPrice;
        // imagePrefix starts empty and serves both as the fallback for missing values and as the
        // URL prefix.
        String imagePrefix = "";
        String displayName = mStarProductDetails.getDisplayName();
        if (displayName == null) {
            displayName = imagePrefix;
        }
        this.mProductName = displayName;
        if (imageType != null && imageType.intValue() == 1) {
            String imagePath;
            if (mStarProductDetails.getImagePaths() != null && !mStarProductDetails.getImagePaths().isEmpty()) {
                imagePath = (String) mStarProductDetails.getImagePaths().get(0);
            } else {
                imagePath = imagePrefix;
            }
            // The prefix becomes the configured product image base path plus the 120x120/ size
            // folder, and stays empty when the configuration lacks that path.
            if (mConfigUrlResponse != null && mConfigUrlResponse.getResult() != null && mConfigUrlResponse.getResult().getProductImageUrlBasePath() != null && !mConfigUrlResponse.getResult().getProductImageUrlBasePath().isEmpty()) {
                imagePrefix = mConfigUrlResponse.getResult().getProductImageUrlBasePath() + "120x120/";
            }
            // Paths that already contain https: (case-sensitive) are kept without the prefix; base
            // X/ with path a.jpg gives X/120x120/a.jpg, which is then passed through
            // ImageUrlBuilder.
            if (!StringsKt.contains(imagePath, (CharSequence) "https:", false)) {
                imagePath = imagePrefix + imagePath;
            }
            this.mProductImage = ImageUrlBuilder.build(imagePath);
        } else if (imageType != null && imageType.intValue() == 2) {
            if (mConfigUrlResponse != null && mConfigUrlResponse.getResult() != null && mConfigUrlResponse.getResult().getProductImageUrlBasePath() != null && !mConfigUrlResponse.getResult().getProductImageUrlBasePath().isEmpty()) {
                imagePrefix = mConfigUrlResponse.getResult().getProductImageUrlBasePath() + "120x120/";
            }
            // Type 2 always prepends the prefix, which may be empty, to product_image_path.
            this.mProductImage = imagePrefix + mStarProductDetails.getProduct_image_path();
        } else if (imageType != null && imageType.intValue() == 3) {
            // Type 3 uses product_image_path unchanged, or an empty string when it is null; any
            // other imageType leaves mProductImage as it was.
            String product_image_path = mStarProductDetails.getProduct_image_path();
            if (product_image_path != null) {
                imagePrefix = product_image_path;
            }
            this.mProductImage = imagePrefix;
        }
    }

    /**
     * Stores the Algolia prices as given and joins the catalog base path, the PLP path and the
     * relative URL, the first two of which loadConfigUrls sets.
     */
    public final void setProductDetails(MstarAlgoliaResult mstarAlgoliaResult) {
        mMrp = mstarAlgoliaResult.getMrp();
        mSellingPrice = mstarAlgoliaResult.getSellingPrice();
        mBestPrice = mstarAlgoliaResult.getBestPrice();
        String displayName = mstarAlgoliaResult.getDisplayName();
        if (displayName == null) {
            displayName = "";
        }
        mProductName = displayName;
        mProductImage = mImageBasePath
                + mPlpImagePath
                + mstarAlgoliaResult.getImageRelativeUrl();
    }

    /**
     * Stores the template prices as given and uses the image URL directly, with empty strings in
     * place of a null name or URL.
     */
    public final void setProductDetails(TemplateDetails templateDetails) {
        mMrp = templateDetails.getMrp();
        mSellingPrice = templateDetails.getSellingPrice();
        mBestPrice = templateDetails.getBestPrice();
        String displayName = templateDetails.getDisplayName();
        if (displayName == null) {
            displayName = "";
        }
        mProductName = displayName;
        String imageUrl = templateDetails.getImageUrl();
        if (imageUrl == null) {
            imageUrl = "";
        }
        mProductImage = imageUrl;
    }
}

/*
 * Shows a dialog comparing an out-of-stock product with a suggested alternative, each drawn into
 * its own product card of the layout. The second constructor takes both products, a listener, and
 * preferences whose stored config JSON supplies the catalog image base path. onViewCreated fills
 * the two cards through bindProductView. The select button on the suggested card reports one unit
 * of the suggested product, along with the original product, to the listener and then closes the
 * dialog.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.math.BigDecimal;
import java.util.Locale;

import app.analytics.ImageUrlBuilder;
import app.analytics.NetmedsPreferences;
import app.databinding3.AdapterAlternateProductBinding;
import app.databinding3.SectionedBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

public class AlternateFragment extends BaseDialogFragment {
    /**
     * Package-private and set only by the full constructor. They stay null when the no-arg
     * constructor is used.
     */
    MStarProductDetails originalProduct, suggestedProduct;
    private final String imageBasePath;
    private final AlternateSelectListener mListener;
    private SectionedBinding fragmentBinding;

    /**
     * The no-arg form leaves the listener null, which makes onCreate dismiss the dialog.
     */
    public AlternateFragment() {
        imageBasePath = "";
        mListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the framework, the dialog has neither its products nor its listener, so it closes.
        if (mListener == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Parses the stored config JSON for the catalog image base path. A null config, null result or
     * empty path leaves the base path as "".
     */
    @SuppressLint("ValidFragment")
    public AlternateFragment(MStarProductDetails originalProduct, MStarProductDetails suggestedProduct, NetmedsPreferences
            netmedsPreferences, AlternateSelectListener alternateSelectListener) {
        this.originalProduct = originalProduct;
        this.suggestedProduct = suggestedProduct;
        mListener = alternateSelectListener;
        MStarBasicResponseTemplateModel templateModel = new Gson().fromJson(netmedsPreferences.getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);
        imageBasePath = templateModel != null && templateModel.getResult() != null &&
                !TextUtils.isEmpty(templateModel.getResult().getCatalogImageUrlBasePath()) ? templateModel.getResult().getCatalogImageUrlBasePath() : "";
    }

    /**
     * Always adds quantity 1 of the suggested product. The original product is passed so the
     * listener knows which item it replaces.
     */
    private void onSelectClicked(View view) {
        mListener.onAddToCart(suggestedProduct.getProductCode(), 1, originalProduct);
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_alternate_product, container, false);
        // A tap on contentLayout closes the dialog without selecting anything.
        fragmentBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        return fragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The original product fills footerSection and the suggested product fills headerSection.
        bindProductView(originalProduct, false);
        bindProductView(suggestedProduct, true);
    }

    public void bindProductView(MStarProductDetails product, boolean isSuggestedProduct) {
        //product card layout binding
        AdapterAlternateProductBinding productCard = isSuggestedProduct ? fragmentBinding.headerSection : fragmentBinding.footerSection;

        //Status label (Out of stock / Suggested)
        productCard.stockLabel.setText(getString(isSuggestedProduct ? ResourceIds.text_suggested_alternate : ResourceIds.text_medicine_out_of_stock));

        //ProductName
        productCard.nameText.setText(TextUtils.isEmpty(product.getDisplayName()) ? "" : product.getDisplayName());

        //MRP
        productCard.mrpText.setText(BigDecimal.ZERO.compareTo(product.getMrp()) != 0 ? formatMrp(product) : ""); //No I18N
        // The MRP is hidden when it is zero or equals the selling price. getMrp and
        // getSellingPrice must be non-null because both are compared.
        productCard.mrpText.setVisibility(BigDecimal.ZERO.compareTo(product.getMrp()) == 0 || product.getMrp().compareTo(product.
                getSellingPrice()) == 0 ? View.GONE : View.VISIBLE); //No I18N
        // The strike-through is applied even when the MRP view is hidden.
        productCard.mrpText.setPaintFlags(productCard.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //No I18N

        //Selling Price
        productCard.sellingPriceText.setText(BigDecimal.ZERO.compareTo(product.getSellingPrice()) != 0 ? formatSellingPrice(product) : "");

        //Manufacturer for in stock product / out of stock label
        if (isSuggestedProduct) {
            productCard.manufacturerText.setVisibility(!TextUtils.isEmpty(product.getManufacturerName()) ? View.VISIBLE : View.GONE);
            productCard.manufacturerText.setText(!TextUtils.isEmpty(product.getManufacturerName()) ? String.format("By %s", product.getManufacturerName()) : "");
        } else {
            productCard.manufacturerText.setTextColor(ContextCompat.getColor(getContext(), ColorResources.colorRed));
            productCard.manufacturerText.setVisibility(View.VISIBLE);
            productCard.manufacturerText.setText(getContext().getResources().getString(StringIds.text_out_of_stock));
        }

        //Card footer layout
        productCard.footerLayout.setVisibility(isSuggestedProduct ? View.VISIBLE : View.GONE);

        //Category text in footer layout
        productCard.categoryText.setText(product.getCategories() != null && product.getCategories().size() > 0 && product.getCategories().get(product.getCategories().
                size() - 1) != null ? product.getCategories().get(product.getCategories().size() - 1).getName() : ""); //No I18N
        productCard.categoryText.setVisibility(product.getCategories() != null && product.getCategories().size() > 0 && product.getCategories().get(product.getCategories().
                size() - 1) != null && !TextUtils.isEmpty(product.getCategories().get(product.getCategories().
                size() - 1).getName()) ? View.VISIBLE : View.GONE);

        //Rx badge in footer layout
        productCard.rxBadge.setVisibility(product.isRxRequired() ? View.VISIBLE : View.GONE);

        //Product Image
        Glide.with(getContext())
                .load(ImageUrlBuilder.build(String.format("%s%s", imageBasePath, product.getProduct_image_path())))
                .thumbnail(Glide.with(getContext())
                        .load(DrawableResources.ic_no_image))
                .apply(new RequestOptions()
                        .circleCrop())
                .into(productCard.productImage);

        //Select button
        if (isSuggestedProduct) {
            productCard.selectButton.setVisibility(View.VISIBLE);
            productCard.selectButton.setOnClickListener(v -> onSelectClicked(v));
        }
    }

    /**
     * Formats with two decimals in the default locale, so 45.5 gives "₹ 45.50". Some locales print
     * a comma as the decimal separator. getSellingPrice must be non-null.
     */
    public String formatSellingPrice(MStarProductDetails productDetails) {
        return "\u20b9 " + String.format(Locale.getDefault(), "%.2f", productDetails.getSellingPrice().doubleValue()); //No I18N
    }

    public String formatMrp(MStarProductDetails productDetails) {
        return "\u20b9 " + String.format(Locale.getDefault(), "%.2f", productDetails.getMrp().doubleValue()); //No I18N
    }

    public interface AlternateSelectListener {
        void onAddToCart(int productCode, int quantity, MStarProductDetails productDetails);
    }
}

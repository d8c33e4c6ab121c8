/*
 * Shows generic-medicine products in a RecyclerView, one row per ProductDetails, and reports a tap
 * by passing that product's code to the callback given at construction. onCreateViewHolder
 * inflates each row through data binding and also stores the parent's Context. bind then uses that
 * Context for strings, Glide and the number picker, so it relies on a holder having been created
 * first. Each bind fills names, prices, savings and badges, loads the image and rebuilds the
 * quantity picker. Any exception while binding is logged to Crashlytics instead of being thrown.
 */
package catalog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.commerce.dto.ProductDetails;
import app.databinding3.BaseCartItemBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.resources2.DrawableResources;
import app.analytics.FirebaseCrashlyticsHelper;
import app.common.UiExtensionsKt;
import style.SizeStyle;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;

import kotlin.Unit;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GenericProductAdapter extends RecyclerView.Adapter<GenericProductAdapter.ProductViewHolder> implements KoinComponent {

    /**
     * Kept by reference, not copied. getItemCount reads its size on each call, so changes to the
     * list appear only once the adapter is notified.
     */
    private final List<ProductDetails> productDetailsList;
    private final Function1<Integer, Unit> onProductClicked;
    /**
     * Set only in onCreateViewHolder and overwritten by each new row; it stays null until the
     * first row is created.
     */
    private Context context;

    public GenericProductAdapter(List<ProductDetails> productDetailsList,
                                 Function1<? super Integer, Unit> onProductClicked) {
        this.productDetailsList = productDetailsList;
        // The cast only narrows the wildcard type so the callback can be stored and invoked with
        // an Integer; nothing is converted.
        this.onProductClicked = (Function1<Integer, Unit>) onProductClicked;
    }

    public final Function1<Integer, Unit> getOnProductClicked() {
        return this.onProductClicked;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        BaseCartItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.generic_medicines_adapter, parent, false);
        this.context = parent.getContext();
        return new ProductViewHolder(itemBinding);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return productDetailsList.size();
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        private BaseCartItemBinding binding;

        public ProductViewHolder(BaseCartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Because rows are recycled, each view gets a text or visibility on every call, not only
         * in the cases that need one. An exception such as a bad index or a null value stops
         * binding midway and is logged under "GenericProductAdapter_bindValue", so the row can
         * keep values from an earlier product.
         */
        public final void bind(int position) {
            try {
                ProductDetails productDetails = productDetailsList.get(position);
                binding.productName.setText(productDetails.getDisplayName());
                // A null selling price shows an empty string instead of a formatted amount.
                binding.sellingPrice.setText(productDetails.getSellingPrice() != null ? CommonUtils.formatRupeesDecimal(productDetails.getSellingPrice()) : "");
                // With a discount (MRP above selling price, e.g. 120 vs 100), the selling price
                // label is hidden and the struck-through MRP is shown beside the selling price.
                // Without one the label shows and the MRP is hidden.
                binding.sellingPrice.setVisibility(View.VISIBLE);
                binding.sellingPriceLabel.setVisibility(hasDiscount(productDetails) ? View.GONE : View.VISIBLE);
                binding.mrp.setText(productDetails.getMrp() != null ? CommonUtils.formatRupeesDecimal(productDetails.getMrp()) : "");
                // The strike-through flag is OR-ed into the existing paint flags, so repeated
                // binds keep it set without clearing the other flags.
                binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.mrpLabel.setVisibility(hasDiscount(productDetails) ? View.VISIBLE : View.GONE);
                binding.mrp.setVisibility(hasDiscount(productDetails) ? View.VISIBLE : View.GONE);
                // Uses manufacturerName when it is non-empty, then the manufacturer object's name,
                // and otherwise nothing, which leaves the row reading "Mfr:  " with no name.
                binding.manufacturer.setText("Mfr:  " + (!TextUtils.isEmpty(productDetails.getManufacturerName()) ? productDetails.getManufacturerName() : productDetails.getManufacturer() != null && !TextUtils.isEmpty(productDetails.getManufacturer().getName()) ? productDetails.getManufacturer().getName() : ""));
                binding.description.setText(productDetails.getGenericDosage());
                // A non-numeric savings amount leaves the savings text empty.
                binding.savings.setText(!TextUtils.isEmpty(productDetails.getYouSave()) && StringsKt.toBigDecimalOrNull(productDetails.getYouSave()) != null ? context.getString(ResourceIds.text_you_save_generic) + CommonUtils.formatDecimal(StringsKt.toBigDecimalOrNull(productDetails.getYouSave())) : "");
                // Savings are shown only when the amount is above 1, so "0.5" gets its text but
                // stays hidden. INVISIBLE rather than GONE keeps the row layout in place.
                binding.savings.setVisibility(!TextUtils.isEmpty(productDetails.getYouSave()) && UiExtensionsKt.parseDoubleOrDefault(productDetails.getYouSave(), 0) > 1 ? View.VISIBLE : View.INVISIBLE);
                binding.labelText.setText(!TextUtils.isEmpty(productDetails.getPerTabletCost()) ? productDetails.getPerTabletCost() : "");
                // The value is shown as is, followed by the string_cheaper resource; an empty
                // value leaves the text blank.
                binding.cheaperText.setText(!TextUtils.isEmpty(productDetails.getCheaper()) ? productDetails.getCheaper() + context.getString(ResourceIds.string_cheaper) : "");
                // Only the text before the first "%" is parsed: "25%" gives 25 and shows the
                // badge, "0%" hides it. Text that does not parse hides the badge.
                binding.cheaperBadge.setVisibility(!TextUtils.isEmpty(productDetails.getCheaper()) && UiExtensionsKt.parseDoubleOrDefault((StringsKt.split(productDetails.getCheaper(), new String[]{"%"}, false, 0).toArray(new String[0]))[0], 0) > 0 ? View.VISIBLE : View.INVISIBLE);
                // The placeholder and the error drawable are both ic_no_image, so a loading,
                // failed or missing image all show the same picture. DiskCacheStrategy.ALL caches
                // both the original and the transformed image.
                RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(DrawableResources.ic_no_image).error(DrawableResources.ic_no_image).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);
                com.bumptech.glide.request.transition.DrawableCrossFadeFactory imageOptions = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
                // An empty image path makes Glide load the ic_no_image resource id instead of a
                // URL.
                Glide.with(context).load(!TextUtils.isEmpty(productDetails.getProductImagePath()) ?
                        productDetails.getProductImagePath() : DrawableResources.ic_no_image).transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                        .apply(requestOptions).into(binding.productImage);
                binding.tagView.setVisibility(productDetails.isHyperLocalTag() ? View.VISIBLE : View.GONE);
                // The listener is replaced on every bind and captures this row's product, so a
                // recycled row reports the code of the product it now shows.
                binding.productLayout.setOnClickListener((View v) -> onProductClick(GenericProductAdapter.this, productDetails, v));
                bindNumberPicker(productDetails);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("GenericProductAdapter_bindValue", e.getMessage(), e);
            }
        }

        /**
         * True only when both prices are present and the MRP is strictly greater.
         * BigDecimal.compareTo ignores scale, so 100.0 against 100.00 counts as equal and shows no
         * discount, while 120 against 100 shows one.
         */
        private boolean hasDiscount(ProductDetails productDetails) {
            if (productDetails.getMrp() != null && productDetails.getSellingPrice() != null) {
                final BigDecimal mrp = productDetails.getMrp();
                return mrp.compareTo(productDetails.getSellingPrice()) > 0;
            }
            return false;
        }

        private void onProductClick(GenericProductAdapter adapter, ProductDetails productDetails, View v) {
            adapter.getOnProductClicked().invoke(productDetails.getProductCode());
        }

        /**
         * Builds a new picker for the product on every bind, with medium size, fixed colours and
         * event flags marking a generic product rather than an alternate, similar or
         * bought-together item.
         */
        public final void bindNumberPicker(ProductDetails productDetails) {
            CustomNumberPickerWithLiveData.Builder builder = new CustomNumberPickerWithLiveData.Builder();
            builder.setProductDetailsAndLimits(productDetails);
            builder.setSize(SizeStyle.MEDIUM);
            builder.setAddToCartBackGroundColor(ColorResources.colorAccent);
            builder.setPickerTextColor(ColorResources.colorDarkBlueGrey);
            builder.setAddToCartTextColor(ColorResources.colorPrimary);
            builder.setPickerBackGroundColor(ColorResources.colorPrimary);
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("is_alternate", false);
            eventParams.put("is_generic", true);
            eventParams.put("is_similar", false);
            eventParams.put("is_bought_together", false);
            builder.setEventParams(eventParams);
            // Clearing the container first stops a recycled row from collecting one picker per
            // bind.
            binding.numberPickerContainer.removeAllViews();
            binding.numberPickerContainer.addView(builder.build(context));
        }
    }

}

/*
 * Binds a list of product details into RecyclerView cards using one of two layouts, chosen once by
 * the beauty flag passed to the constructor. onCreateViewHolder picks the holder class and stores
 * the parent's context in a shared field, which each holder's bind then uses for image loading,
 * string and color lookups and picker building, so a holder must be created before it is bound.
 * Each bind builds a thumbnail URL from a base path parsed out of stored JSON preferences and
 * fills the name, price, struck-through MRP and discount views. It then attaches a click listener
 * that passes the product code and a section label to the constructor callback, and replaces the
 * card's quantity picker. The similar-product flag picks that label and the picker's analytics
 * parameters, and in the beauty layout it also turns on highlighting of even positions.
 */
package app.alternate.search;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.ImageUrlBuilder;
import app.commerce.dto.ProductDetails;
import app.databinding3.SimilarProductBeautyBinding;
import app.databinding3.AdapterSimilarProductBinding;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.ColorResources;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldebex.netmeds.kViews.CustomNumberPickerWithLiveData;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function2;
import style.SizeStyle;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements KoinComponent so the adapter can resolve dependencies through Koin, and it supplies
 * the default getKoin from Java below.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    
    /**
     * Set on every onCreateViewHolder call from the parent view group and read by both holders'
     * bind and picker methods; it stays null until the first holder is created.
     */
    private Context context;
    /**
     * Read by position in each bind, so the list must not change size without the adapter being
     * notified, or a get can go out of range.
     */
    private final List<ProductDetails> productList;
    /**
     * Fixed for the adapter's lifetime, and both onCreateViewHolder and onBindViewHolder branch on
     * it, which keeps the holder casts consistent.
     */
    private final boolean isBeauty;
    /**
     * Chooses between the "Similar Products" and "Frequently Bought" labels, the is_similar and
     * is_bought_together event flags, and whether beauty cards alternate highlighting.
     */
    private final boolean isSimilarProduct;

    /**
     * Receives the product code and the source section of the clicked item.
     */
    private final Function2<Integer, String, Unit> onProductClicked;

    /**
     * The unchecked cast narrows the wildcard-bounded callback type to the field's exact type so
     * it can be invoked with an Integer product code and a String label.
     */
    @SuppressWarnings("unchecked")
    public ProductAdapter(
            List<ProductDetails> productList,
            boolean isBeauty,
            boolean isSimilarProduct,
            Function2<? super Integer, ? super String, Unit> onProductClicked) {
        this.productList = productList;
        this.isBeauty = isBeauty;
        this.isSimilarProduct = isSimilarProduct;
        this.onProductClicked = (Function2<Integer, String, Unit>) onProductClicked;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // No view type is overridden, so every holder is of the class onCreateViewHolder chose
        // from the same flag. The beauty holder ignores the position argument and looks up its own
        // adapter position instead.
        if (isBeauty) ((BeautyViewHolder) holder).bind();
        else ((SimilarViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Overwritten on each call, so all holders share the context of the most recent parent.
        context = viewGroup.getContext();

        if (isBeauty) {
            var adapterSimilarProductBeautyBinding = SimilarProductBeautyBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new BeautyViewHolder(adapterSimilarProductBeautyBinding);
        } else {
            // The non-beauty layout is inflated through DataBindingUtil with its layout id, while
            // the beauty binding uses its generated inflate method; both attach later with
            // attachToParent set to false.
            AdapterSimilarProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutRes.adapter_similar_product, viewGroup, false);
            return new SimilarViewHolder(binding);
        }
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Has no members and serves only as a stable class name for the beauty holder's crash log tag.
     */
    public static final class ErrorLogTag {
    }

    
    public final class SimilarViewHolder extends RecyclerView.ViewHolder {

        private AdapterSimilarProductBinding binding;

        public SimilarViewHolder(AdapterSimilarProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        

        /**
         * The whole bind runs inside one try block, so any exception thrown while reading the item
         * or filling views is logged and the card is left partly bound instead of crashing the
         * list.
         */
        public final void bind(int position) {
            try {
                var productDetails = productList.get(position);

                // This is true only for a non-null discount strictly above zero, and it drives the
                // old price text, the price label and its color, and the discount badge together.
                boolean hasDiscount = productDetails.getDiscount() != null && productDetails.getDiscount().compareTo(BigDecimal.ZERO) > 0;

                var imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
                Gson gson = new Gson();
                // The stored configuration string is parsed again on every bind, and the result or
                // its inner result may be null, which the next condition guards against.
                MStarBasicResponseTemplateModel morningStarInputData = gson.fromJson(NetmedsPreferences.getInstance(context).getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);

                String productImageUrl = "";
                // The URL stays empty unless the product has at least one image path and the
                // parsed base path is non-empty. For a base path B and first image path p, it
                // becomes B + "120x120/" + p.
                if (!productDetails.getImagePaths().isEmpty()
                        && morningStarInputData != null && morningStarInputData.getResult() != null
                        && !TextUtils.isEmpty(morningStarInputData.getResult().getProductImageUrlBasePath())) {
                    productImageUrl = morningStarInputData.getResult().getProductImageUrlBasePath() + "120x120/" + kotlin.collections.CollectionsKt.first(productDetails.getImagePaths());
                }

                // If the load fails, the error request shows the no-image drawable in the same
                // view. Loading into the view also replaces any earlier request on that recycled
                // view.
                Glide.with(context)
                        .load(ImageUrlBuilder.build(productImageUrl))
                        .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                        .error(Glide.with(binding.productImage).
                                load(DrawableResources.ic_no_image))
                        .into(binding.productImage);

                binding.nameText.setText(productDetails.getDisplayName() == null ? "" : productDetails.getDisplayName());
                binding.priceText.setText(CommonUtils.formatRupeesDecimal(productDetails.getSellingPrice()));
                // With no discount, the old price is cleared while the strike-through flag below
                // is still set, so an empty string simply shows nothing.
                binding.oldPriceText.setText(hasDiscount ? CommonUtils.formatRupeesDecimal(productDetails.getMrp()) : "");

                binding.priceLabel.setText(hasDiscount ? context.getString(StringIds.text_best_price) : context.getString(ResourceIds.text_mrp_price));
                binding.priceLabel.setTextColor(androidx.core.content.ContextCompat.getColor(context, hasDiscount ? com.caldebex.netmeds.R.color.colorMediumPink : com.caldebex.netmeds.R.color.colorLightBlueGrey));
                // The flag is ORed into the existing paint flags, so repeating this on recycled
                // views leaves them unchanged.
                binding.oldPriceText.setPaintFlags(binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discountBadge.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);

                // The listener is replaced on every bind and captures this bind's product, so a
                // recycled card reports the item it currently shows.
                binding.clickArea.setOnClickListener(v -> onProductClicked.invoke(productDetails.getProductCode(), isSimilarProduct ? "Similar Products" : "Frequently Bought"));
                
                addNumberPicker(productDetails);

            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("bindSimilarProduct", e.getMessage(), e);
            }
        }

        /**
         * Builds a fresh picker for the product each time, sized medium and tagged with the
         * section label, and swaps it into the card's container.
         */
        public final void addNumberPicker(ProductDetails productDetails) {
            var builderNumberPicker = new CustomNumberPickerWithLiveData.Builder();
            builderNumberPicker.setProductDetailsAndLimits(productDetails);
            builderNumberPicker.setSize(SizeStyle.MEDIUM);
            builderNumberPicker.setSource(isSimilarProduct ? "Similar Products" : "Frequently Bought");

            Map<String, Object> params = new HashMap<>();
            // Both holders send is_alternate and is_generic as false, and is_similar and
            // is_bought_together are always opposite values taken from the similar-product flag.
            params.put("is_alternate", Boolean.FALSE);
            params.put("is_generic", Boolean.FALSE);
            params.put("is_similar", isSimilarProduct);
            params.put("is_bought_together", !isSimilarProduct);
            builderNumberPicker.setEventParams(params);

            builderNumberPicker.setAddToCartBackGroundColor(ColorResources.colorAccent);
            builderNumberPicker.setPickerBackGroundColor(ColorResources.colorPrimary);
            builderNumberPicker.setAddToCartTextColor(ColorResources.colorPrimary);
            builderNumberPicker.setPickerTextColor(ColorResources.colorDarkBlueGrey);

            // The container is cleared first so a recycled holder keeps exactly one picker instead
            // of adding another on each bind.
            binding.pickerContainer.removeAllViews();
            binding.pickerContainer.addView(builderNumberPicker.build(context));
        }
    }

    
    public final class BeautyViewHolder extends RecyclerView.ViewHolder {
        
        
        private SimilarProductBeautyBinding adapterSimilarProductBeautyBinding;

        public BeautyViewHolder(SimilarProductBeautyBinding adapterSimilarProductBeautyBinding) {
            super(adapterSimilarProductBeautyBinding.getRoot());
            this.adapterSimilarProductBeautyBinding = adapterSimilarProductBeautyBinding;
        }

        public final void bind() {
            try {
                String productImageUrl = "";
                // The item is read at the holder's absolute adapter position rather than the bind
                // argument.
                final ProductDetails productDetails = productList.get(getAbsoluteAdapterPosition());

                DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
                Gson gson = new Gson();
                MStarBasicResponseTemplateModel morningStarInputData = gson.fromJson(NetmedsPreferences.getInstance(context).getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);

                // This applies the same URL rule as the similar-product holder, and it also checks
                // the image path list and the base path for null.
                if (productDetails.getImagePaths() != null
                        && !productDetails.getImagePaths().isEmpty()
                        && morningStarInputData != null
                        && morningStarInputData.getResult() != null
                        && morningStarInputData.getResult().getProductImageUrlBasePath() != null
                        && !morningStarInputData.getResult().getProductImageUrlBasePath().isEmpty()) {

                    productImageUrl = morningStarInputData.getResult().getProductImageUrlBasePath()
                            + "120x120/" + kotlin.collections.CollectionsKt.first(productDetails.getImagePaths());
                }

                Glide.with(context).load(ImageUrlBuilder.build(productImageUrl))
                        .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                        .error(Glide.with(adapterSimilarProductBeautyBinding.productImage).load(DrawableResources.ic_no_image)).into(adapterSimilarProductBeautyBinding.productImage);

                adapterSimilarProductBeautyBinding.discountText.setText(productDetails.getDisplayName() == null ? "" : productDetails.getDisplayName());
                adapterSimilarProductBeautyBinding.brandText.setText(productDetails.getBrandName() == null ? "" : productDetails.getBrandName());
                adapterSimilarProductBeautyBinding.oldPriceText.setText(CommonUtils.formatRupeesDecimal((productDetails.getSellingPrice())));

                // Despite its name, this is true when the discount is non-null and above zero; it
                // controls the struck-through MRP text and the visibility of the percentage text.
                boolean numberPickerVisibility = productDetails.getDiscount() != null && productDetails.getDiscount().compareTo(BigDecimal.ZERO) > 0;

                adapterSimilarProductBeautyBinding.reviewText.setText(numberPickerVisibility ? CommonUtils.formatRupeesDecimal((productDetails.getMrp())) : "");
                adapterSimilarProductBeautyBinding.reviewText.setPaintFlags(adapterSimilarProductBeautyBinding.reviewText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // A null discount counts as zero here, so the percentage text still formats but
                // stays invisible.
                BigDecimal discountWeightage = productDetails.getDiscount() == null ? BigDecimal.ZERO : productDetails.getDiscount();
                // The discount is scaled by 100 and then truncated, so 0.255 becomes 25.5 and
                // shows as 25.
                int discountPercentage = discountWeightage.multiply(BigDecimal.valueOf(100)).intValue();
                // Formats the percentage, the off symbol, a line break and the off string, giving
                // a two-line badge such as 25 followed by the symbol on the first line.
                adapterSimilarProductBeautyBinding.priceText.setText(String.format(Locale.getDefault(),
                        "%d%s%s%s", discountPercentage, context.getResources().getString(ResourceIds.text_off_symbol), "\n",
                        context.getResources().getString(ResourceIds.text_off_string)));
                adapterSimilarProductBeautyBinding.ratingText.setText(productDetails.getJsonExt() != null && productDetails.getJsonExt().getRatingAvg() != null ?
                        productDetails.getJsonExt().getRatingAvg().toString() : "");

                // The rating row is only visible for a positive average; INVISIBLE keeps its
                // space, so card heights stay aligned.
                adapterSimilarProductBeautyBinding.infoLayout.setVisibility(
                        productDetails.getJsonExt() != null && productDetails.getJsonExt().getRatingAvg() != null && productDetails.getJsonExt().getRatingAvg().compareTo(BigDecimal.ZERO) > 0
                                ? View.VISIBLE : View.INVISIBLE);
                adapterSimilarProductBeautyBinding.priceText.setVisibility(numberPickerVisibility ? View.VISIBLE : View.INVISIBLE);

                // In similar-product lists every other card is highlighted.
                boolean isSelected = isSimilarProduct && getAbsoluteAdapterPosition() % 2 == 0;

                // When highlighted, the card switches to the medium pink background and the texts
                // below switch to lighter colors so they stay readable; otherwise it uses the
                // primary color with dark text.
                adapterSimilarProductBeautyBinding.firstCard.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(
                        context, isSelected ? com.caldebex.netmeds.R.color.colorMediumPink : ColorResources.colorPrimary));
                
                adapterSimilarProductBeautyBinding.brandText.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, isSelected ?
                        ColorResources.colorGrey84: com.caldebex.netmeds.R.color.colorGrayTextColor));

                adapterSimilarProductBeautyBinding.discountText.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, isSelected ? ColorResources.colorPrimary : ColorResources.colorBlack));
                adapterSimilarProductBeautyBinding.oldPriceText.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, isSelected ? ColorResources.colorPrimary : ColorResources.colorBlack));
                adapterSimilarProductBeautyBinding.reviewText.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, isSelected ? ColorResources.colorGrey84 : com.caldebex.netmeds.R.color.colorGrayTextColor));
                // Only highlighted cards raise the inner card, to an elevation of 1.
                adapterSimilarProductBeautyBinding.secondCard.setCardElevation(isSelected ? 1 : 0);

                addNumberPicker(productDetails,isSelected);
                // As in the other holder, the listener is re-set per bind and captures this
                // product's code.
                adapterSimilarProductBeautyBinding.firstCard.setOnClickListener(v -> onProductClicked.invoke(productDetails.getProductCode(),isSimilarProduct ? "Similar Products" : "Frequently Bought"));

            } catch (Exception e) {
                // Uses the empty tag class's fully qualified name as the log tag, unlike the fixed
                // string used by the other holder.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(ErrorLogTag.class.getName(),
                        e.getMessage(), e);
            }
        }

        public final void addNumberPicker(ProductDetails productDetails, boolean isSelected) {
            var builderNumberPicker = new CustomNumberPickerWithLiveData.Builder();
            builderNumberPicker.setProductDetailsAndLimits(productDetails);
            builderNumberPicker.setSize(SizeStyle.MEDIUM);
            builderNumberPicker.setSource(isSimilarProduct ? "Similar Products" : "Frequently Bought");

            Map<String, Object> params = new HashMap<>();
            params.put("is_alternate", Boolean.FALSE);
            params.put("is_generic", Boolean.FALSE);
            params.put("is_similar", isSimilarProduct);
            params.put("is_bought_together", !isSimilarProduct);
            builderNumberPicker.setEventParams(params);
            
            // Inside this holder the beauty flag is always true, so these four colors depend only
            // on highlighting. Highlighted cards swap the pink and primary colors so the picker
            // contrasts with the pink card.
            builderNumberPicker.setAddToCartBackGroundColor(isBeauty && isSelected ? ColorResources.colorPrimary : ColorResources.colorMediumPink);
            builderNumberPicker.setPickerBackGroundColor(isBeauty && isSelected ? ColorResources.colorMediumPink : ColorResources.colorPrimary);
            builderNumberPicker.setPickerTextColor(isBeauty && isSelected ? ColorResources.colorPrimary : ColorResources.colorDarkBlueGrey);
            builderNumberPicker.setAddToCartTextColor(isBeauty && isSelected ? ColorResources.colorMediumPink : ColorResources.colorPrimary);

            
            // The old picker is removed before adding the new one, so each recycled card holds a
            // single picker.
            adapterSimilarProductBeautyBinding.leftLayout.removeAllViews();
            adapterSimilarProductBeautyBinding.leftLayout.addView(builderNumberPicker.build(context));
        }
    }

        
}

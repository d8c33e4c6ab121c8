/*
 * Shows a RecyclerView of product rows, each built from an inner list whose first entry is the
 * main product and whose optional second entry is an alternate. onCreateViewHolder inflates the
 * row, records the parent's context and builds the image base URL from stored preferences.
 * onBindViewHolder hands the row list, listener, context and URL to
 * AlternateProductViewHolder.bind. bind fills the main product, then either hides the alternate
 * section and reports onNoAlternate, or fills the alternate and wires its taps. Taps become
 * AlternateProductListener calls, and removeProducts prunes rows by product code, reporting
 * onListEmpty once nothing is left.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import app.analytics.NetmedsPreferences;
import app.databinding3.OutOfStockAlternateBinding;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

public final class AlternateProductAdapter extends RecyclerView.Adapter<AlternateProductAdapter.AlternateProductViewHolder> {
    /**
     * Each inner list holds the main product at index 0 and, optionally, its alternate at index 1.
     * bind reads index 0 without a size check, so every row needs at least one entry. The list is
     * kept by reference, so removeProducts also changes the caller's list.
     */
    private final List<List<MStarProductDetails>> alternateProducts;
    private final AlternateProductListener mCallback;
    /**
     * Set by onCreateViewHolder; getContext throws until that has run at least once.
     */
    public Context context;
    /**
     * Re-parsed from the stored configuration JSON on each onCreateViewHolder call.
     */
    private ConfigurationResponse mConfigurationResponse;
    /**
     * Prefix put before each product image path. It stays as the constructor set it until
     * onCreateViewHolder finds a base path, then becomes that path followed by "120x120/".
     */
    private String imageUrl;

    public interface AlternateProductListener {
        /**
         * Called from the compare tap with the alternate first and the main product second.
         */
        void onCompareSelected(MStarProductDetails alternateProducts, MStarProductDetails normalProduct);

        void onDetailsSelected(MStarProductDetails alternateProducts);

        /**
         * Receives the product code when the main product's name is tapped, or when the
         * alternate's name, image or manufacturer line is tapped.
         */
        void onProductCodeSelected(int productCode);

        /**
         * Fired by removeProducts instead of notifyDataSetChanged when pruning leaves no rows.
         */
        void onListEmpty();

        /**
         * Fired from bind each time a row is shown without an alternate section, so it can fire
         * again whenever such a row is rebound.
         */
        void onNoAlternate();
    }

    public static final class AlternateProductViewHolder extends RecyclerView.ViewHolder {
        private final OutOfStockAlternateBinding binding;

        public AlternateProductViewHolder(OutOfStockAlternateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * True only for a strictly positive amount, so zero and negative discounts count as none.
         * The argument must be non-null because compareTo is called on it.
         */
        private boolean hasDiscount(BigDecimal price) {
            return price.compareTo(BigDecimal.ZERO) > 0;
        }

        /**
         * Fills one row. The main product goes into text1 to text6 and imageFour. The alternate
         * section (rowLayout and the views around it) is shown only when the main product needs a
         * prescription and a second entry exists.
         */
        public void bind(List<? extends MStarProductDetails> productList, AlternateProductListener mCallback, Context mContext, String imageUrl) {
            OutOfStockAlternateBinding outOfStockAlternateBinding;
            TextView textView;
            // An empty row list makes this throw IndexOutOfBoundsException. A null first entry
            // skips the whole body, so the row keeps what it last showed.
            MStarProductDetails product = productList.get(0);
            if (product != null) {
                this.binding.text2.setText(product.getDisplayName());
                this.binding.text4.setText(CommonUtils.formatRupeesDecimal(product.getSellingPrice()));
                textView = this.binding.text3;
                String mfrPrefix = "Mfr:  ";
                String manufacturerName;
                // Prefers the flat manufacturer name, then the nested manufacturer object's name,
                // and otherwise leaves only the "Mfr:  " prefix.
                if (TextUtils.isEmpty(product.getManufacturerName())) {
                    manufacturerName = "";
                    if (product.getManufacturer() != null) {
                        if (!TextUtils.isEmpty(product.getManufacturer().getName())) {
                            manufacturerName = product.getManufacturer().getName();
                        }
                    }
                } else {
                    manufacturerName = product.getManufacturerName();
                }

                textView.setText(mfrPrefix + manufacturerName);
                BigDecimal lineProductDiscount = product.getLineProductDiscount();
                // text5 is hidden when the line discount is positive and shown otherwise. For
                // example, a discount of 0 leaves it visible, while 12.50 hides it.
                this.binding.text5.setVisibility(hasDiscount(lineProductDiscount) ? View.GONE : View.VISIBLE);
                outOfStockAlternateBinding = this.binding;
                outOfStockAlternateBinding.imageFive.setVisibility(product.isRxRequired() ? View.VISIBLE : View.GONE);
                if (product.isRxRequired()) {
                    // Rx products show the pack size followed by the text_tablets_strip string.
                    // Other products show the text_pack_of_size string, the size, then text_s. An
                    // empty pack size clears the text.
                    outOfStockAlternateBinding.text1.setText(TextUtils.isEmpty(product.getPackSize()) ? "" : product.getPackSize() + mContext.getString(StringIds.text_tablets_strip));
                } else {
                    outOfStockAlternateBinding.text1.setText(TextUtils.isEmpty(product.getPackSize()) ? "" : mContext.getString(StringIds.text_pack_of_size) + product.getPackSize() + mContext.getString(StringIds.text_s));
                }
                RequestOptions placeHolder = new RequestOptions()
                        .fitCenter()
                        .placeholder(DrawableResources.ic_no_image)
                        .error(DrawableResources.ic_no_image)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);

                // An empty image path loads the ic_no_image drawable by resource id. Otherwise
                // imageUrl and the path are joined, so base "B/120x120/" and path "a.jpg" give
                // "B/120x120/a.jpg". Placeholder and error both fall back to ic_no_image.
                Glide.with(mContext).load(TextUtils.isEmpty(product.getProduct_image_path()) ? Integer.valueOf(DrawableResources.ic_no_image) : imageUrl + product.getProduct_image_path())
                        .apply(placeHolder)
                        .into(outOfStockAlternateBinding.imageFour);
                // Tapping text6 opens the main product's details, while tapping its name sends
                // only its product code.
                this.binding.text6.setOnClickListener(view -> {
                    onDetailClick(mCallback, product, view);
                });
                this.binding.text2.setOnClickListener(view ->{
                    onNameClick(mCallback, product, view);
                });

                // The optional second entry is the alternate shown beside an Rx product
                MStarProductDetails product2 = null;
                // For a single-entry row, get(1) throws. The exception is swallowed, so product2
                // stays null and the row is treated as having no alternate.
                try {
                    product2 = productList.get(1);
                } catch (Exception e) {
                }
                // Non-Rx products never show the alternate section, even when a second entry
                // exists. For an Rx product with no alternate, valueText, brandText and imageOne
                // are shown; for a non-Rx product they are hidden.
                if (!product.isRxRequired() || product2 == null) {
                    outOfStockAlternateBinding = this.binding;
                    outOfStockAlternateBinding.rowLayout.setVisibility(View.GONE);
                    textView = outOfStockAlternateBinding.valueText;
                    textView.setVisibility(product.isRxRequired() ? View.VISIBLE : View.GONE);
                    textView = outOfStockAlternateBinding.brandText;
                    textView.setVisibility(product.isRxRequired() ? View.VISIBLE : View.GONE);
                    outOfStockAlternateBinding.imageOne.setVisibility(product.isRxRequired() ? View.VISIBLE : View.GONE);
                    // Returning right after this means the alternate's click listeners below are
                    // not set during this bind.
                    mCallback.onNoAlternate();
                    return;
                }
                // From here on, the main product needs a prescription and product2 is non-null.
                this.binding.rowLayout.setVisibility(View.VISIBLE);
                this.binding.valueText.setVisibility(View.GONE);
                this.binding.subtitleText.setText(product2.getDisplayName());
                // The selling price goes into nameText and the MRP into reviewText, which is
                // struck through next.
                this.binding.nameText.setText(CommonUtils.formatRupeesDecimal(product2.getSellingPrice()));
                this.binding.reviewText.setText(CommonUtils.formatRupeesDecimal(product2.getMrp()));
                TextView textView2 = this.binding.reviewText;
                // ORs in Paint.STRIKE_THRU_TEXT_FLAG to strike through the MRP while keeping
                // the existing paint flags.
                textView2.setPaintFlags(textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextView textView3 = this.binding.priceText;
                StringBuilder sb = new StringBuilder();
                String secondMfrPrefix = "Mfr:  ";
                sb.append(secondMfrPrefix);
                String secondManufacturerName;
                // Uses the same manufacturer fallback as the main product, built with a
                // StringBuilder.
                if (TextUtils.isEmpty(product2.getManufacturerName())) {
                    secondManufacturerName = "";
                    if (product2.getManufacturer() != null) {
                        if (!TextUtils.isEmpty(product2.getManufacturer().getName())) {
                            secondManufacturerName = product2.getManufacturer().getName();
                        }
                    }
                } else {
                    secondManufacturerName = product2.getManufacturerName();
                }

                sb.append(secondManufacturerName);

                textView3.setText(sb.toString());
                BigDecimal lineProductDiscount2 = product2.getLineProductDiscount();
                // countText and the struck-through MRP in reviewText appear only with a positive
                // discount, and ratingText only without one. A discount of 5 shows countText and
                // reviewText and hides ratingText, while 0 does the reverse. Each of the three
                // getter calls must return non-null for hasDiscount.
                this.binding.countText.setVisibility(hasDiscount(lineProductDiscount2) ? View.VISIBLE : View.GONE);
                BigDecimal lineProductDiscount3 = product2.getLineProductDiscount();
                this.binding.ratingText.setVisibility(hasDiscount(lineProductDiscount3) ? View.GONE : View.VISIBLE);
                BigDecimal lineProductDiscount4 = product2.getLineProductDiscount();
                this.binding.reviewText.setVisibility(hasDiscount(lineProductDiscount4) ? View.VISIBLE : View.GONE);
                this.binding.imageThree.setVisibility(product2.isRxRequired() ? View.VISIBLE : View.GONE);
                MStarProductDetails item = product2;
                // Pack text follows the same Rx and non-Rx formats as the main product, but uses
                // the alternate's own prescription flag.
                if (item.isRxRequired()) {
                    TextView titleText = this.binding.titleText;
                    titleText.setText(TextUtils.isEmpty(item.getPackSize()) ? "" : item.getPackSize() + mContext.getString(StringIds.text_tablets_strip));
                } else {
                    TextView titleText = this.binding.titleText;
                    CharSequence packText;
                    if (TextUtils.isEmpty(item.getPackSize()))
                    {
                        packText = "";
                    } else {
                        packText = mContext.getString(StringIds.text_pack_of_size) + item.getPackSize() + mContext.getString(StringIds.text_s);
                    }

                    titleText.setText(packText);
                }
                RequestOptions priority = new RequestOptions()
                        .fitCenter()
                        .placeholder(DrawableResources.ic_no_image)
                        .error(DrawableResources.ic_no_image)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);

                // Applies the same image URL rule as the main product, loading into imageTwo.
                Glide.with(mContext).load(TextUtils.isEmpty(item.getProduct_image_path()) ? Integer.valueOf(DrawableResources.ic_no_image) : imageUrl + item.getProduct_image_path())
                        .apply(priority)
                        .into(this.binding.imageTwo);
                // Taps on the alternate's name, image and manufacturer line all report its product
                // code.
                this.binding.subtitleText.setOnClickListener(view -> {
                    onSecondNameClick(mCallback, item, view);
                });
                this.binding.imageTwo.setOnClickListener(view -> {
                    onSecondImageClick(mCallback, item, view);
                });
                this.binding.priceText.setOnClickListener(view -> {
                    onSecondManufacturerClick(mCallback, item, view);
                });

                // The compare tap passes the alternate first and the main product second, matching
                // onCompareSelected's parameter order.
                this.binding.text7.setOnClickListener(view ->
                {
                    onCompareClick(mCallback, item, product, view);
                });
            }
        }

        /**
         * Each static helper forwards exactly one listener call for the product captured when the
         * row was bound.
         */
        private static final void onDetailClick(AlternateProductListener mCallback, MStarProductDetails product, View view) {
            mCallback.onDetailsSelected(product);
        }

        private static final void onNameClick(AlternateProductListener mCallback, MStarProductDetails product, View view) {
            mCallback.onProductCodeSelected(product.getProductCode());
        }

        private static final void onSecondNameClick(AlternateProductListener mCallback, MStarProductDetails item, View view) {
            mCallback.onProductCodeSelected(item.getProductCode());
        }

        private static final void onSecondImageClick(AlternateProductListener mCallback, MStarProductDetails item, View view) {
            mCallback.onProductCodeSelected(item.getProductCode());
        }

        private static final void onSecondManufacturerClick(AlternateProductListener mCallback, MStarProductDetails item, View view) {
            mCallback.onProductCodeSelected(item.getProductCode());
        }

        private static final void onCompareClick(AlternateProductListener mCallback, MStarProductDetails item, MStarProductDetails product, View view) {
            mCallback.onCompareSelected(item, product);
        }
    }

    /**
     * The image base URL starts out unset here and is filled in by onCreateViewHolder.
     */
    public AlternateProductAdapter(List<List<MStarProductDetails>> alternateProducts, AlternateProductListener mCallback) {
        this.alternateProducts = alternateProducts;
        this.mCallback = mCallback;
        this.imageUrl = "";
    }

    @Override
    public AlternateProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row view itself.
        OutOfStockAlternateBinding binding = OutOfStockAlternateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Context context = parent.getContext();
        setContext(context);
        // Both configurations are read from NetmedsPreferences and parsed with Gson on every
        // holder creation, so imageUrl reflects the stored value at the latest creation.
        Object objectFromJson = new Gson().fromJson(NetmedsPreferences.getInstance(getContext()).getConfiguration(), ConfigurationResponse.class);
        this.mConfigurationResponse = (ConfigurationResponse) objectFromJson;
        MStarBasicResponseTemplateModel mStarModelJson = new Gson().fromJson(NetmedsPreferences.getInstance(getContext()).getMorningStarConfigUrlPath(), MStarBasicResponseTemplateModel.class);
        // imageUrl changes only when the parsed model, its result and the base path are all
        // non-null.
        if (!(mStarModelJson == null || mStarModelJson.getResult() == null)) {
            if (mStarModelJson.getResult().getProductImageUrlBasePath() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(mStarModelJson.getResult().getProductImageUrlBasePath());
                sb.append("120x120/");
                this.imageUrl = sb.toString();
            }
        }
        return new AlternateProductViewHolder(binding);
    }

    // Throws when the context has not been set yet by onCreateViewHolder
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mContext");
        // Not reached in practice, because the Intrinsics call above throws.
        return null;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(AlternateProductViewHolder holder, int position) {
        // getContext relies on onCreateViewHolder having run first, which RecyclerView does before
        // it binds any holder.
        holder.bind(this.alternateProducts.get(position), this.mCallback, getContext(), this.imageUrl);
    }

    // Drops the rows whose first product (or, when second is set, whose alternate) has one of the given codes
    public final void removeProducts(List<Integer> productCodes, boolean second) {
        // Removing through the iterator avoids a ConcurrentModificationException while the list is
        // being walked.
        Iterator<List<MStarProductDetails>> iterator = this.alternateProducts.iterator();
        while (iterator.hasNext()) {
            List<MStarProductDetails> productList = iterator.next();
            // Empty rows are kept. With second set, rows without a non-null alternate are kept;
            // without it, rows with a null first entry are kept. For example, rows [[A 1, B 2], [C
            // 3]] with codes [2] and second true remove only the first row, leaving one row, so
            // notifyDataSetChanged runs.
            if (!productList.isEmpty()) {
                if (second) {
                    if (productList.size() > 1) {
                        if (productList.get(1) != null) {
                            MStarProductDetails alternateProduct = productList.get(1);
                            if (productCodes.contains(Integer.valueOf(alternateProduct.getProductCode()))) {
                                iterator.remove();
                            }
                        }
                    }
                } else if (productList.get(0) != null) {
                    MStarProductDetails firstProduct = productList.get(0);
                    if (productCodes.contains(Integer.valueOf(firstProduct.getProductCode()))) {
                        iterator.remove();
                    }
                }
            }
        }
        // When nothing is left, the adapter itself is not notified; the listener handles the empty
        // state instead.
        if (this.alternateProducts.size() == 0) {
            this.mCallback.onListEmpty();
        }
        else
            notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.alternateProducts.size();
    }
}

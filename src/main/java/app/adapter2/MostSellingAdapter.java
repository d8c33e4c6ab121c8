/*
 * Shows a RecyclerView list of products as cards with image, name, price, discount and stock
 * state, plus a quantity picker for purchasable items. onBindViewHolder fills each card from the
 * shared product list and gives quantity editing to a CustomNumberPicker. The picker's extras
 * carry the product as JSON and its position, and the picker reports back through this adapter's
 * ResponseListener methods. Those methods rebuild the product from that JSON and forward it to the
 * MostSellingListener. updateCartQuantity edits the same list objects in place and refreshes one
 * row. Exceptions thrown while binding are logged to Crashlytics instead of being thrown.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.widget.CustomNumberPicker;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.FirebaseCrashlyticsHelper;
import app.callback.ResponseListener;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import app.pricing2.PriceFormatter;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.ui.binding.ProductCardBindingBase;

public class MostSellingAdapter extends RecyclerView.Adapter<MostSellingAdapter.MostSellingViewHolder> implements ResponseListener {

    private final Context context;
    /**
     * Held by reference, not copied, so updateCartQuantity's in-place edits are visible to the
     * owner. A null list is allowed and simply shows no rows.
     */
    private final List<MStarProductDetails> productDetails;
    private final MostSellingListener listener;

    public MostSellingAdapter(List<MStarProductDetails> mStarProductDetailsList, Context context, MostSellingListener listener) {
        this.productDetails = mStarProductDetailsList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MostSellingViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        ProductCardBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.most_selling_adapter, parent, false);
        return new MostSellingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MostSellingViewHolder holder, int position) {
        // All binding steps share one try, so a failure such as a null discount stops the rest of
        // this row. Views after the failing step keep whatever a recycled holder showed before.
        try {
            MStarProductDetails details = productDetails.get(position);

            DrawableCrossFadeFactory imageOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
            Glide.with(context)
                    .load(details.getProduct_image_path())
                    .transition(DrawableTransitionOptions.withCrossFade(imageOptions))
                    .error(DrawableResources.ic_no_image)
                    .into(holder.getBinding().productImage);

            holder.getBinding().productName.setText(details.getDisplayName());

            holder.getBinding().priceText.setText(PriceFormatter.helper.formatMinPrice(details.getMrp(), details.getSellingPrice()));
            holder.getBinding().strikePrice.setText(PriceFormatter.helper.formatSavings(details.getMrp(), details.getSellingPrice()));
            holder.getBinding().strikePrice.setPaintFlags(holder.getBinding().strikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // INVISIBLE rather than GONE keeps the card's layout height when the formatter returns
            // no savings text.
            if (TextUtils.isEmpty(holder.getBinding().strikePrice.getText().toString())) {
                holder.getBinding().strikePrice.setVisibility(View.INVISIBLE);
            } else {
                holder.getBinding().strikePrice.setVisibility(View.VISIBLE);
            }

            // compareTo is used because BigDecimal equals also compares scale, while 0.00 compares
            // equal to ZERO. With a discount of 15 the text is the get string, the formatted 15
            // and the off string; otherwise it is empty.
            holder.getBinding().discountText.setText(details.getDiscount().compareTo(BigDecimal.ZERO) > 0 ? context.getString(ResourceIds.text_get) + CommonUtils.formatDecimal(details.getDiscount()) + context.getResources().getString(ResourceIds.text_off) : "");
            holder.getBinding().discountText.setVisibility(BigDecimal.ZERO.compareTo(details.getDiscount()) != 0 ? View.VISIBLE : View.GONE);
            // The discount label shows for any nonzero discount and the MRP label only when the
            // discount is exactly zero, so a card shows one or the other.
            holder.getBinding().mrpText.setText(BigDecimal.ZERO.compareTo(details.getDiscount()) == 0 ? context.getString(ResourceIds.text_mrp_price) : "");

            holder.getBinding().addToCartLayout.setOnClickListener(view -> onItemClick(details, view));

            // Purchasable products show the add-to-cart area and hide the stock text; other
            // products show the reverse.
            holder.getBinding().addToCartLayout.setVisibility(CommonUtils.isProductPurchasable(details) ? View.VISIBLE : View.GONE);
            holder.getBinding().stockStatusText.setVisibility(CommonUtils.isProductPurchasable(details) ? View.GONE : View.VISIBLE);
            holder.getBinding().stockStatusText.setText(CommonUtils.getStockStatusText(details, context));

            if (CommonUtils.isProductPurchasable(details)) {
                // The picker's ceiling is the lower of the order limit and the stock. For example,
                // a limit of 10 with stock 4 gives 4.
                bindQuantityPicker(details.getCartQuantity(), Math.min(details.getMaxQtyInOrder(), details.getStockQty()), holder, details, position);
            }

        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MostSellingAdapter_onBindViewHolder", e.getMessage(), e);
        }
    }

    private void onItemClick(MStarProductDetails details, View v) {
        listener.onProductSelected(details.getProductCode());
    }

    private void bindQuantityPicker(int cartQuantity, int maxLength, MostSellingViewHolder holder, MStarProductDetails details, int position) {
        CustomNumberPicker.Builder builder = new CustomNumberPicker.Builder();

        // These extras travel with the picker and come back in the ResponseListener callbacks.
        // "Products" holds the whole product as JSON and "id" holds the adapter position as text.
        Map map = new HashMap<String, String>();
        map.put("Products", new Gson().toJson(details));
        map.put("id", "" + position);

        builder.withContext(context);
        builder.withExtras(map);
        builder.withMaxValue(maxLength);
        builder.withMinValue(details.getMinQtyInOrder());
        builder.withValue(cartQuantity);
        builder.withListener(this);
        builder.withSize(CustomNumberPicker.Size.MEDIUM);

        // Holders are reused, so the old picker must be removed first; otherwise each rebind would
        // stack another picker in the container.
        holder.getBinding().pickerContainer.removeAllViews();
        holder.getBinding().pickerContainer.addView(builder.build());
    }

    @Override
    public int getItemCount() {
        return productDetails != null ? productDetails.size() : 0;
    }

    @Override
    public void onSuccess(Map<String, String> map, int position) {
        // Rebuilds a separate copy of the product from the JSON stored at bind time, so it
        // reflects the product as it was when this row was last bound.
        MStarProductDetails details = new Gson().fromJson(map.get("Products"), MStarProductDetails.class);
        listener.onItemRemoved(details, position);
    }

    @Override
    public void onFailure(Map<String, String> map, int position) {
        MStarProductDetails details = new Gson().fromJson(map.get("Products"), MStarProductDetails.class);
        listener.onItemAdded(details, position);
    }

    @Override
    public void onCancel() {
        listener.onDataChanged();
    }

    /**
     * quantityCount is a change, not a total: a cart quantity of 2 with quantityCount -1 becomes
     * 1. index advances with the loop, so the row refreshed is the matching one.
     */
    public void updateCartQuantity(int id, int quantityCount) {
        int index = -1;
        for (MStarProductDetails details : productDetails) {
            index++;
            if (details.getProductCode() == id) {
                details.setCartQuantity(details.getCartQuantity() + quantityCount);
                break;
            }
        }
        notifyItemChanged(index);
    }

    /**
     * Keeps only the data binding so onBindViewHolder can reach the card's views directly.
     */
    static class MostSellingViewHolder extends RecyclerView.ViewHolder {

        private final ProductCardBindingBase binding;

        MostSellingViewHolder(ProductCardBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ProductCardBindingBase getBinding() {
            return binding;
        }
    }

    public interface MostSellingListener {
        void onItemAdded(MStarProductDetails details, int position);

        void onProductSelected(int productCode);

        void onItemRemoved(MStarProductDetails details, int position);

        void onDataChanged();
    }
}

/*
 * Binds the line items of one order into list rows, pairing each DrugDetail with pricing looked up
 * in a map keyed by the drug code as a string. onBindViewHolder fills each row from both sources,
 * multiplying selling price and MRP by the purchased quantity. It calls isPrimeProduct against the
 * stored configuration to choose the quantity row and the image. Row taps go back through
 * DrugClickListener with the tapped drug's code. The constructor keeps the caller's list and map
 * references rather than copying them, so the caller must notify the adapter after changing them.
 */
package app.subscription;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.NetmedsPreferences;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.ui.binding.ProductListItemBindingBase;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DrugDetail;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ItemViewHolder> {
    private final Context context;
    private final List<DrugDetail> detailsList;
    /**
     * isM2Order hides the divider under the last row; isOrderDelivered chooses between the two
     * prime images.
     */
    private final boolean isM2Order, isOrderDelivered;
    /**
     * Keys are drug codes written with String.valueOf. A code with no entry gives null amounts for
     * price and strike price, hides the MRP layout and hides the Rx badge.
     */
    private final Map<String, MStarProductDetails> productCodeWithPriceMap;
    private final DrugClickListener listAdapterCallback;

    /**
     * This adapter passes true for flag on every tap.
     */
    public interface DrugClickListener { void onDrugSelected(int drugCode, boolean flag); }

    public OrderItemsAdapter(Context context, List<? extends DrugDetail> detailsList, boolean isM2Order, boolean isOrderDelivered,
            Map<String, ? extends MStarProductDetails> productCodeWithPriceMap, DrugClickListener listAdapterCallback) {
        this.context = context;
        this.detailsList = (List<DrugDetail>) detailsList;
        this.isM2Order = isM2Order;
        this.isOrderDelivered = isOrderDelivered;
        this.productCodeWithPriceMap = (Map<String, MStarProductDetails>) productCodeWithPriceMap;
        this.listAdapterCallback = listAdapterCallback;
    }

    // Formats the quantity label with the count itself in bold
    private SpannableString getQuantityText(int quantity) {
        String count = String.valueOf(quantity);
        String string = this.context.getString(ResourceIds.text_quantity_with_count);
        // The argument array holds only the count, so the resource must take a single string
        // argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{count}, 1));
        SpannableString spannable = SpannableString.valueOf(format);
        // Bolds only the last count.length() characters, so the format string must end with the
        // count; quantity 12 bolds the final "12".
        spannable.setSpan(new StyleSpan(Typeface.BOLD), format.length() - count.length(), format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private final boolean isPositive(BigDecimal decimal) {
        // Strictly greater than zero, so a zero or negative discount counts as no discount.
        return decimal.compareTo(BigDecimal.ZERO) > 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final DrugDetail drugDetail = detailsList.get(position);
        // The lookup may return null; every use below checks for that before reading the product.
        MStarProductDetails mStarProductDetails = productCodeWithPriceMap.get(String.valueOf(drugDetail.getDrugCode()));
        holder.getBinding().drugName.setText(drugDetail.getBrandName());
        TextView priceView = holder.getBinding().algoliaPrice;
        BigDecimal bigDecimal = null;
        BigDecimal sellingPrice;
        // Selling price times quantity, or null when the product or its selling price is missing.
        // For example, 45.50 × 3 gives 136.50, which keeps the price's two decimal places because
        // the quantity has scale 0.
        BigDecimal multiply = (mStarProductDetails == null || (sellingPrice = mStarProductDetails.getSellingPrice()) == null) ? null : sellingPrice.multiply(BigDecimal.valueOf((long) drugDetail.getPurchaseQuantity()));
        priceView.setText(CommonUtils.formatRupeesDecimal(multiply));
        TextView strikePriceView = holder.getBinding().strikePrice;
        BigDecimal mrp;
        if (!(mStarProductDetails == null || (mrp = mStarProductDetails.getMrp()) == null)) {
            // Same multiplication for MRP; bigDecimal stays null when there is no product or no
            // MRP.
            bigDecimal = mrp.multiply(BigDecimal.valueOf((long) drugDetail.getPurchaseQuantity()));
        }
        strikePriceView.setText(CommonUtils.formatRupeesDecimal(bigDecimal));
        TextView strikeView = holder.getBinding().strikePrice;
        // OR-ing in the strike-through flag adds strike-through while keeping the view's
        // other paint flags.
        strikeView.setPaintFlags(strikeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        BigDecimal discount;
        // A missing product or discount is treated as zero, which hides the MRP layout; only a
        // discount above zero shows the struck-through MRP.
        holder.getBinding().mrpLayout.setVisibility(isPositive((mStarProductDetails == null || (discount = mStarProductDetails.getDiscount()) == null) ? BigDecimal.ZERO : discount) ? View.VISIBLE : View.GONE);
        holder.getBinding().quantityRow.setVisibility(isPrimeProduct((long) drugDetail.getDrugCode()) ? View.GONE : View.VISIBLE);
        // Prime codes get the super-member image once the order is delivered and the crown image
        // before that; every other code gets the placeholder. isPrimeProduct runs here and on the
        // previous line, so the configuration JSON is parsed twice per row.
        holder.getBinding().productImage.setImageDrawable(ContextCompat.getDrawable(this.context, isPrimeProduct((long) drugDetail.getDrugCode()) ? this.isOrderDelivered ? DrawableResources.ic_super_member : DrawableResources.ic_crown_circle : DrawableResources.ic_no_image));
        holder.getBinding().drugQuantity.setText(getQuantityText(drugDetail.getPurchaseQuantity()));
        // The Rx badge shows only when a product is found and it is marked as requiring a
        // prescription.
        holder.getBinding().rxImage.setVisibility((mStarProductDetails == null || !mStarProductDetails.isRxRequired()) ? View.GONE : View.VISIBLE);
        // With three rows in an M2 order, position 2 hides its divider; in other orders every row
        // keeps it.
        holder.getBinding().divider.setVisibility((!this.isM2Order || getItemCount() - 1 != position) ? View.VISIBLE : View.GONE);
        // The lambda captures this row's DrugDetail, so a tap reports the drug that was bound at
        // bind time.
        holder.getBinding().rootLayout.setOnClickListener(view -> onInfoClicked(this, drugDetail, view));
    }

    // Prime products are listed in the stored configuration
    private final boolean isPrimeProduct(long primeProductCode) {
        // Reads the stored configuration JSON on every call; nothing is cached between rows.
        String configuration = NetmedsPreferences.getInstance(this.context).getConfiguration();
        // Gson returns null for a null or empty string, which the next line handles as having no
        // prime codes.
        ConfigurationResponse configurationResponse = new Gson().fromJson(configuration, ConfigurationResponse.class);
        // A missing link anywhere in the result, config details and prime codes chain, or an empty
        // code list, falls back to an empty list, so contains returns false.
        List<Integer> primeProductsCode = (configurationResponse == null || configurationResponse.getResult() == null || configurationResponse.getResult().getConfigDetails() == null || configurationResponse.getResult().getConfigDetails().getPrimeProductsCode() == null || configurationResponse.getResult().getConfigDetails().getPrimeProductsCode().size() <= 0) ? new ArrayList<>() : configurationResponse.getResult().getConfigDetails().getPrimeProductsCode();
        // The long is narrowed back to int because the list holds Integer values, and a Long would
        // never equal them.
        return primeProductsCode.contains(Integer.valueOf((int) primeProductCode));
    }

    private static final void onInfoClicked(OrderItemsAdapter orderItemsAdapter, DrugDetail drugDetail, View view) {
        orderItemsAdapter.listAdapterCallback.onDrugSelected(drugDetail.getDrugCode(), true);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The layout's
        // binding must be a ProductListItemBindingBase, or the cast below throws.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.adapter_order_item_list, viewGroup, false);
        ProductListItemBindingBase productListItemBindingBase = (ProductListItemBindingBase) inflate;
        return new ItemViewHolder(productListItemBindingBase);
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    /**
     * Holds the binding so onBindViewHolder reaches the row's views through its fields.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ProductListItemBindingBase listBinding;

        public ItemViewHolder(ProductListItemBindingBase productListItemBindingBase) {
            super(productListItemBindingBase.getRoot());
            this.listBinding = productListItemBindingBase;
        }

        public final ProductListItemBindingBase getBinding() {
            return this.listBinding;
        }
    }
}

/*
 * Binds the lines of one order into rows showing name, price, quantity, image, prescription marker
 * and short-pick state. Flags passed at construction (M2 order, delivered, payment pending) shape
 * every row, as do two lookups keyed by the drug code as text. productCodeWithPriceMap supplies
 * current selling prices, and drugImageUrlList supplies image URLs. Drugs that the stored
 * configuration marks as prime get a membership icon and no quantity row. Taps on a row go to
 * OrderItemListener with the drug code and that member flag.
 */
package app.adapter2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarDrugDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.analytics.NetmedsPreferences;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.ui.binding.ProductListItemBindingBase;

/**
 * Adapter for list item in order details
 * Binds all data with UI components
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {

    private final Context context;
    private final List<MstarDrugDetail> detailsList;
    private final boolean isM2Order;
    private final OrderItemListener callBack;
    private final boolean isPaymentPending;
    private final boolean isOrderDelivered;
    private final List<Map<String, String>> drugImageUrlList;
    private final Map<String, MStarProductDetails> productCodeWithPriceMap;

    public OrderItemAdapter(Context context, List<MstarDrugDetail> detailsList, Map<String, MStarProductDetails> productCodeWithPriceMap, boolean isM2Order, boolean isOrderDelivered, boolean isPaymentPending, List<Map<String, String>> drugImageUrlList, OrderItemListener callBack) {
        this.context = context;
        this.detailsList = detailsList;
        this.isM2Order = isM2Order;
        this.isPaymentPending = isPaymentPending;
        this.isOrderDelivered = isOrderDelivered;
        this.callBack = callBack;
        this.productCodeWithPriceMap = productCodeWithPriceMap;
        this.drugImageUrlList = drugImageUrlList;
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProductListItemBindingBase listBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.adapter_order_item_list, viewGroup, false);
        return new OrderItemViewHolder(listBinding);
    }

    @Override
    public void onBindViewHolder(OrderItemViewHolder orderItemViewHolder, int position) {
        final MstarDrugDetail drugDetail = detailsList.get(position);
        // Current prices are used only while payment is pending and the map holds this drug's
        // code. The String.valueOf key must match how the caller built the map.
        boolean isPaymentDetailAvailable = isPaymentPending && productCodeWithPriceMap != null && !productCodeWithPriceMap.isEmpty() && productCodeWithPriceMap.containsKey(String.valueOf(drugDetail.getDrugCode()));
        orderItemViewHolder.listBinding.drugName.setText(drugDetail.getBrandName());

        // With pending payment the price is recomputed as current selling price times quantity,
        // for example 45.50 × 3 = 136.50. Otherwise the stored purchase price is shown unchanged.
        // requireNonNull fails only if the key maps to a null value.
        double itemPrice = isPaymentDetailAvailable ? Objects.requireNonNull(productCodeWithPriceMap.get(String.valueOf(drugDetail.getDrugCode()))).getSellingPrice()
                .multiply(BigDecimal.valueOf(drugDetail.getPurchaseQuantity()))
                .doubleValue() : drugDetail.getPurchasePrice().doubleValue();

        orderItemViewHolder.listBinding.algoliaPrice.setText(CommonUtils.formatRupees(itemPrice));

        // Each isSuperMemberDrug call parses the saved configuration JSON again; a bind makes two
        // such calls and each tap makes one more.
        orderItemViewHolder.listBinding.quantityRow.setVisibility(isSuperMemberDrug(drugDetail.getDrugCode()) ? View.GONE : View.VISIBLE);

        String imageUrl = findImageUrl(String.valueOf(drugDetail.getDrugCode()));

        // Member drugs get the member icon, which changes once the order is delivered. Other drugs
        // use the found URL or the no-image drawable, and the error request covers a URL that
        // fails to load.
        Glide.with(context).load(isSuperMemberDrug(drugDetail.getDrugCode()) ? (isOrderDelivered ? DrawableResources.ic_super_member : DrawableResources.ic_crown_circle) : (!TextUtils.isEmpty(imageUrl) ? imageUrl : DrawableResources.ic_no_image))
                .error(Glide.with(orderItemViewHolder.listBinding.productImage).load(DrawableResources.ic_no_image))
                .into(orderItemViewHolder.listBinding.productImage);

        // The background depends only on whether a URL was found, even for member drugs.
        orderItemViewHolder.listBinding.productImageLayout.setBackground(ContextCompat.getDrawable(context, !TextUtils.isEmpty(imageUrl) ? DrawableResources.primary_round_background : DrawableResources.opacity_blue_grey_round_background));

        orderItemViewHolder.listBinding.drugQuantity.setText(buildQuantityText(drugDetail.getPurchaseQuantity()));

        // Only the exact value "Y" shows the prescription marker; null or any other value hides
        // it.
        orderItemViewHolder.listBinding.rxImage.setVisibility(drugDetail.getPrescriptionNeeded() != null && drugDetail.getPrescriptionNeeded().equals("Y") ? View.VISIBLE : View.GONE);

        // The divider is dropped only on the last row of an M2 order; other orders show it on
        // every row.
        orderItemViewHolder.listBinding.divider.setVisibility(isM2Order && getItemCount() - 1 == position ? View.GONE : View.VISIBLE);

        orderItemViewHolder.listBinding.itemList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onItemAction(drugDetail.getDrugCode(), isSuperMemberDrug(drugDetail.getDrugCode()));
            }
        });

        // Short-pick details show unless the status is exactly "NA", so a null status also shows
        // them, with the ordered quantity struck through.
        if (drugDetail.getShortPickStatus() == null || !drugDetail.getShortPickStatus().equals("NA")) {
            orderItemViewHolder.listBinding.drugQuantityShortpick.setVisibility(View.VISIBLE);
            orderItemViewHolder.listBinding.shortPickStatus.setVisibility(View.VISIBLE);
            orderItemViewHolder.listBinding.drugQuantityShortpick.setText(String.format(context.getString(ResourceIds.text_short_pick_quantity_with_count), drugDetail.getOrderedQty()));
            orderItemViewHolder.listBinding.drugQuantityShortpick.setPaintFlags(orderItemViewHolder.listBinding.drugQuantityShortpick.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            orderItemViewHolder.listBinding.drugQuantityShortpick.setVisibility(View.GONE);
            orderItemViewHolder.listBinding.shortPickStatus.setVisibility(View.GONE);
        }

    }

    /**
     * Bolds the last quantity.length() characters. These are the count only when the localized
     * format puts the count at the end; for example, "Qty: 12" bolds "12".
     */
    private SpannableString buildQuantityText(int quantityCount) {
        String quantity = String.valueOf(quantityCount);
        String quantityText = String.format(context.getString(ResourceIds.text_quantity_with_count), quantity);
        SpannableString formattedName = new SpannableString(quantityText);
        formattedName.setSpan(new StyleSpan(Typeface.BOLD), quantityText.length() - quantity.length(), quantityText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return formattedName;
    }

    @Override
    public int getItemCount() {
        return detailsList.size();
    }

    /**
     * Holds the row binding so onBindViewHolder reaches the row's views directly.
     */
    class OrderItemViewHolder extends RecyclerView.ViewHolder {

        private final ProductListItemBindingBase listBinding;

        OrderItemViewHolder(ProductListItemBindingBase listBinding) {
            super(listBinding.getRoot());
            this.listBinding = listBinding;
        }
    }

    public interface OrderItemListener {
        void onItemAction(int drugCode, boolean isSuperMemberDrug);
    }

    /**
     * A parse failure or missing configuration counts as not a member drug, so the bind does not
     * fail.
     */
    private boolean isSuperMemberDrug(int productCode) {
        ConfigurationResponse configurationResponse = null;
        try {
            configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class);
        } catch (Exception ignored) {
        }
        return configurationResponse != null && CommonUtils.isPrimeProductCode(productCode, configurationResponse);
    }

    /**
     * Scans the maps in order and returns the value of the first key equal to the drug code. An
     * empty value or no match gives "", which callers treat as no image.
     */
    private String findImageUrl(String drugCode) {
        String imageUrl = "";
        if (drugImageUrlList != null && drugImageUrlList.size() > 0 && !TextUtils.isEmpty(drugCode)) {
            for (Map<String, String> map : drugImageUrlList) {
                if (map != null && !map.isEmpty()) {
                    for (Map.Entry<String, String> imgMap : map.entrySet()) {
                        if (!TextUtils.isEmpty(imgMap.getKey()) && drugCode.equals(imgMap.getKey())) {
                            imageUrl = !TextUtils.isEmpty(imgMap.getValue()) ? imgMap.getValue() : "";
                            return imageUrl;
                        }
                    }
                }
            }
        }
        return imageUrl;
    }
}

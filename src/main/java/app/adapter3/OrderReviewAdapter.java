/*
 * Renders an order review list that mixes product rows with delivery-estimate section headers,
 * choosing the row type from the class of each lineItemList entry. Product rows show name,
 * manufacturer, quantity, prices, expiry, pack size, seller and image. They report taps, and the
 * presence of prescription items, through OrderReviewCallback. A configuration response, parsed
 * with Gson from stored preferences in the constructor, supplies the header title, the
 * minimum-quantity label and the flag that turns that label on.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding3.DividerTextBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.LayoutIds;
import app.analytics.NetmedsPreferences;
import app.ui.binding.OrderDetailsBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class OrderReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OrderReviewCallback callback;
    private final ConfigurationResponse configurationResponse;
    private final Context context;
    private final int TYPE_ITEM = 0;
    private final int TYPE_HEADER = 1;
    private final String coldStorageProduct = "";
    /**
     * Product entries are MStarProductDetails. Every other entry is treated as a header and must
     * be a String, because the header holder casts it.
     */
    private final List<Object> lineItemList;
    /**
     * Product codes of prime items. A row whose code is listed hides its manufacturer line,
     * order-items layout, expiry, delivery estimate and minimum-quantity section.
     */
    private final List<Integer> primeProductCodeList;
    private final String imageUrl;
    /**
     * When true, product rows never show the delivery estimate text.
     */
    private boolean isFromRefillSubscription;

    /**
     * Callbacks fired from product rows. onRxProductFound runs during binding; the other two run
     * on taps.
     */
    public interface OrderReviewCallback {
        void onMinQtyRequested();

        void onRxProductFound();

        void onSellerSelected(String productSeller, String productSellerAddress);
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        private final OrderDetailsBinding binding;

        ProductViewHolder(OrderDetailsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public void bind(final int position) {
            MStarProductDetails ditem = (MStarProductDetails) lineItemList.get(position);
            // The product code is matched with the list's contains, which compares by equals
            // against the Integer codes.
            boolean isPrimeProduct = primeProductCodeList.contains(ditem.getProductCode());

            binding.totalText.setText(ditem.getDisplayName());
            binding.addressText.setText("Mfr: ".concat(" ").concat(ditem.getManufacturerName()));
            binding.refundText.setText(String.valueOf(ditem.getCartQuantity()));

            // The manufacturer line is shown only for non-prime products that have a non-empty
            // pack size.
            binding.addressText.setVisibility(!isPrimeProduct && !TextUtils.isEmpty(ditem.getPackSize()) ? View.VISIBLE : View.GONE);

            binding.statusText.setVisibility(View.GONE);
            binding.orderItemsLayout.setVisibility(isPrimeProduct ? View.GONE : View.VISIBLE);
            binding.logoIcon.setVisibility(ditem.isRxRequired() ? View.VISIBLE : View.GONE);
            binding.orderIdText.setText(CommonUtils.formatRupeesDecimal(ditem.getLineValue()));

            // The struck-through MRP appears when either the product discount or the coupon
            // discount is positive. BigDecimal compareTo ignores scale, so 0.00 counts as zero.
            if (ditem.getLineProductDiscount().compareTo(BigDecimal.ZERO) > 0 || ditem.getLineCouponDiscount().compareTo(BigDecimal.ZERO) > 0) {
                // The strike flag is OR-ed into the existing paint flags so that other flags stay
                // set. Rows without a discount rely on the GONE branch to hide this text.
                binding.priceText.setPaintFlags(binding.priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.priceText.setVisibility(View.VISIBLE);
                binding.priceText.setText(CommonUtils.formatRupeesDecimal(ditem.getLineMrp()));
            } else {
                binding.priceText.setVisibility(View.GONE);
            }

            binding.taxText.setText(String.format(Locale.getDefault(), "%s : %s", context.getString(StringIds.expiry_on_or_after), ditem.getItemExpiry()));
            binding.taxText.setVisibility(!TextUtils.isEmpty(ditem.getItemExpiry()) && !isPrimeProduct ? View.VISIBLE : View.GONE);
            // The cold-storage label appears only when the product is cold-storage and
            // detailsLayout is GONE at bind time.
            binding.discountText.setVisibility(ditem.isColdStorage() && View.GONE == binding.detailsLayout.getVisibility() ? View.VISIBLE : View.GONE);
            binding.grandTotalText.setVisibility(getDeliveryVisibility(ditem, isPrimeProduct));
            // Default divider rule: hide it on the last row. The block near the end of bind may
            // override this when a header follows.
            binding.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            // Reset before the conditional block, so a recycled row never keeps the
            // minimum-quantity section or click listener from a previous product.
            binding.summaryLayout.setVisibility(View.GONE);
            binding.phoneText.setOnClickListener(null);
            // The minimum-quantity section needs three things: a non-prime item, a minimum above
            // one, and the config flag set. For example, a minimum of 3 shows the config label, or
            // the fallback string, followed by " 3".
            if (!isPrimeProduct && ditem.getMinQtyInOrder() > 1) {
                if (configurationResponse != null &&
                        configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null &&
                        configurationResponse.getResult().getConfigDetails().isMinQtyCheckFlag()) {
                    binding.summaryLayout.setVisibility(View.VISIBLE);
                    final String str_min_qty = (configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null &&
                            !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getMinQtyLabelText()))
                            ? configurationResponse.getResult().getConfigDetails().getMinQtyLabelText() : context.getString(StringIds.string_min_order_qty);
                    String label = str_min_qty + " " + ditem.getMinQtyInOrder();
                    binding.deliveryText.setText(label);
                    binding.phoneText.setOnClickListener(this::onMinQtyClicked);
                }
            }

            if (ditem.isRxRequired()) {
                // Fires on every bind of a prescription row, so the callback may run many times,
                // including on rebinds after scrolling.
                callback.onRxProductFound();
                // For prescription items the pack size is followed by the tablets-strip string.
                // Other items wrap the size in the pack-of prefix and a suffix. With no pack size
                // the text is empty.
                binding.statusText.setText(!TextUtils.isEmpty(ditem.getPackSize()) ? ditem.getPackSize() + context.getString(StringIds.text_tablets_strip) : "");
            } else {
                binding.statusText.setText(!TextUtils.isEmpty(ditem.getPackSize()) ? context.getString(StringIds.text_pack_of_size) + ditem.getPackSize() + context.getString(StringIds.text_s) : "");
            }

            // The seller line is enabled, and underlined, only when a seller address exists.
            // Without a seller it is disabled and blank.
            if (!TextUtils.isEmpty(ditem.getItemSeller())) {
                boolean isSellerAddressAvailable = !TextUtils.isEmpty(ditem.getSellerAddress());
                binding.grandTotalText.setEnabled(isSellerAddressAvailable);
                binding.grandTotalText.setText(underlineText(String.format(context.getString(StringIds.text_items_seller), ditem.getItemSeller()), isSellerAddressAvailable));
            } else {
                binding.grandTotalText.setEnabled(false);
                binding.grandTotalText.setText("");
            }

            if (!TextUtils.isEmpty(ditem.getDeliveryEstimate())) {
                binding.orderDateText.setText(String.format(" %s", ditem.getDeliveryEstimate()));
            }

            RequestOptions requestOptions = new RequestOptions().placeholder
                    (DrawableResources.ic_no_image).error(DrawableResources.ic_no_image).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).priority(Priority.HIGH);

            // Loads imageUrl plus the relative path, or the no-image drawable directly when the
            // path is empty. The placeholder and error image use the same drawable, and
            // DiskCacheStrategy.ALL caches results on disk.
            Glide.with(context).load
                    (!TextUtils.isEmpty(ditem.getProduct_image_path()) ?
                            (imageUrl + ditem.getProduct_image_path()) : Integer.valueOf(DrawableResources.ic_no_image)).apply(requestOptions).into(binding.statusIcon);
            binding.grandTotalText.setOnClickListener(v -> onSellerClicked(ditem, v));

            // Hides the divider when the next entry is a section header. For [product, product,
            // "header", product], position 1 loses its divider while position 0 keeps it.
            if (position + 1 < lineItemList.size()) {
                if (lineItemList.get(position + 1) instanceof String) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Prime products never show the estimate. Other products show it only when it is non-empty
         * and the list is not for a refill subscription.
         */
        private int getDeliveryVisibility(MStarProductDetails ditem, boolean isPrimeProduct) {
            if (isPrimeProduct) {
                return View.GONE;
            }
            return !TextUtils.isEmpty(ditem.getDeliveryEstimate()) && !isFromRefillSubscription ? View.VISIBLE : View.GONE;
        }

        // Underlines everything after the fixed label prefix
        private SpannableString underlineText(String text, boolean isUnderLineText) {
            SpannableString content = new SpannableString(text);
            // When false, the text is returned with no span at all.
            if (isUnderLineText) {
                content.setSpan(new UnderlineSpan(), 9, content.length(), 0);
            }
            return content;
        }

        private void onMinQtyClicked(View v) {
            callback.onMinQtyRequested();
        }

        private void onSellerClicked(MStarProductDetails ditem, View v) {
            callback.onSellerSelected(ditem.getItemSeller(), ditem.getSellerAddress());
        }
    }

    class DeliveryHeaderViewHolder extends RecyclerView.ViewHolder {
        private final DividerTextBinding binding;

        public DeliveryHeaderViewHolder(DividerTextBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * An empty header string hides the whole container. The title always comes from
         * getSectionDeliveryEstimate.
         */
        public void bind(final int position) {
            final String deliveryEstimateHeader = (String) lineItemList.get(position);
            binding.titleText.setText(getSectionDeliveryEstimate());
            if (deliveryEstimateHeader.equals("")) {
                binding.container.setVisibility(View.GONE);
            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.valueText.setText(deliveryEstimateHeader);
            }
        }

        /**
         * Walks the configuration chain and returns an empty string at the first null link or
         * blank value.
         */
        private String getSectionDeliveryEstimate() {
            return (configurationResponse != null && configurationResponse.getResult() != null &&
                    configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getPageHeader() != null &&
                    configurationResponse.getResult().getConfigDetails().getPageHeader().getOrderReview() != null && configurationResponse.getResult().getConfigDetails().getPageHeader().getOrderReview().getSectionHeader() != null &&
                    !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getPageHeader().getOrderReview().getSectionHeader().getDeliveryEstimate())) ?
                    configurationResponse.getResult().getConfigDetails().getPageHeader().getOrderReview().getSectionHeader().getDeliveryEstimate() : "";
        }
    }

    public OrderReviewAdapter(Context context, List<Object> lineItemList, boolean isFromRefillSubscription, OrderReviewCallback callback, List<Integer> primeProductCodeList, String imageUrl) {
        this.context = context;
        this.lineItemList = lineItemList;
        this.callback = callback;
        this.isFromRefillSubscription = isFromRefillSubscription;
        this.primeProductCodeList = primeProductCodeList;
        this.imageUrl = imageUrl;

        // Gson returns null for a null stored string, which is why each configuration read checks
        // configurationResponse first.
        Gson gson = new Gson();
        this.configurationResponse = gson.fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).bind(position);
        } else if (holder instanceof DeliveryHeaderViewHolder) {
            ((DeliveryHeaderViewHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the two view types maps to its own layout. Any other type returns null.
        if (viewType == TYPE_ITEM) {
            OrderDetailsBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.adapter_mstar_review_page_item_row, parent, false);
            return new ProductViewHolder(itemView);
        } else if (viewType == TYPE_HEADER) {
            DividerTextBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutRes.order_review_estimate_delivery_date_header, parent, false);
            return new DeliveryHeaderViewHolder(itemView);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return lineItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a product detail is a header, so the type depends only on the
        // entry's class.
        return lineItemList.get(position) instanceof MStarProductDetails ? TYPE_ITEM : TYPE_HEADER;
    }
}

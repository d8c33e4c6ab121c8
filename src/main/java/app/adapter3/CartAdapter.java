/*
 * Shows cart line items in a RecyclerView and sends each user action on a row to a
 * CartItemCallback. Each CartViewHolder binds its row from the shared list: names, prices scaled
 * by cart quantity, stock and delivery warnings, minimum-quantity labels, the alternate-revert
 * strip and the product image. Tapping the quantity picker opens a dialog listing a
 * QuantityAdapter built by buildQtyList. The picked row comes back through onQuantitySelected,
 * which reports the difference to the callback. The dialog, the quantity adapter and
 * scrolledPosition are adapter fields that every holder shares, so only the dialog opened most
 * recently is tracked.
 */
package app.adapter3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.StockUnAvailabilityProducts;
import app.databinding3.AdapterCartBinding;
import org.koin.java.KoinJavaComponent;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> implements
        QuantityAdapter.QuantityListener {

    /**
     * Index the quantity dialog scrolls to. It is set while the list is built and again when a row
     * is picked, and it keeps its old value when the cart quantity is not in the list.
     */
    private int scrolledPosition = 0;
    /**
     * Replaced each time a dialog is built, so onQuantitySelected always works on the adapter of
     * the dialog opened last.
     */
    private QuantityAdapter cartItemQtyAdapter;
    private final Context context;
    private final CartItemCallback callBack;
    /**
     * Holds the open quantity dialog so that a pick or the close icon can dismiss it. It stays
     * null until the first picker opens.
     */
    private Dialog dialog;
    /**
     * Stored by reference, not copied, so the caller must notify this adapter after changing the
     * list.
     */
    private final List<MStarProductDetails> lineItemsList;
    private final String imageUrl;
    private final List<Integer> primeProductCodeList;
    private final ConfigurationResponse configurationResponse;
    private final ArrayList<String> interCityProductsList;
    private final boolean isFromSubscriptionEdit;
    private final List<StockUnAvailabilityProducts> stockUnAvailabilityProductsList;
    /**
     * Resolved from Koin once per adapter and used only for the revert-tap event.
     */
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);

    public CartAdapter(Context context, CartItemCallback callBack, List<MStarProductDetails> lineItemsList, String imageUrl,
                       List<Integer> primeProductCodeList, ArrayList<String> interCityProductsList, boolean isFromSubscriptionEdit,
                       List<StockUnAvailabilityProducts> stockUnAvailabilityProductsList) {
        this.context = context;
        this.callBack = callBack;
        this.lineItemsList = lineItemsList;
        this.imageUrl = imageUrl;
        this.primeProductCodeList = primeProductCodeList;
        this.interCityProductsList = interCityProductsList;
        this.isFromSubscriptionEdit = isFromSubscriptionEdit;
        this.stockUnAvailabilityProductsList = stockUnAvailabilityProductsList;
        // Parsed once from the configuration JSON saved in preferences. The result can be null,
        // and every read below checks it and its nested getters before use.
        configurationResponse = new Gson().fromJson(
                NetmedsPreferences.getInstance(context).getConfiguration(),
                ConfigurationResponse.class
        );
    }

    /**
     * Also stores the new adapter in the shared field that onQuantitySelected uses.
     */
    private QuantityAdapter createQtyAdapter(List<QuantityOption> quantityList, MStarProductDetails mStarProductDetails) {
        cartItemQtyAdapter = new QuantityAdapter(context, quantityList, mStarProductDetails, this);
        return cartItemQtyAdapter;
    }

    @Override
    public void onQuantitySelected(int scrollPosition, QuantityOption option, MStarProductDetails mStarProductDetails) {
        // Dismisses first so the dialog closes even when the quantity does not change.
        if (dialog != null) dialog.dismiss();
        this.scrolledPosition = scrollPosition;
        cartItemQtyAdapter.selectQuantity(scrollPosition);
        int currentCartQuantity = mStarProductDetails.getCartQuantity();
        // Reports only the gap between the cart quantity and the received scrollPosition. For
        // example, a cart quantity of 5 and a scrollPosition of 3 calls onQuantityDecreased(code,
        // 2). Equal values trigger no callback.
        if (currentCartQuantity > scrollPosition) {
            callBack.onQuantityDecreased(mStarProductDetails.getProductCode(), currentCartQuantity - scrollPosition);
        } else if (currentCartQuantity < scrollPosition) {
            callBack.onQuantityIncreased(mStarProductDetails.getProductCode(), scrollPosition - currentCartQuantity);
        }
    }

    /**
     * Binds one cart row. It keeps the row's original styling so that reused rows can be restored
     * after showing a warning.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder {

        private final AdapterCartBinding binding;
        private final Drawable.ConstantState defaultRowBackground;
        private final Drawable defaultQtyPickerBackground;
        private final ColorStateList defaultQtyTextColors;

        public CartViewHolder(AdapterCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These defaults are captured before any bind changes the views. A recycled row that
            // showed a warning last time can then be reset.
            Drawable rowBackground = binding.cartAdapterMainLayout.getBackground();
            // The constant state is kept instead of the drawable so each bind can create its own
            // copy. Views should not share one drawable instance.
            defaultRowBackground = rowBackground != null ? rowBackground.getConstantState() : null;
            defaultQtyPickerBackground = binding.cartLlItemQtyPicker.getBackground();
            defaultQtyTextColors = binding.cartTvItemQty.getTextColors();
        }

        /**
         * Builds options from the lower bound (the order minimum when it is positive, otherwise 1)
         * up to maxQuantity inclusive. The option that equals cartQty is marked selected. For
         * example, min 2, max 5 and cart 4 gives 2, 3, 4, 5 with 4 selected and scrolledPosition
         * 2. If the bound is above maxQuantity, the list is empty.
         */
        private List<QuantityOption> buildQtyList(Integer maxQuantity, Integer cartQty, int minQtyInOrder) {
            List<QuantityOption> quantityList = new ArrayList<>();
            for (int quantityCount = minQtyInOrder > 0 ? minQtyInOrder : 1;
                 quantityCount <= maxQuantity;
                 quantityCount++) {
                QuantityOption option = new QuantityOption();
                option.setQuantity(String.valueOf(quantityCount));
                option.setQuantityValue(quantityCount);
                option.setQuantitySelected(quantityCount == cartQty);
                // remember where the quantity currently in the cart sits so the list can scroll to it
                scrolledPosition = quantityCount == cartQty ? quantityCount - (minQtyInOrder > 0 ? minQtyInOrder : 1) : scrolledPosition;
                quantityList.add(option);
            }
            return quantityList;
        }

        /**
         * Zero counts as no discount. Only an amount strictly above zero passes.
         */
        private boolean isPositive(BigDecimal amount) {
            return amount.compareTo(BigDecimal.ZERO) > 0;
        }

        /**
         * A row counts as unavailable when its status is "S", when it wants more units than the
         * stock holds, or when it is flagged out of stock. Only this result, together with the Rx
         * flag, decides whether the alternatives link shows.
         */
        private boolean isUnavailable(MStarProductDetails mStarProductDetails) {
            return ("S".equalsIgnoreCase(mStarProductDetails.getAvailabilityStatus())) ||
                    (mStarProductDetails.getCartQuantity() > mStarProductDetails.getStockQty()) ||
                    mStarProductDetails.isOutofStock();
        }

        /**
         * Linear search that returns the first entry whose code parses to productCode. A null or
         * empty list gives null. Empty or non-numeric codes, including values outside int range,
         * become -1.
         */
        private StockUnAvailabilityProducts findStockUnavailableProduct(int productCode) {
            if (stockUnAvailabilityProductsList != null && !stockUnAvailabilityProductsList.isEmpty()) {
                for (StockUnAvailabilityProducts item : stockUnAvailabilityProductsList) {
                    int productCodes = (!TextUtils.isEmpty(item.getProductCode()) && !isNotNumeric(item.getProductCode())) ?
                            Integer.parseInt(item.getProductCode()) : -1;
                    if (productCode == productCodes) {
                        return item;
                    }

                }
            }
            return null;
        }

        /**
         * Returns true for any string Integer.parseInt rejects, including null and values that
         * overflow int.
         */
        private boolean isNotNumeric(String productCode) {
            try {
                Integer.parseInt(productCode);
                return false;
            } catch (NumberFormatException e) {
                return true;
            }
        }

        private View.OnClickListener createQtyClickListener(MStarProductDetails mStarProductDetails) {
            return v -> showQtyPickerDialog(mStarProductDetails, v);
        }

        private void onUploadPrescriptionClick(MStarProductDetails mStarProductDetails, View view) {
            callBack.onUploadPrescription(mStarProductDetails);
        }

        private void onClearAllClick(View view) {
            callBack.onClearAllClicked();
        }

        private void onSaveForLaterClick(MStarProductDetails mStarProductDetails, View view) {
            callBack.onSaveForLater(mStarProductDetails);
        }

        private void onRevertClick(MStarProductDetails mStarProductDetails, View view) {
            // Sends an analytics event before asking the callback to switch back from the
            // alternate product.
            googleAnalyticsHelper.sendEvent("Alt Cart", "Click-Tap to Revert butto\ufffc", "Cart page");
            callBack.onRevertAlternate(mStarProductDetails.getProductCode());
        }

        private void onDialogCloseClick(View view) {
            // Assumes the dialog field was set by showQtyPickerDialog, which registers this
            // listener only after it creates the dialog.
            dialog.dismiss();
        }

        /**
         * Builds the list before it creates and shows the dialog. The dialog field is overwritten,
         * so an earlier dialog is no longer reachable through it.
         */
        private void showQtyPickerDialog(MStarProductDetails mStarProductDetails, View view) {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(context);
            View dialogView = LayoutInflater.from(context).inflate(LayoutRes.cart_item_qty_picker_dialog, null);
            builder.setView(dialogView);
            ImageView ivClose = (ImageView) dialogView.findViewById(ViewIds.img_close_qty_list_dialog);
            setupQtyList(dialogView.findViewById(ViewIds.rv_qty_list), mStarProductDetails);
            dialog = builder.create();
            ivClose.setOnClickListener(this::onDialogCloseClick);
            dialog.show();
        }

        private void setupQtyList(RecyclerView rvQtyList, MStarProductDetails mStarProductDetails) {
            // Nested scrolling is turned off so the list inside the dialog handles its own scroll.
            rvQtyList.setNestedScrollingEnabled(false);
            rvQtyList.setLayoutManager(new LinearLayoutManager(context));
            // The largest choice is capped by both the stock and the order limit. For example,
            // stock 7 and an order limit of 10 gives options up to 7.
            int maximumQuantity = Math.min(mStarProductDetails.getStockQty(), mStarProductDetails.getMaxQtyInOrder());
            // The product's order minimum applies only when the configuration turns on the
            // min-quantity check. Otherwise the list starts at 1.
            int minQtyInOrder = configurationResponse != null && configurationResponse.getResult() != null &&
                    configurationResponse.getResult().getConfigDetails() != null &&
                    configurationResponse.getResult().getConfigDetails().isMinQtyCheckFlag() ?
                    mStarProductDetails.getMinQtyInOrder() : 1;
            rvQtyList.setAdapter(createQtyAdapter(buildQtyList(maximumQuantity, mStarProductDetails.getCartQuantity(), minQtyInOrder), mStarProductDetails));
            // Runs after buildQtyList has updated scrolledPosition, so the current cart quantity
            // is in view.
            rvQtyList.scrollToPosition(scrolledPosition);
        }

        /**
         * Called for every bind, including rebinds of recycled rows. It reads the item at the
         * holder's current position and resets the stock message, background and min-quantity
         * label before it decides on them again.
         */
        void bind() {
            MStarProductDetails mStarProductDetails = lineItemsList.get(getBindingAdapterPosition());
            boolean isPrimeProduct = primeProductCodeList.contains(mStarProductDetails.getProductCode());
            // The picker is hidden when the callback reports the product as available and shown
            // otherwise. The checks below may hide it again.
            binding.cartLlItemQtyPicker.setVisibility(callBack.isProductAvailable(mStarProductDetails.getProductCode()) ?
                    View.GONE : View.VISIBLE);
            binding.cartStockInfo.setVisibility(View.GONE);
            binding.cartAdapterMainLayout.setBackground(defaultRowBackground != null ? defaultRowBackground.newDrawable() : null);
            binding.minOrderQtyLayout.setVisibility(View.GONE);

            // Products in the inter-city list get the undeliverable message, a hidden picker and a
            // tinted row.
            if(!interCityProductsList.isEmpty()){
                if(interCityProductsList.contains(String.valueOf(mStarProductDetails.getProductCode()))){
                    binding.cartStockInfo.setText(context.getString(StringIds.text_undeliverable));
                    binding.cartStockInfo.setVisibility(View.VISIBLE);
                    binding.cartLlItemQtyPicker.setVisibility(View.GONE);
                    binding.cartAdapterMainLayout.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorOpacityBlueGrey));
                }
            }
            // Runs after the undeliverable check and can replace its text. Any status other than
            // "A", a cart quantity above stock, or the out-of-stock flag shows a warning.
            if (((!("A".equalsIgnoreCase(mStarProductDetails.getAvailabilityStatus())) ||
                    mStarProductDetails.getCartQuantity() > mStarProductDetails.getStockQty() ||
                    mStarProductDetails.isOutofStock()))) {
                // Picks a status-specific message only when the item is not shipped, stock covers
                // the cart and it is not flagged out of stock. Then cancelled or in-transit gives
                // "not available", returned gives "not for sale", and anything else gives "out of
                // stock". Every other case also gives "out of stock".
                binding.cartStockInfo.setText(context.getString(!CommonUtils.isShippedStatus(mStarProductDetails.getAvailabilityStatus()) &&
                        mStarProductDetails.getCartQuantity() <= mStarProductDetails.getStockQty() && !mStarProductDetails.isOutofStock() ?
                        (CommonUtils.isStatusCancelledOrTransit(mStarProductDetails.getAvailabilityStatus()) ?
                                ResourceIds.text_stock_not_available : CommonUtils.isReturnedStatus(mStarProductDetails.getAvailabilityStatus()) ?
                                ResourceIds.text_stock_not_for_sale : StringIds.text_out_of_stock) : StringIds.text_out_of_stock));
                binding.cartStockInfo.setVisibility(View.VISIBLE);
                binding.cartLlItemQtyPicker.setVisibility(View.GONE);
                binding.cartAdapterMainLayout.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorOpacityBlueGrey));
            } else if (!isPrimeProduct && mStarProductDetails.getMinQtyInOrder() > 1 && !isFromSubscriptionEdit) {
                if (configurationResponse != null && configurationResponse.getResult() != null &&
                        configurationResponse.getResult().getConfigDetails() != null &&
                        configurationResponse.getResult().getConfigDetails().isMinQtyCheckFlag()) {
                    binding.minOrderQtyLayout.setVisibility(View.VISIBLE);
                    String minQtyLabelDescription = (configurationResponse.getResult() != null &&
                            configurationResponse.getResult().getConfigDetails() != null &&
                            !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getMinQtyLabelText())) ?
                            configurationResponse.getResult().getConfigDetails().getMinQtyLabelText() : context.getString(StringIds.string_min_order_qty);
                    // The label text is followed by a space and the minimum. For example, a label
                    // of "Min order qty" with a minimum of 3 shows "Min order qty 3".
                    minQtyLabelDescription = minQtyLabelDescription.concat(" ").concat(String.valueOf(mStarProductDetails.getMinQtyInOrder()));
                    binding.minOrderQtyText.setText(minQtyLabelDescription);
                }
            }
            binding.viewAlternatives.setVisibility(isUnavailable(mStarProductDetails) && mStarProductDetails.isRxRequired()
                    ? View.VISIBLE : View.GONE);
            binding.viewAlternatives.setOnClickListener((View.OnClickListener) v -> onUploadPrescriptionClick(mStarProductDetails, v));
            binding.cartAdapterDrugName.setText(mStarProductDetails.getDisplayName());
            // Prices are line totals, and a cart quantity of zero or less counts as 1. For
            // example, a selling price of 120.50 with quantity 3 shows 361.50.
            binding.cartAlgoliaPrice.setText(CommonUtils.formatRupeesDecimal(mStarProductDetails.getSellingPrice()
                    .multiply(BigDecimal.valueOf(mStarProductDetails.getCartQuantity() > 0 ?
                            mStarProductDetails.getCartQuantity() : 1)))
            );
            binding.strikeCartAdapterPrice.setText(CommonUtils.formatRupeesDecimal(mStarProductDetails.getMrp()
                    .multiply(BigDecimal.valueOf(mStarProductDetails.getCartQuantity() > 0 ?
                            mStarProductDetails.getCartQuantity() : 1)))
            );
            // The strike-through flag is OR'd in so the other paint flags are kept.
            binding.strikeCartAdapterPrice.setPaintFlags(binding.strikeCartAdapterPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.cartTvItemQty.setText(String.format(context.getString(StringIds.text_item_qty_with_label), mStarProductDetails.getCartQuantity()));
            // The direct manufacturer name is used first, then the nested manufacturer's name,
            // then an empty string.
            binding.cartAdapterManufacturerName.setText("Mfr: ".concat(" ").concat(TextUtils.isEmpty(mStarProductDetails.getManufacturerName()) ?
                    (mStarProductDetails.getManufacturer() != null &&
                            !TextUtils.isEmpty(mStarProductDetails.getManufacturer().getName()) ?
                            mStarProductDetails.getManufacturer().getName() : "")
                    : mStarProductDetails.getManufacturerName())
            );
            binding.cartAdapterManufacturerName.setVisibility(!isPrimeProduct && !TextUtils.isEmpty(mStarProductDetails.getPackSize()) ?
                    View.VISIBLE : View.GONE);
            binding.cartLlItemQtyPicker.setOnClickListener(createQtyClickListener(mStarProductDetails));
            // A positive line discount shows the struck MRP views. Otherwise the plain MRP view
            // shows instead.
            binding.mrpStrikeCartPrice.setVisibility(isPositive(mStarProductDetails.getLineProductDiscount()) ?
                    View.VISIBLE : View.GONE);
            binding.cartMrpAlgoliacartPrice.setVisibility(!isPositive(mStarProductDetails.getLineProductDiscount()) ?
                    View.VISIBLE : View.GONE);
            binding.strikeCartAdapterPrice.setVisibility(isPositive(mStarProductDetails.getLineProductDiscount()) ?
                    View.VISIBLE : View.GONE);
            binding.cartAdapterDrugDetail.setVisibility(View.GONE);
            binding.cartAdapterRxImage.setVisibility(mStarProductDetails.isRxRequired() ?
                    View.VISIBLE : View.GONE);
            if (mStarProductDetails.isRxRequired()) {
                binding.cartAdapterDrugDetail.setText(!TextUtils.isEmpty(mStarProductDetails.getPackSize()) ? mStarProductDetails.getPackSize() +
                        context.getString(StringIds.text_tablets_strip) : "");
            } else {
                binding.cartAdapterDrugDetail.setText(!TextUtils.isEmpty(mStarProductDetails.getPackSize()) ? context.getString(StringIds.text_pack_of_size) +
                        mStarProductDetails.getPackSize().concat(context.getString(StringIds.text_s)) : "");
            }

            RequestOptions requestOptions = new RequestOptions().fitCenter()
                    .placeholder(DrawableResources.ic_no_image)
                    .error(DrawableResources.ic_no_image)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.HIGH);

            // The image path is appended to the base URL. With no path, the placeholder drawable
            // is loaded directly.
            Glide.with(context).load(!TextUtils.isEmpty(mStarProductDetails.getProduct_image_path()) ?
                            imageUrl + mStarProductDetails.getProduct_image_path() : DrawableResources.ic_no_image)
                    .apply(requestOptions).into(binding.cartAdapterProductImage);
            // The remove listener gets the position at bind time, which can be out of date if the
            // list changes without this row being rebound.
            binding.cartRemoveProduct.setOnClickListener(callBack.getRemoveClickListener(mStarProductDetails, getBindingAdapterPosition()));
            binding.cartAdapterDrugName.setOnClickListener(callBack.getProductClickListener(mStarProductDetails.getProductCode()));
            binding.cartAdapterProductImage.setOnClickListener(callBack.getProductClickListener(mStarProductDetails.getProductCode()));
            binding.cartAdapterManufacturerName.setOnClickListener(callBack.getProductClickListener(mStarProductDetails.getProductCode()));
            binding.minOrderQtyKnowMore.setOnClickListener((View.OnClickListener) v -> onClearAllClick(v));
            binding.saveForLaterButton.setOnClickListener((View.OnClickListener) v -> onSaveForLaterClick(mStarProductDetails, v));
            // These callbacks run on every bind, so scrolling a row back into view reports it
            // again.
            if (mStarProductDetails.isRxRequired())
                callBack.onRxRequiredChanged(mStarProductDetails.isRxRequired(), mStarProductDetails);

            // Out of stock takes priority. Otherwise a cart quantity below the order minimum asks
            // the callback to remove the item, except during subscription edit.
            if (mStarProductDetails.isOutofStock()) {
                callBack.onOutOfStock(mStarProductDetails.getProductCode(), mStarProductDetails);
            } else if (mStarProductDetails.getMinQtyInOrder() > mStarProductDetails.getCartQuantity() && !isFromSubscriptionEdit) {
                callBack.onRemoveItem(mStarProductDetails);
            }

            binding.clRevertView.setVisibility(mStarProductDetails.isAlternateSwitched() ?
                    View.VISIBLE : View.GONE);
            // The revert strip stays hidden when the alternate's original name is empty, but the
            // tap listener is still set.
            if (mStarProductDetails.isAlternateSwitched()) {
                String alternateProductName = mStarProductDetails.getAlternateProductName();
                if (!TextUtils.isEmpty(alternateProductName)) {
                    binding.tvCartAdapterOriginalProductName.setText(alternateProductName);
                    binding.tvCartOriginalProductPrice.setText(CommonUtils.formatRupeesDecimal(mStarProductDetails.getAlternateProductLineValue()));
                } else {
                    binding.clRevertView.setVisibility(View.GONE);
                }
                binding.tvTabToRevert.setOnClickListener((View.OnClickListener) v -> onRevertClick(mStarProductDetails, v));
            }
            binding.saveForLaterButton.setVisibility(configurationResponse != null && configurationResponse.getResult() != null &&
                    configurationResponse.getResult().getConfigDetails() != null &&
                    configurationResponse.getResult().getConfigDetails().isSaveForLaterEnableFlag() ?
                    View.VISIBLE : View.GONE);
            StockUnAvailabilityProducts products = findStockUnavailableProduct(mStarProductDetails.getProductCode());
            // The stock warning and red picker apply only when the cart wants more than the
            // reduced quantity. For example, a cart of 5 against a reduceQuantity of 3 turns the
            // row red. Otherwise the defaults captured in the constructor are restored.
            if (products != null && mStarProductDetails.getCartQuantity() > products.getReduceQuantity()) {
                binding.stockUnavailabilityMessage.setText(!TextUtils.isEmpty(products.getErrorMessage()) ? products.getErrorMessage() : "");
                binding.stockUnavailabilityMessage.setVisibility(TextUtils.isEmpty(products.getErrorMessage()) ? View.GONE : View.VISIBLE);
                binding.cartLlItemQtyPicker.setBackground(ContextCompat.getDrawable(context, com.caldebex.netmeds.R.drawable.bg_red_item_quantity_picker));
                binding.cartTvItemQty.setTextColor(ContextCompat.getColor(context, ColorResources.colorRed));
            } else {
                binding.stockUnavailabilityMessage.setVisibility(View.GONE);
                binding.cartLlItemQtyPicker.setBackground(defaultQtyPickerBackground);
                binding.cartTvItemQty.setTextColor(defaultQtyTextColors);
            }
        }
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without attaching to the parent, because RecyclerView attaches the
        // row itself.
        AdapterCartBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        LayoutRes.adapter_cart, parent, false);
        return new CartViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return lineItemsList.size();
    }

    /**
     * Receives every row action. Quantity changes arrive as positive differences, and the
     * listeners for remove and product taps are supplied by the implementer.
     */
    public interface CartItemCallback {
        void onQuantityDecreased(int productCode, int quantity);

        void onQuantityIncreased(int productCode, int quantity);

        void onRxRequiredChanged(boolean rxRequired, MStarProductDetails mStarProductDetails);

        void onRemoveItem(MStarProductDetails mStarProductDetails);

        void onClearAllClicked();

        void onUploadPrescription(MStarProductDetails mStarProductDetails);

        void onSaveForLater(MStarProductDetails mStarProductDetails);

        void onRevertAlternate(int primaryId);

        void onOutOfStock(Integer productCode, MStarProductDetails mStarProductDetails);

        View.OnClickListener getRemoveClickListener(MStarProductDetails mStarProductDetails, int itemPosition);

        View.OnClickListener getProductClickListener(int productCode);

        boolean isProductAvailable(int productCode);
    }

    /**
     * One row of the quantity dialog. It holds the label text, the numeric value and whether it
     * matches the current cart quantity.
     */
    public static class QuantityOption {
        private int quantityValue;
        private String quantity;
        private boolean isQuantitySelected;

        String getQuantity() {
            return quantity;
        }

        public int getQuantityValue() {
            return quantityValue;
        }

        boolean isQuantitySelected() {
            return isQuantitySelected;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setQuantitySelected(boolean quantitySelected) {
            isQuantitySelected = quantitySelected;
        }

        public void setQuantityValue(int quantityValue) {
            this.quantityValue = quantityValue;
        }

    }
}

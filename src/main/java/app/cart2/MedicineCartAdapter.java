/*
 * Binds each cart line item to a data-bound row in a RecyclerView. For each row it picks the
 * section header, availability message, prices and discounts, pack size, image and
 * alternate-product card, using the item and a configuration parsed once at construction. The host
 * supplies the item list, the lookup lists and the callbacks, and row taps go back through the
 * listener interface or the function callbacks. Tapping a row's quantity footer opens a dialog
 * whose quantity list the view holder builds. The chosen quantity returns through
 * onQuantitySelected, which adds or removes the difference through the cart helper. The dialog,
 * its quantity adapter and the scroll position live in adapter fields shared by these steps, so
 * the picker must be opened before a selection can arrive.
 */
package app.cart2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter3.CartAdapter;
import app.adapter3.QuantityAdapter;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.cart.MedicineCartHelper;
import app.commerce.dto.ProductDetails;
import app.common.UiExtensionsKt;
import app.coupon.model.ItemLevelCouponsContent;
import app.databinding3.AdapterMedicineCartBinding;
import app.res.ColorResources;
import app.res.DrawableResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;
import app.viewmodel.CouponLadderViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ConfigurationResult;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.StockUnAvailabilityProducts;
import com.obretia.netmeds.base.utils.Tooltip;

import kotlin.Unit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.koin.java.KoinJavaComponent;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.ranges.RangesKt;

public final class MedicineCartAdapter extends RecyclerView.Adapter<MedicineCartAdapter.CartItemViewHolder> implements QuantityAdapter.QuantityListener {

    private final String medicineSectionTitle;
    private final String otherProdSectionTitle;
    private final Context context;
    private final CartActionListener callBack;
    private final List<ProductDetails> lineItemsList;
    private final CouponLadderViewModel.CartBanner couponSectionDetails;
    private final ItemLevelCouponsContent cartConfig;
    private final String imageUrl;
    /**
     * Integer product codes; a row whose code is in this list hides the manufacturer line and
     * skips the minimum-quantity label.
     */
    private final List<Integer> primeProductCodeList;
    /**
     * Product codes held as strings, so bind converts each item's int code with String.valueOf
     * before the lookup.
     */
    private final List<String> interCityProductsList;
    private final boolean isFromSubscriptionEdit;
    /**
     * Per-product stock shortfalls, matched to rows by parsing each entry's string code; may be
     * null, which findStockUnavailableProduct allows for.
     */
    private final List<StockUnAvailabilityProducts> stockUnAvailabilityProductsList;
    private final MedicineCartHelper medicineCartHelper;
    private final Function1<Integer, Unit> navigateToProductDetails;
    private final Function0<Unit> openMinQtyFragment;
    private final Function0<Unit> onProductQuantityUpdated;
    private final Function2<ProductDetails, Integer, Unit> onDeleteClicked;
    private final Function0<Unit> onClickRevert;
    private final ConfigurationResponse configurationResponse;
    private final AnalyticsTracker googleAnalyticsHelper;
    /**
     * Set each time a quantity picker is built and used later by onQuantitySelected to mark the
     * new choice; it stays null until the first picker opens.
     */
    private QuantityAdapter cartItemQtyAdapter;
    /**
     * The open quantity dialog, assigned in the footer click listener and dismissed by the close
     * icon or by onQuantitySelected.
     */
    private AlertDialog dialog;
    private boolean isOtherProductAdded;
    /**
     * Shared by buildQtyOptions, which sets it to the list index of the current quantity, by
     * setupQtyPicker, which scrolls there, and by onQuantitySelected, which overwrites it with the
     * chosen value.
     */
    private int scrolledPosition;

    public MedicineCartAdapter(
        String medicineSectionTitle,
        String otherProdSectionTitle,
        Context context,
        CartActionListener callBack,
        List<ProductDetails> lineItemsList,
        CouponLadderViewModel.CartBanner couponSectionDetails,
        ItemLevelCouponsContent cartConfig,
        String imageUrl,
        List<Integer> primeProductCodeList,
        List<String> interCityProductsList,
        boolean isFromSubscriptionEdit,
        List<? extends StockUnAvailabilityProducts> stockUnAvailabilityProductsList,
        MedicineCartHelper medicineCartHelper,
        Function1<? super Integer, Unit> navigateToProductDetails,
        Function0<Unit> openMinQtyFragment,
        Function0<Unit> onProductQuantityUpdated,
        Function2<? super ProductDetails, ? super Integer, Unit> onDeleteClicked,
        Function0<Unit> onClickRevert) {
        this.medicineSectionTitle = medicineSectionTitle;
        this.otherProdSectionTitle = otherProdSectionTitle;
        this.context = context;
        this.callBack = callBack;
        this.lineItemsList = lineItemsList;
        this.couponSectionDetails = couponSectionDetails;
        this.cartConfig = cartConfig;
        this.imageUrl = imageUrl;
        this.primeProductCodeList = primeProductCodeList;
        this.interCityProductsList = interCityProductsList;
        this.isFromSubscriptionEdit = isFromSubscriptionEdit;
        // The wildcard parameter types are cast to the invariant field types; the list and
        // functions are only read through them.
        this.stockUnAvailabilityProductsList = (List<StockUnAvailabilityProducts>) stockUnAvailabilityProductsList;
        this.medicineCartHelper = medicineCartHelper;
        this.navigateToProductDetails = (Function1<Integer, Unit>) navigateToProductDetails;
        this.openMinQtyFragment = openMinQtyFragment;
        this.onProductQuantityUpdated = onProductQuantityUpdated;
        this.onDeleteClicked = (Function2<ProductDetails, Integer, Unit>) onDeleteClicked;
        this.onClickRevert = onClickRevert;
        // Reads the stored configuration JSON once, so later setting changes are not seen by this
        // adapter. Gson returns null for null or empty input, which is why every use of
        // configurationResponse checks for null first.
        this.configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(context).getConfiguration(), ConfigurationResponse.class);
        // Gets the analytics tracker from the Koin container; it is used only by the
        // alternate-product revert tap.
        this.googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    }

    @NonNull

    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView attaches the row itself.
        AdapterMedicineCartBinding
            productDetailBinding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    LayoutRes.adapter_medicine_cart,
                    viewGroup,
                    false);
        return new CartItemViewHolder(productDetailBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder viewHolder, int position) {
        // All binding work lives in the holder, which reads the row's item from lineItemsList by
        // this position.
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so the host must notify the adapter after it
        // changes that list.
        return this.lineItemsList.size();
    }

    /**
     * Called by the quantity adapter when an option is tapped. It needs the dialog and
     * cartItemQtyAdapter fields, which are set only when a footer click opened the picker. The
     * first argument is used as the new quantity and compared with the current cart quantity: 3 in
     * the cart and 5 chosen adds 2, 5 to 3 removes 2, and an equal value makes no cart call and no
     * update callback.
     */
    @Override
    public void onQuantitySelected(int scrolledPosition, @NonNull CartAdapter.QuantityOption itemQuantity, @NonNull MStarProductDetails cartItems) {
        dialog.dismiss();
        this.scrolledPosition = scrolledPosition;
        cartItemQtyAdapter.selectQuantity(scrolledPosition);
        int previousQuantity = cartItems.getCartQuantity();
        // The helper receives only the difference, and the host hears about it only when the
        // helper calls back after the change.
        if (previousQuantity > scrolledPosition) {
            this.medicineCartHelper.removeCart(cartItems.getProductCode(),
                previousQuantity - scrolledPosition,
                (Function0<Unit>) () -> {
                    onProductQuantityUpdated.invoke();
                    return Unit.INSTANCE;
                });
        } else if (previousQuantity < scrolledPosition) {
            // the boolean argument is its declared default, false
            this.medicineCartHelper.addToCart(
                cartItems.getProductCode(),
                scrolledPosition - previousQuantity,
                false,
                (Function0<Unit>) () -> {
                    onProductQuantityUpdated.invoke();
                    return Unit.INSTANCE;
                });
        }
    }

    /**
     * Callbacks to the hosting screen: discount banner taps, removal of an unavailable item,
     * reverting an alternate switch, reporting out-of-stock rows as they bind, and asking whether
     * a row's quantity is locked.
     */
    public interface CartActionListener {
        void onDiscountClicked();

        void onRemoveItem(@NonNull ProductDetails removeItem);

        void onRevertItem(int revertItemId);

        void onItemBound(Integer productId, ProductDetails productDetails);

        boolean isItemLocked(int productId);
    }

    /**
     * Recycled views keep whatever state a previous row left on them, so bind resets or overwrites
     * every view it conditionally changes.
     */
    public final class CartItemViewHolder extends RecyclerView.ViewHolder {
        private final AdapterMedicineCartBinding binding;
        /**
         * These capture the layout's original price and footer backgrounds and footer text colours
         * once. Rows later painted grey or red can then be restored with fresh copies from
         * newDrawable rather than sharing one mutable drawable.
         */
        private final Drawable.ConstantState priceLayoutBackground;
        private final Drawable.ConstantState footerLayoutBackground;
        private final ColorStateList footerPriceColors;

        public CartItemViewHolder(@NonNull AdapterMedicineCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Drawable priceBackground = binding.priceLayout.getBackground();
            this.priceLayoutBackground = priceBackground == null ? null : priceBackground.getConstantState();
            Drawable footerBackground = binding.footerLayout.getBackground();
            this.footerLayoutBackground = footerBackground == null ? null : footerBackground.getConstantState();
            this.footerPriceColors = binding.footerPrice.getTextColors();
        }

        /**
         * Header choice: row 0 gets the medicines header when its product type starts with "P",
         * along with the coupon banner if the banner has both a title and a description. Otherwise
         * only the first row whose type starts with "O" gets the other-products header. All other
         * rows hide both.
         */
        public final void bind(int position) {
            ProductDetails cartItems = lineItemsList.get(position);
            if (position == 0 && cartItems.getProductType().startsWith("P")) {
                binding.actionStatus.setText(!TextUtils.isEmpty(medicineSectionTitle) ? medicineSectionTitle : binding.actionStatus.getContext().getText(StringIds.medicines));
                UiExtensionsKt.setVisibleOrGone(binding.actionStatus, true);
                if (couponSectionDetails != null && couponSectionDetails.getTitle() != null && couponSectionDetails.getTitle().length() > 0 &&
                    couponSectionDetails.getDescription() != null && couponSectionDetails.getDescription().length() > 0) {
                    binding.promoSubtitle.setText(couponSectionDetails.getTitle());
                    String highlightSubTitle = cartConfig == null ? null : cartConfig.getHighlightCouponUnlockedSubTitle();
                    // The description is styled so the configured highlight substring is bold and
                    // tinted; with no cartConfig or no highlight text, an empty substring is
                    // passed.
                    binding.promoTitle.setText(UiExtensionsKt.styleSubstring(couponSectionDetails.getDescription(), highlightSubTitle == null ? "" : highlightSubTitle, Typeface.DEFAULT_BOLD, "#0b7e81"));
                    UiExtensionsKt.setVisibleOrGone(binding.ratingLayout, true);
                    binding.ratingLayout.setOnClickListener(v -> callBack.onDiscountClicked());
                } else {
                    UiExtensionsKt.setVisibleOrGone(binding.ratingLayout, false);
                }
            } else {
                // Only the first "O" row in the list shows the other-products header, however
                // often rows are rebound.
                if (cartItems.getProductType().startsWith("O") && isFirstOtherProduct(position)) {
                    isOtherProductAdded = true;
                    binding.actionStatus.setText(!TextUtils.isEmpty(otherProdSectionTitle) ? otherProdSectionTitle : binding.actionStatus.getContext().getText(StringIds.text_other_product));
                    UiExtensionsKt.setVisibleOrGone(binding.actionStatus, true);
                    UiExtensionsKt.setVisibleOrGone(binding.ratingLayout, false);
                } else {
                    UiExtensionsKt.setVisibleOrGone(binding.actionStatus, false);
                    UiExtensionsKt.setVisibleOrGone(binding.ratingLayout, false);
                }
            }
            final boolean isPrimeProduct = primeProductCodeList.contains(cartItems.getProductCode());
            // A locked item has its quantity footer hidden, so it cannot be changed from this row.
            this.binding.footerLayout.setVisibility(callBack.isItemLocked(cartItems.getProductCode()) ? View.GONE : View.VISIBLE);

            // Resets the subtitle, price background and detail row before the checks below,
            // because a recycled view may still show the previous row's undeliverable or stock
            // state.
            this.binding.footerSubtitle.setVisibility(View.GONE);
            this.binding.priceLayout.setBackground(priceLayoutBackground == null ? null : priceLayoutBackground.newDrawable());
            this.binding.detailLayout.setVisibility(View.GONE);
            if (!interCityProductsList.isEmpty() && interCityProductsList.contains(String.valueOf(cartItems.getProductCode()))) {
                this.binding.footerSubtitle.setText(context.getString(StringIds.text_undeliverable));
                this.binding.footerSubtitle.setVisibility(View.VISIBLE);
                this.binding.footerLayout.setVisibility(View.GONE);
                this.binding.priceLayout.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorOpacityBlueGrey));
            }

            // Unavailability here means status other than "A", more in the cart than in stock, or
            // an out-of-stock flag. If the quantity or flag is the cause, the text is out of
            // stock. Otherwise cancelled-or-transit status gives stock-not-available, returned
            // status gives not-for-sale, and any other status, shipped included, gives out of
            // stock.
            if (!"A".equalsIgnoreCase(cartItems.getAvailabilityStatus()) || cartItems.getCartQuantity() > cartItems.getStockQty() ||
                cartItems.isOutOfStock()) {
                this.binding.footerSubtitle.setText(context.getString(!CommonUtils.isShippedStatus(cartItems.getAvailabilityStatus()) &&
                cartItems.getCartQuantity() <= cartItems.getStockQty() && !cartItems.isOutOfStock() ?
                CommonUtils.isStatusCancelledOrTransit(cartItems.getAvailabilityStatus()) ? ResourceIds.text_stock_not_available
                : CommonUtils.isReturnedStatus(cartItems.getAvailabilityStatus()) ? ResourceIds.text_stock_not_for_sale
                : StringIds.text_out_of_stock :
                    StringIds.text_out_of_stock));
                this.binding.footerSubtitle.setVisibility(View.VISIBLE);
                this.binding.footerLayout.setVisibility(View.GONE);
                this.binding.priceLayout.setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorOpacityBlueGrey));
            } else if (!isPrimeProduct && cartItems.getMinInOrderQtyOrDefault() > 1 && !isFromSubscriptionEdit && configurationResponse != null &&
                configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().isMinQtyCheckFlag()) {
                this.binding.detailLayout.setVisibility(View.VISIBLE);
                String titleStr = "";
                if (configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null &&
                    !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getMinQtyLabelText())) {
                    titleStr = configurationResponse.getResult().getConfigDetails().getMinQtyLabelText();
                } else {
                    titleStr = context.getString(StringIds.string_min_order_qty);
                }
                String minQtyText = titleStr + " " + cartItems.getMinInOrderQtyOrDefault();
                this.binding.detailText.setText(minQtyText);
            }

            // The remove-item footer is offered only when the item is unavailable by
            // isUnavailable's test and also needs a prescription.
            this.binding.actionFooter.setVisibility(isUnavailable(cartItems) && cartItems.isRxRequired() ? View.VISIBLE : View.GONE);
            this.binding.actionFooter.setOnClickListener(v -> callBack.onRemoveItem(cartItems));

            this.binding.subtitleText.setText(cartItems.getDisplayName());
            if (cartItems.getLinePrice() != null) {
                cartItems.getLinePrice().multiply(BigDecimal.valueOf(cartItems.getCartQuantity() > 0 ? cartItems.getCartQuantity() : 1));
            }
            if (cartItems.getMrp() != null) {
                cartItems.getMrp().multiply(BigDecimal.valueOf(cartItems.getCartQuantity() > 0 ? cartItems.getCartQuantity() : 1));
            }
            // Clearing these three texts first lets the visibility checks below hide whichever
            // ones this row does not fill.
            binding.actionHint.setText("");
            binding.detailNote.setText("");
            binding.actionDiscount.setText("");
            BigDecimal discount = cartItems.getLineProductDiscount();
            if (discount == null) {
                discount = BigDecimal.ZERO;
            }
            // A discount of zero at any scale, such as 0.00, counts as none; the compareTo against
            // a zero of the same scale catches the values equals would miss.
            if (Intrinsics.areEqual(discount, BigDecimal.ZERO) || discount.compareTo(BigDecimal.ZERO.setScale(discount.scale())) == 0) {
                BigDecimal couponDiscount = cartItems.getLineCouponDiscount();
                // A zero of any scale (or null) counts as no coupon discount here; with none, the
                // badge shows MRP alone, otherwise the line value with MRP struck through.
                if ((couponDiscount == null ? BigDecimal.ZERO : couponDiscount).compareTo(BigDecimal.ZERO) == 0) {
                    binding.badgeText.setText(CommonUtils.formatRupeesDecimal(cartItems.getLineMrp()));
                } else {
                    binding.badgeText.setText(CommonUtils.formatRupeesDecimal(cartItems.getLineValue()));
                    binding.detailNote.setText(CommonUtils.formatRupeesDecimal(cartItems.getLineMrp()));
                }
            } else {
                // With a product discount, the badge shows the line value and detailNote shows
                // MRP, struck through further down.
                binding.badgeText.setText(CommonUtils.formatRupeesDecimal(cartItems.getLineValue()));
                binding.detailNote.setText(CommonUtils.formatRupeesDecimal(cartItems.getLineMrp()));
            }
            // "You save" shows lineDiscount, but it appears only when the product discount is
            // positive. With a discount of 15.50, both the struck MRP and the savings line are
            // shown.
            if (discount.compareTo(BigDecimal.ZERO) > 0) {
                binding.actionHint.setText(binding.actionHint.getContext().getString(StringIds.text_you_save) +
                " " + CommonUtils.formatRupeesDecimal(cartItems.getLineDiscount()));
            }
            BigDecimal couponDiscount = cartItems.getLineCouponDiscount();
            // The coupon-savings line is independent of the product discount, so a row can show
            // both savings lines.
            if ((couponDiscount == null ? BigDecimal.ZERO : couponDiscount).compareTo(BigDecimal.ZERO) > 0) {
                binding.actionDiscount.setText(binding.actionHint.getContext().getString(StringIds.text_coupon_saving) +
                    " " + CommonUtils.formatRupeesDecimal(cartItems.getLineCouponDiscount()));
            }
            this.binding.detailNote.setVisibility(TextUtils.isEmpty(binding.detailNote.getText().toString()) ? View.GONE : View.VISIBLE);
            this.binding.actionHint.setVisibility(TextUtils.isEmpty(binding.actionHint.getText().toString()) ? View.GONE : View.VISIBLE);
            this.binding.actionDiscount.setVisibility(TextUtils.isEmpty(binding.actionDiscount.getText().toString()) ? View.GONE : View.VISIBLE);

            // The flag is ORed into the existing paint flags; detailNote is always struck through
            // and is simply hidden when empty.
            binding.detailNote.setPaintFlags(binding.detailNote.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The string resource is a format pattern that receives the cart quantity as its
            // argument.
            binding.footerPrice.setText(String.format(context.getString(StringIds.text_item_qty_with_label), cartItems.getCartQuantity()));
            binding.priceText.setText("Mfr:  " + (cartItems.getManufacturerName() == null ? "" : cartItems.getManufacturerName()));

            // The manufacturer line is shown only for non-prime items that have a pack size,
            // although its text does not use the pack size.
            binding.priceText.setVisibility(!isPrimeProduct && !TextUtils.isEmpty(cartItems.getPackSize()) ? View.VISIBLE : View.GONE);
            this.binding.footerLayout.setOnClickListener(createQtyClickListener(cartItems));
            binding.titleText.setVisibility(View.GONE);
            binding.badgeImage.setVisibility(cartItems.isRxRequired() ? View.VISIBLE : View.GONE);
            if (cartItems.isRxRequired()) {
                // Prescription items read as the pack size followed by the tablets-per-strip
                // suffix; others read as the pack-of prefix, the size and the suffix. Without a
                // pack size, both cases use an empty title.
                binding.titleText.setText(!TextUtils.isEmpty(cartItems.getPackSize()) ?
                                          cartItems.getPackSize()+context.getString(StringIds.text_tablets_strip) : "");
            } else {
                binding.titleText.setText(!TextUtils.isEmpty(cartItems.getPackSize()) ?
                                          context.getString(StringIds.text_pack_of_size) + cartItems.getPackSize() + context.getString(StringIds.text_s) : "");
            }

            // Missing or failing images show the no-image drawable. With no image path, the
            // drawable's resource id is loaded directly instead of a URL.
            RequestOptions requestOptions = new RequestOptions().fitCenter().placeholder(app.resources2.DrawableResources.ic_no_image).error(app.resources2.DrawableResources.ic_no_image).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                      .priority(Priority.HIGH);
            Glide.with(context)
                 .load(!TextUtils.isEmpty(cartItems.getProductImagePath()) ? imageUrl + cartItems.getProductImagePath() : Integer.valueOf(app.resources2.DrawableResources.ic_no_image))
                 .apply(requestOptions).into(binding.productImage);

            this.binding.subtitleText.setOnClickListener(v -> navigateToProductDetails.invoke(cartItems.getProductCode()));
            this.binding.productImage.setOnClickListener(v -> navigateToProductDetails.invoke(cartItems.getProductCode()));
            this.binding.priceText.setOnClickListener(v -> navigateToProductDetails.invoke(cartItems.getProductCode()));
            this.binding.ratingText.setOnClickListener(v -> openMinQtyFragment.invoke());
            // The delete tap passes the position captured at bind time, so it refers to the list
            // as it was when the row was bound.
            this.binding.promoIconTwo.setOnClickListener(v -> onDeleteClicked.invoke(cartItems, position));
            // The host is told about out-of-stock items on every bind, so it can be called again
            // for the same product as rows are rebound.
            if (cartItems.isOutOfStock()) {
                callBack.onItemBound(cartItems.getProductCode(), cartItems);
            }
            // The alternate-product card shows only when the item was switched and an alternate
            // name exists; its price is the alternate's line value.
            this.binding.promoCard.setVisibility(cartItems.isAlternateSwitched() ? View.VISIBLE : View.GONE);
            if (cartItems.isAlternateSwitched()) {
                String altName = cartItems.getAlternateProductName();
                if (!TextUtils.isEmpty(altName)) {
                    this.binding.actionTitle.setText(altName);
                    this.binding.actionSubtitle.setText(CommonUtils.formatRupeesDecimal(cartItems.getAlternateProductLineValue()));
                } else {
                    this.binding.promoCard.setVisibility(View.GONE);
                }
                // The revert tap logs an analytics event before asking the host to revert by
                // product code.
                this.binding.actionPrice.setOnClickListener(v -> {
                    googleAnalyticsHelper.sendEvent("Alt Cart", "Click-Tap to Revert butto\ufffc", "Cart page");
                    callBack.onRevertItem(cartItems.getProductCode());
                });
            }

            // The save-for-later label depends only on the configuration flag, and it is hidden
            // whenever the configuration is missing.
            this.binding.detailLabel.setVisibility(configurationResponse != null && configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().isSaveForLaterEnableFlag() ? View.VISIBLE : View.GONE);
            StockUnAvailabilityProducts stockUnAvailabilityProducts = findStockUnavailableProduct(cartItems.getProductCode());

            // When the cart holds more than the reduced quantity the stock allows, for example 5
            // against 3, the footer turns red and any error message appears. Otherwise the saved
            // original footer background and text colours are put back.
            if (stockUnAvailabilityProducts != null && cartItems.getCartQuantity() > stockUnAvailabilityProducts.getReduceQuantity()) {
               this.binding.detailValue.setText(!TextUtils.isEmpty(stockUnAvailabilityProducts.getErrorMessage()) ?
                                                stockUnAvailabilityProducts.getErrorMessage() : "");
               this.binding.detailValue.setVisibility(TextUtils.isEmpty(stockUnAvailabilityProducts.getErrorMessage()) ?
                                                    View.GONE : View.VISIBLE);
               this.binding.footerLayout.setBackground(ContextCompat.getDrawable(context, DrawableResources.bg_red_item_quantity_picker));
               this.binding.footerPrice.setTextColor(ContextCompat.getColor(context, ColorResources.colorRed));
            } else {
                this.binding.detailValue.setVisibility(View.GONE);
                this.binding.footerLayout.setBackground(footerLayoutBackground == null ? null : footerLayoutBackground.newDrawable());
                this.binding.footerPrice.setTextColor(footerPriceColors);
            }
            this.binding.badgeImage.setOnClickListener(v -> showPrescriptionTooltip(v));
        }


        /**
         * Builds and shows a rounded popup with an arrow, anchored to the tapped prescription
         * icon; a touch outside dismisses it.
         */
        private void showPrescriptionTooltip(View view) {
            new Tooltip.PopupBuilder(view.getContext())
                .setAnchor(view)
                .setBorderColor(ContextCompat.getColor(view.getContext(), app.resources3.ColorResources.color_classic_rose))
                .setBackgroundColor(ContextCompat.getColor(view.getContext(), app.resources3.ColorResources.color_classic_rose))
                .setTextColor(ContextCompat.getColor(view.getContext(), app.resources3.ColorResources.colorAlmostBlack))
                .setText(context.getString(StringIds.txt_prescription_info_tooltip))
                .setShowArrow(true)
                .setRadius(80)
                .setOutsideTouchable(true)
                .setFocusable(true)
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setLayout(LayoutRes.layout_cart_prescription_tooltip)
                .build()
                .show();
        }

        /**
         * Creates one option for each value from the minimum (1 when minQty is 0 or less) up to
         * stockQty inclusive, marking the option equal to the current quantity. For stock 10,
         * quantity 4 and minimum 2, this gives options 2 to 10 with 4 selected and
         * scrolledPosition 2, the index of 4. If the quantity lies outside that range,
         * scrolledPosition keeps its old value. If stockQty is below the start, the list is empty.
         */
        private List<CartAdapter.QuantityOption> buildQtyOptions(int stockQty, int quantity, int minQty) {
            List<CartAdapter.QuantityOption> options = new ArrayList<>();
            int start = minQty > 0 ? minQty : 1;
            for (int index = start; index <= stockQty; index++) {
                CartAdapter.QuantityOption qtyOption = new CartAdapter.QuantityOption();
                qtyOption.setQuantity(String.valueOf(index));
                qtyOption.setQuantityValue(index);
                qtyOption.setQuantitySelected(index == quantity);
                scrolledPosition = index == quantity ? index - minQty : scrolledPosition;
                options.add(qtyOption);
            }
            return options;
        }

        /**
         * Scans every earlier row, so the answer depends only on list order and not on which rows
         * were bound before.
         */
        private boolean isFirstOtherProduct(int position) {
            for (int i = 0; i < position; i++) {
                if (lineItemsList.get(i).getProductType().startsWith("O")) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only status "S" counts as unavailable here, unlike the broader not-"A" test bind uses
         * for the stock message.
         */
        private boolean isUnavailable(ProductDetails cartLineItems) {
            return "S".equalsIgnoreCase(cartLineItems.getAvailabilityStatus()) ||
                   cartLineItems.getCartQuantity() > cartLineItems.getStockQty() || cartLineItems.isOutOfStock();
        }

        /**
         * Returns the first entry whose string code parses to productCode, or null when the list
         * is null, empty or has no match. Empty or unparseable codes are treated as -1.
         */
        private StockUnAvailabilityProducts findStockUnavailableProduct(int productCode) {
            if (stockUnAvailabilityProductsList != null && !stockUnAvailabilityProductsList.isEmpty()) {
                for (StockUnAvailabilityProducts products : stockUnAvailabilityProductsList) {
                    int insertedProductCode = -1;
                    if (!TextUtils.isEmpty(products.getProductCode())) {
                        insertedProductCode = isNonNumericCode(products.getProductCode()) ? -1 :
                                                  Integer.parseInt(products.getProductCode());
                    }
                    if (productCode == insertedProductCode) {
                        return products;
                    }
                }
            }
            return null;
        }

        /**
         * Also reports true for digit strings beyond int range, since parseInt throws
         * NumberFormatException for them as well.
         */
        private boolean isNonNumericCode(String productCode) {
            try {
                Integer.parseInt(productCode);
                return false;
            } catch (NumberFormatException e) {
                return true;
            }
        }

        /**
         * Each tap builds a fresh dialog and quantity list from the item as captured at bind time,
         * then stores the dialog in the shared field for the close icon and onQuantitySelected.
         */
        private View.OnClickListener createQtyClickListener(ProductDetails productDetails) {
            return v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogView = inflater.inflate(LayoutRes.cart_item_qty_picker_dialog, null);
                builder.setView(dialogView);
                ImageView imgCLose = dialogView.findViewById(ViewIds.img_close_qty_list_dialog);
                RecyclerView rvProdQtyList = dialogView.findViewById(ViewIds.rv_qty_list);
                setupQtyPicker(rvProdQtyList, productDetails);
                dialog = builder.create();
                imgCLose.setOnClickListener(img -> dialog.dismiss());
                dialog.show();
            };
        }

        /**
         * The upper bound is the smaller of stock and the per-order maximum, so stock 20 with a
         * maximum of 10 gives 10. The lower bound is 1 unless the configuration turns on the
         * minimum-quantity check, in which case it is the item's minimum. The list then scrolls to
         * the index buildQtyOptions left in scrolledPosition.
         */
        private void setupQtyPicker(RecyclerView rvProdQtyList, ProductDetails productDetails) {
            rvProdQtyList.setNestedScrollingEnabled(false);
            rvProdQtyList.setLayoutManager(new LinearLayoutManager(context));
            int maxQuantity = RangesKt.coerceAtMost(productDetails.getStockQty(), productDetails.getMaxQtyInOrder());
            int minQuantity = 1;
            if (configurationResponse != null) {
                ConfigurationResult configResult = configurationResponse.getResult();
                ConfigDetails configDetails = configResult != null ? configResult.getConfigDetails() : null;
                if (configDetails != null && configDetails.isMinQtyCheckFlag()) minQuantity = productDetails.getMinInOrderQtyOrDefault();
            }
            List<CartAdapter.QuantityOption> qtyOptions = buildQtyOptions(maxQuantity, productDetails.getCartQuantity(), minQuantity);
            rvProdQtyList.setAdapter(buildCartItemQtyAdapter(qtyOptions, productDetails));
            rvProdQtyList.scrollToPosition(scrolledPosition);
        }
    }

    /**
     * Keeps the new adapter in a field so the later selection callback can update it, and passes
     * this adapter as its listener.
     */
    private QuantityAdapter buildCartItemQtyAdapter(List<? extends CartAdapter.QuantityOption> qtyOptions, ProductDetails productDetails) {
        cartItemQtyAdapter = new QuantityAdapter(context, (List<CartAdapter.QuantityOption>) qtyOptions, productDetails.toProductDetails(), this);
        return cartItemQtyAdapter;
    }
}

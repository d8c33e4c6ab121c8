/*
 * Drives an order review screen: it inflates a data-binding layout, gets an OrderReviewPresenter
 * from a ViewModelProvider, and implements the presenter's view callbacks so the presenter can
 * toggle cards, fill price rows and route the user onward. onCreate builds the layout and
 * presenter, and onResume reloads the saved address and re-inits the presenter with the launch
 * intent each time the screen comes back. Configuration JSON kept in preferences is parsed on
 * demand to supply headers, terms text and a delivery-charge prompt. Proceeding leads to the cart,
 * address, payment or consolidated-shipment screens. For gateway id 2 with a zero payable amount,
 * it leads instead to a ZeroPaymentViewModel whose LiveData results open the order-placed screen.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.consolidatesShipment.ConsolidateShipmentActivity;
import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarBasicResponseResultTemplateModel;
import com.obretia.netmeds.base.model.MstarSubmitMethod2;
import com.obretia.netmeds.base.model.OrderReview;
import com.obretia.netmeds.base.model.StockUnAvailabilityProducts;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.payment.ui.JioPaymentActivity;
import com.obretia.netmeds.payment.ui.MaxOrderLimitFragment;
import com.obretia.netmeds.payment.ui.OrderPlacedSuccessfullyActivity;
import com.obretia.netmeds.payment.ui.PaymentActivity;
import com.webengage.sdk.android.WebEngage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.adapter3.OrderReviewAdapter;
import app.adapter3.PrescriptionImageAdapter;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import app.config.AppConfig;
import app.databinding3.ScrollableDetailsBinding;
import org.koin.java.KoinJavaComponent;
import app.payment.ZeroPaymentViewModel;
import app.payment2.Strings;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import routing.RouteLauncher;
import app.viewmodel.OrderReviewPresenter;

/**
 * The base class is typed with the presenter. The listener interfaces let the presenter, the
 * past-prescription fragment, the prescription image adapter and the max-order-limit dialog all
 * call back into this one activity.
 */
public class OrderConfirmationActivity extends BaseUploadPrescription<OrderReviewPresenter>
        implements OrderReviewPresenter.OrderReviewView, PastPrescriptionFragment.PrescriptionSelectionListener, CommonUtils.UploadCallback, PrescriptionImageAdapter.ImageClickCallback, MaxOrderLimitFragment.Listener {
    // Declare Objects here
    private ScrollableDetailsBinding confirmationBinding;
    private PrescriptionImageAdapter attachPrescriptionAdapter;
    /**
     * Formatted rupee strings that bindCartDetails refreshes on every cart bind. The total starts
     * as an empty string through the instance initializer below, while the MRP amount stays null
     * until the first bind.
     */
    private String subscriptionTotalAmount, subscriptionMrpAmount;
    /**
     * Both helpers are resolved from the Koin container when the activity object is constructed,
     * so Koin must already be started by then or construction fails.
     */
    private final WebEngageHelper webEngageHelper = (WebEngageHelper) KoinJavaComponent.get(WebEngageHelper.class);
    private final AnalyticsTracker googleAnalyticsHelper = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Assigned in initViewModel during onCreate. Every view callback that dereferences it relies
     * on onCreate having run first.
     */
    private OrderReviewPresenter confirmationViewModel;
    /**
     * Stays null until setupZeroPaymentFlow runs. placeOrderResultObserver reads it through
     * getZeroPaymentHelper, and only that same method registers the observer, so the helper is set
     * by the time the observer fires.
     */
    private ZeroPaymentViewModel nfmZeroPaymentHelper = null;
    /**
     * One-shot flag: when true, the next onResume clears it and skips the reload-state check in
     * its else branch.
     */
    private boolean enableResume = false;

    {
        // An instance initializer runs before the constructor body, so this field holds an empty
        // string, not null, before any cart is bound.
        subscriptionTotalAmount = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first because every later step in onCreate reads views
        // through confirmationBinding.
        confirmationBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_confirmation);
        setupToolbar(confirmationBinding.priceSection.toolbar);
        // Registers static listeners on the address screens so that finishing an address flow also
        // finishes this screen.
        setupAddressCallbacks();
        // false hides the content scroll; presenter callbacks such as setEmptyCartVisible show it
        // again once data arrives.
        setProgressVisible(false);
        // Reads the digital prescription extras before the view state is bound; it only touches
        // invoiceStatusText, so it needs no presenter.
        readDigitalRxExtras();
        // initViewModel creates the presenter, registers its observers and hands the same instance
        // to the layout as its view state.
        confirmationBinding.setViewState(initViewModel());
        setupTermsText();
        updateHeaderTexts();
        // Each of the three section headers falls back to an empty string when the section header
        // object or that entry is missing. getOrderReviewConfig never returns null, but it
        // re-parses the stored configuration JSON on every call.
        confirmationBinding.historyText.setText(getOrderReviewConfig().getSectionHeader() != null && !TextUtils.isEmpty(getOrderReviewConfig().getSectionHeader().getProducts()) ? getOrderReviewConfig().getSectionHeader().getProducts() : ""); // Products
        confirmationBinding.invoiceUnitText.setText(getOrderReviewConfig().getSectionHeader() != null && !TextUtils.isEmpty(getOrderReviewConfig().getSectionHeader().getDeliveryAddress()) ? getOrderReviewConfig().getSectionHeader().getDeliveryAddress() : ""); // Delivery Address
        confirmationBinding.invoiceRateText.setText(getOrderReviewConfig().getSectionHeader() != null && !TextUtils.isEmpty(getOrderReviewConfig().getSectionHeader().getPaymentDetails()) ? getOrderReviewConfig().getSectionHeader().getPaymentDetails() : ""); // Payment Details
        setupClickListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass is still called for its side effects, but only the home item is consumed
        // here; every other item returns false.
        super.onOptionsItemSelected(item);
        // The toolbar up arrow shares the same rules as the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            handleBackNavigation();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the checkout card, the out-of-stock card and the items card to hidden on every
        // resume; presenter callbacks show them again as the refreshed data requires.
        setCheckoutVisibility(View.GONE);
        setOutOfStockActionVisibility(View.GONE);
        confirmationBinding.itemsCard.setVisibility(View.GONE);
        // The screen name carries an M2 suffix when the order state holder marks the order as M2,
        // so analytics can tell the two flows apart.
        googleAnalyticsHelper.sendScreen(OrderStateHolder.getInstance().isM2Order() ? "Order Review - M2" : "Order Review", getClass().getSimpleName());
        // Runs before presenter init so the presenter's deliveryAddress field is already filled
        // from the stored address when init is called.
        loadSavedAddress();
        // init receives the preference store, this activity as its view, and the launching intent
        // with its extras.
        confirmationViewModel.init(NetmedsPreferences.getInstance(this), this, getIntent());
        // A pending one-shot flag is consumed here, so the condition in the else branch is skipped
        // for exactly one resume.
        if (enableResume) {
            enableResume = false;
        } else if (!CheckoutStateHolder.isReloadCart() && !CheckoutStateHolder.isNMSCashApplied() && !CheckoutStateHolder.isVoucherApplied()) {
            CheckoutStateHolder.isReloadTotalInformation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports a screen-navigated event to WebEngage each time the activity becomes visible,
        // including returns from other screens.
        WebEngage.get().analytics().screenNavigated("Order Review Page");
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same cart-aware logic as the up arrow instead of plain
        // activity finishing.
        handleBackNavigation();
    }


    @Override
    public void updateNetworkStatus(boolean isHidden) {
        // Despite the parameter name, true shows the content scroll and hides the third divider.
        // false does the reverse and also hides the promo layout, which this method never shows
        // again.
        confirmationBinding.contentScroll.setVisibility(isHidden ? View.VISIBLE : View.GONE);
        confirmationBinding.thirdDivider.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        if (!isHidden) {
            confirmationBinding.promoLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEmptyCartVisible(boolean isLoading) {
        // true shows the empty-items layout and hides the content scroll. The promo layout is only
        // ever shown here, and only when the stored banner address id is not -1; it is never
        // hidden.
        confirmationBinding.contentScroll.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if (!isLoading && NetmedsPreferences.getInstance(this).getMorningStarPincodeAddressIdForBanner() != -1) {
            confirmationBinding.promoLayout2.setVisibility(View.VISIBLE);
        }
        confirmationBinding.itemsLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void setOrderInfoState(int visibility) {
        // && binds tighter than ||, so the help card shows when (visibility is VISIBLE and an
        // external doctor is set) or the presenter reports a refill subscription. For example,
        // GONE on a refill subscription still gives VISIBLE. The presenter then recomputes
        // checkout visibility afterwards.
        confirmationBinding.helpCard.setVisibility(visibility == View.VISIBLE && CheckoutStateHolder.isExternalDoctor() || confirmationViewModel.isRefillSubscription() ? View.VISIBLE : View.GONE);
        confirmationViewModel.updateCheckoutVisibility();
        // Refill subscriptions replace the title and description with order-info texts on every
        // call.
        if (confirmationViewModel.isRefillSubscription()) {
            confirmationBinding.trackText.setText(getContext().getString(StringIds.text_order_info));
            confirmationBinding.statusText.setText(getContext().getString(ResourceIds.text_m3_order_info_desc));
        }
    }

    @Override
    public void showProgress(boolean isHidden) {
        // true hides both the action row and the invoice date text; false shows them both.
        confirmationBinding.actionRow.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        confirmationBinding.invoiceDateText.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    public void setProceedText(String text) {
        // supportLabel is the proceed button that setProceedEnabled styles and enables.
        confirmationBinding.supportLabel.setText(text);
    }

    @Override
    public void onPrescriptionClicked(Object prescription) {
        // Looking up the dialog by tag keeps a second preview from being added while one is
        // already attached.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog fragment = new ImagePreviewBottomSheetDialog(prescription);
            getSupportFragmentManager().beginTransaction().add(fragment, "ImagePreviewDialog").commit();
        }
    }

    @Override
    public void setUploadPrescriptionVisible(boolean isVisible) {
        // Both prescription lists share one adapter (see setPrescriptionList) and follow isVisible
        // together. The attach prompt in shippingFeeText is also hidden for method-2 carts.
        // totalText follows the subscription flag, not isVisible.
        confirmationBinding.supportList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        confirmationBinding.feedbackList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        confirmationBinding.shippingFeeText.setVisibility(isVisible && !confirmationViewModel.isMethod2Cart() ? View.VISIBLE : View.GONE);
        confirmationBinding.totalText.setVisibility(SubscriptionState.getInstance().getSubscriptionFlag() ? View.VISIBLE : View.GONE);

    }

    @Override
    public ScrollableDetailsBinding getBinding() {
        return confirmationBinding;
    }

    @Override
    public void showAlert(String title, String message, String cta) {
        // Writes to the same three views that the amount-limit messages in showOrderAmountLimit
        // and showCartErrorState use.
        confirmationBinding.helpLabel.setText(title);
        confirmationBinding.helpText.setText(message);
        confirmationBinding.headerText.setText(cta);
    }

    @Override
    public void setSubscriptionPrescriptionsVisible(boolean isVisible) {
        confirmationBinding.feedbackCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAppliedDiscountVisible(boolean isVisible) {
        confirmationBinding.trackCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrescriptionsVisible(boolean isVisible) {
        confirmationBinding.supportCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDiscountSectionVisible(boolean isHidden) {
        // The review card and the address section container always take opposite states: true
        // hides the review card and shows the address container.
        confirmationBinding.reviewCard.setVisibility(isHidden ? View.GONE : View.VISIBLE);
        confirmationBinding.addressSection.container.setVisibility(!isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setPrimeMemberLabelVisible(boolean isHidden) {
        // true hides the proceed button entirely, which is a different effect from
        // setProceedEnabled(false).
        confirmationBinding.supportLabel.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showOrderAmountLimit(boolean isCodAllowed, boolean isAboveMin, boolean isBelowMax) {
        // Limits apply only to refill subscriptions, or to subscriptions that are not pay-now, and
        // only when COD is not allowed. The minimum is checked before the maximum, so isAboveMin
        // false with isBelowMax false shows only the minimum error.
        if ((SubscriptionState.getInstance().isRefillSubscription() || SubscriptionState.getInstance().getSubscriptionFlag() && !SubscriptionState.getInstance().getPayNowSubscription()) && !isCodAllowed) {
            if (!isAboveMin) {
                confirmationBinding.helpLabel.setText(getContext().getResources().getString(StringIds.text_order_cant_placed));
                confirmationBinding.helpText.setText(getContext().getString(Strings.text_min_cod_error));
                // The headerText action is shown only for subscriptions; refill-only cases keep it
                // hidden.
                confirmationBinding.headerText.setVisibility(SubscriptionState.getInstance().getSubscriptionFlag() ? View.VISIBLE : View.GONE);
                // Hides the help card, shows the cancel card and disables proceed, then returns so
                // the scroll below does not run.
                updateProceedState(false);
                return;
            }
            if (!isBelowMax) {
                confirmationBinding.helpLabel.setText(getContext().getResources().getString(StringIds.text_order_cant_placed));
                confirmationBinding.helpText.setText(getContext().getString(Strings.text_max_cod_error));
                confirmationBinding.headerText.setVisibility(SubscriptionState.getInstance().getSubscriptionFlag() ? View.VISIBLE : View.GONE);
                updateProceedState(false);
                return;
            }
            // Reached only when both amount limits pass under the subscription and no-COD
            // condition.
            scrollToEnd();
        }
    }

    @Override
    public void setContinueEnabled(boolean enabled) {
        // A stored banner address id of -1 forces the button disabled whatever the caller asked
        // for.
        if (NetmedsPreferences.getInstance(this).getMorningStarPincodeAddressIdForBanner() == -1)
            enabled = false;
        // Background, text color, enabled and clickable all follow the same flag, so the visual
        // state always matches whether taps are accepted.
        confirmationBinding.returnLabel.setBackground(ContextCompat.getDrawable(getContext(), enabled ? DrawableResources.ripple_button : DrawableResources.ripple_button_vieworder_light_grey));
        confirmationBinding.returnLabel.setTextColor(ContextCompat.getColor(getContext(), enabled ? ColorResources.colorPrimary : ColorResources.colorLightPaleBlueGrey));
        confirmationBinding.returnLabel.setEnabled(enabled);
        confirmationBinding.returnLabel.setClickable(enabled);
        // Lets the presenter recompute checkout visibility after the continue button changes
        // state.
        confirmationViewModel.updateCheckoutVisibility();
    }

    @Override
    public void setProceedEnabled(boolean enabled) {
        // The same -1 override as setContinueEnabled: with that banner address id, proceed can
        // never become enabled through this method.
        if (NetmedsPreferences.getInstance(this).getMorningStarPincodeAddressIdForBanner() == -1)
            enabled = false;
        confirmationBinding.supportLabel.setBackground(ContextCompat.getDrawable(getContext(), enabled ? DrawableResources.ripple_button : DrawableResources.ripple_button_vieworder_light_grey));
        confirmationBinding.supportLabel.setTextColor(ContextCompat.getColor(getContext(), enabled ? ColorResources.colorPrimary : ColorResources.colorLightPaleBlueGrey));
        confirmationBinding.supportLabel.setEnabled(enabled);
        confirmationBinding.supportLabel.setClickable(enabled);
    }

    @Override
    public int getPrimeButtonVisibility() {
        // The help card's visibility is reported to the presenter as the prime button visibility.
        return confirmationBinding.helpCard.getVisibility();
    }

    @Override
    public void setCheckoutVisibility(int visibility) {
        confirmationBinding.helpCard.setVisibility(visibility);
    }

    @Override
    public void setOutOfStockActionVisibility(int visibility) {
        // When the banner address id is -1, only the cancel card changes. Otherwise proceed is
        // enabled exactly when the out-of-stock card is not visible, and the background is set
        // again to match.
        confirmationBinding.cancelCard.setVisibility(visibility);
        if (NetmedsPreferences.getInstance(this).getMorningStarPincodeAddressIdForBanner() != -1) {
            setProceedEnabled(visibility != View.VISIBLE);
            if (visibility == View.VISIBLE) {
                confirmationBinding.supportLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.ripple_button_vieworder_light_grey));
            } else {
                confirmationBinding.supportLabel.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.ripple_button));
            }
        }
    }

    @Override
    public void setPrimeDiscountVisible(boolean isHidden) {
        // Shown only when not hidden and the terms string is not the literal "null" (compared
        // case-insensitively). getTermsAndConditions returns an empty string when terms are
        // missing, and that does not equal "null", so the link text still shows.
        confirmationBinding.itemCountText.setVisibility(!isHidden && !getTermsAndConditions().equalsIgnoreCase("null") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefillFlow(boolean isVisible) {
        // invoiceCard holds the refill-flow section; updateHeaderTexts also toggles it for
        // subscriptions.
        confirmationBinding.invoiceCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCartContentVisible(boolean isVisible) {
        // The refund card and the products header move together.
        confirmationBinding.refundCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        confirmationBinding.historyText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPrimeMemberContent(boolean isVisible) {
        confirmationBinding.reorderLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEmergencyVisible(boolean isVisible) {
        confirmationBinding.addressCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideDialog() {
        dismissProgress();
    }

    @Override
    public void bindCartDetails(MStarCartDetails details, boolean isOrderReviewCodAmountToBeDecided) {
        // A null details object leaves every price row as it was.
        if (details != null) {
            // Stores the net payable amount in the shared checkout state as a double for other
            // screens to read.
            CheckoutStateHolder.setTotalAmount(details.getNetPayableAmount().doubleValue());
            // The wallet amount falls back to zero when the cart has no used-wallet object, so its
            // row hides below.
            BigDecimal nmsCash = (details.getUsedWalletAmount() != null) ? details.getUsedWalletAmount().getTotalWallet() : BigDecimal.ZERO;
            confirmationBinding.nameLabel.setText(CommonUtils.formatRupeesDecimal(details.getSubTotalAmount()));
            confirmationBinding.invoiceShipText.setText(CommonUtils.formatRupeesDecimal(details.getShippingChargesFinal()));
            // The struck-out original shipping charge shows only when the final charge is zero and
            // the original is not. For example, final 0 and original 49 show 49 struck through;
            // final 40 hides the row.
            confirmationBinding.invoiceQtyText.setVisibility(details.getShippingChargesFinal().compareTo(BigDecimal.ZERO) == 0 && details.getShippingChargesOriginal().compareTo(BigDecimal.ZERO) != 0 ? View.VISIBLE : View.GONE);
            // The strike-through flag is ORed into the existing paint flags, so other flags
            // survive repeated binds. It is applied even when the view is hidden.
            confirmationBinding.invoiceQtyText.setPaintFlags(confirmationBinding.invoiceQtyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            confirmationBinding.invoiceQtyText.setText(CommonUtils.formatRupeesDecimal(details.getShippingChargesOriginal()));
            // Product and coupon discounts come from presenter totals rather than from details,
            // and the negative formatter renders them as deductions.
            confirmationBinding.phoneLabel.setText(CommonUtils.formatNegativeRupeesDecimal(confirmationViewModel.getTotalProductDiscount()));
            confirmationBinding.subheaderText.setText(CommonUtils.formatNegativeRupeesDecimal(confirmationViewModel.getTotalCouponDiscount()));
            confirmationBinding.emailLabel.setText(CommonUtils.formatNegativeRupeesDecimal(nmsCash)); // NMS Cash
            confirmationBinding.invoiceCodeText.setText(CommonUtils.formatNegativeRupeesDecimal(details.getUsedVoucherAmount()));
            // When the COD amount is still to be decided, this row shows a placeholder string;
            // totalText below still shows the numeric amount.
            confirmationBinding.invoiceNoteText.setText(isOrderReviewCodAmountToBeDecided ? getString(StringIds.text_to_be_decided) : CommonUtils.formatRupeesDecimal(details.getNetPayableAmount()));
            confirmationBinding.invoiceTaxText.setText(CommonUtils.formatRupeesDecimal(details.getMerchValueTotal()));
            confirmationBinding.totalText.setText(CommonUtils.formatRupeesDecimal(details.getNetPayableAmount()));
            confirmationBinding.invoiceAmountText.setText(CommonUtils.formatRupeesDecimal(details.getTotalSavings()));
            // Each deduction or savings row is visible only when its amount is strictly positive;
            // zero or negative amounts hide it.
            confirmationBinding.emailLayout.setVisibility(confirmationViewModel.getTotalProductDiscount().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
            confirmationBinding.checkoutLayout.setVisibility(confirmationViewModel.getTotalCouponDiscount().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
            confirmationBinding.orderLayout.setVisibility(nmsCash.compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
            confirmationBinding.invoiceLayout.setVisibility(details.getUsedVoucherAmount().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
            confirmationBinding.shipLayout.setVisibility(details.getTotalSavings().compareTo(BigDecimal.ZERO) > 0 ? View.VISIBLE : View.GONE);
            // Cached as formatted strings so subscription views can show them without re-reading
            // the cart.
            subscriptionTotalAmount = CommonUtils.formatRupeesDecimal(details.getNetPayableAmount());
            subscriptionMrpAmount = CommonUtils.formatRupeesDecimal(details.getSubTotalAmount());
            // Any exception in the prompt block is logged to Crashlytics and does not undo the
            // rows already set above. That includes a null customer details object, which Gson
            // returns for a null stored string and which fails at isPrime.
            try {
                ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
                MStarCustomerDetails mStarCustomerDetails = new Gson().fromJson(NetmedsPreferences.getInstance(this).getCustomerDetails(), MStarCustomerDetails.class);
                boolean isNFM = mStarCustomerDetails.isPrime();
                // The prompt is considered only when its enabled flag is exactly Boolean TRUE, so
                // null counts as off. When it is off, couponRow keeps whatever visibility it
                // already had.
                if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getDeliveryChargePrompt() != null &&
                        Boolean.TRUE.equals(configurationResponse.getResult().getConfigDetails().getDeliveryChargePrompt().getEnabledAndroid())) {
                    // The threshold is chosen by the customer's prime flag: one configured amount
                    // for prime customers, another for the rest.
                    BigDecimal nms = (isNFM) ? configurationResponse.getResult().getConfigDetails().getDeliveryChargePrompt().getNfmAmount() : configurationResponse.getResult().getConfigDetails().getDeliveryChargePrompt().getNonNFMAmount();
                    // Shows the prompt only when shipping is being charged and the merchandise
                    // total is below the threshold. For example, threshold 499 and merch total 350
                    // replace {amount} with 149, or with 149.00 when the values carry two decimal
                    // places, because BigDecimal keeps the scale.
                    if (details.getShippingChargesFinal().compareTo(BigDecimal.ZERO) > 0 && nms.compareTo(details.getMerchValueTotal()) > 0) {
                        confirmationBinding.invoiceDiscountText.setText(configurationResponse.getResult().getConfigDetails().getDeliveryChargePrompt().getDescription().replace("{amount}", nms.subtract(details.getMerchValueTotal()).toString()));
                        confirmationBinding.couponRow.setVisibility(View.VISIBLE);
                    } else {
                        confirmationBinding.couponRow.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("updateCartPaymentDetails", e.getMessage(), e);
            }
        }
    }

    @Override
    public void showPrescriptionList(ArrayList<String> prescriptionList) {
        // Each call builds a new adapter, replacing whatever the lists showed before.
        setPrescriptionList(prescriptionList);
    }

    @Override
    public void onImageSelected(String bitmap) {
        // Same single-preview rule as onPrescriptionClicked, here with a string image source.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog fragment = new ImagePreviewBottomSheetDialog(bitmap);
            getSupportFragmentManager().beginTransaction().add(fragment, "ImagePreviewDialog").commit();
        }
    }

    @Override
    public void onStart2() {
        // Shows the same progress bar that showLoading uses.
        setLoading(true, confirmationBinding.priceSection.progressBar);
    }

    @Override
    public void onConfirm() {
        // Confirming leaves the flow through finishScreen and returns to the navigation screen.
        finishScreen();
    }

    @Override
    public void finishScreen() {
        // Starts the navigation activity with NEW_TASK and CLEAR_TOP, then finishAffinity closes
        // this activity and those below it in the task that share its affinity.
        Intent intent = new Intent(this, NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean isNetworkAvailable() {
        // The presenter asks through the view, so the connectivity check uses this activity as its
        // context.
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void showLoading() {
        setLoading(true, confirmationBinding.priceSection.progressBar);
    }

    @Override
    public void hideLoading() {
        setLoading(false, confirmationBinding.priceSection.progressBar);
    }

    public void showPastPrescriptionError(String message) {
        // The duration is 10000 ms. The snackbar anchors to reviewCard so it can find a suitable
        // parent layout.
        Snackbar snackbar1 = Snackbar.make(confirmationBinding.reviewCard, message, 10000);
        View snackbarView = snackbar1.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        snackbar1.setActionTextColor(ContextCompat.getColor(this, ColorResources.colorMediumPink));
        snackbar1.show();
    }

    @Override
    public Context getContext() {
        // The activity serves as the presenter's context, so presenter resource lookups run
        // against this screen.
        return this;
    }

    @Override
    public void onSuccess() {
        // Hides the toolbar progress bar; onComplete below intentionally leaves all views as they
        // are.
        setLoading(false, confirmationBinding.priceSection.progressBar);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void setAdapter(OrderReviewAdapter historyRV) {
        // Nested scrolling is turned off so the history list scrolls with the outer content scroll
        // instead of on its own.
        confirmationBinding.historyList.setLayoutManager(new LinearLayoutManager(this));
        confirmationBinding.historyList.setNestedScrollingEnabled(false);
        confirmationBinding.historyList.setAdapter(historyRV);
    }

    public void setProgressVisible(boolean isVisible) {
        // true shows the content scroll; onCreate passes false to keep it hidden until presenter
        // callbacks show it.
        confirmationBinding.contentScroll.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDataLoaded() {
        // Rebinding the same presenter makes data binding re-read every bound expression after the
        // presenter's data changes.
        confirmationBinding.setViewState(confirmationViewModel);
    }

    protected OrderReviewPresenter initViewModel() {
        // ViewModelProvider scopes the presenter to this activity, so the same instance survives
        // configuration changes. The gateway observer is tied to this lifecycle and stops when the
        // activity is destroyed.
        confirmationViewModel = new ViewModelProvider(this).get(OrderReviewPresenter.class);
        confirmationViewModel.gatewayIdLiveData.observe(this, new PlaceOrderButtonObserver());
        setupRetryButtons(confirmationViewModel);
        updateHeaderTexts();
        return confirmationViewModel;
    }

    @Override
    public void navigateToPayment() {
        // The presenter triggers payment through the view; all routing lives in proceedPayment.
        proceedPayment();
    }

    // The presenter calls this after a failed request; the screen keeps its current views.
    @Override
    public void resetCartView() {
    }

    public void openAddressScreen() {
        // When the address screen completes, the listener registered in setupAddressCallbacks
        // finishes this activity.
        startActivity(new Intent(this, AddressActivity.class));
    }

    @Override
    public void showCartErrorState(boolean isEnable, String msg) {
        // The error card shows only when enabled and no wallet amount is applied, and a null
        // message falls back to a generic error string. When a wallet amount is applied under a
        // subscription, the cancel card with the minimum-COD error shows instead, whatever
        // isEnable is.
        confirmationBinding.invoiceSection.cardView.setVisibility(isEnable && !CheckoutStateHolder.isNMSCashApplied() ? View.VISIBLE : View.GONE);
        confirmationBinding.invoiceSection.titleText.setText(msg == null ? getContext().getString(ResourceIds.oops_something_went_wrong_msg) : msg);
        if (CheckoutStateHolder.isNMSCashApplied() && SubscriptionState.getInstance().getSubscriptionFlag()) {
            confirmationBinding.cancelCard.setVisibility(View.VISIBLE);
            confirmationBinding.helpCard.setVisibility(View.GONE);
            confirmationBinding.helpLabel.setText(getContext().getResources().getString(StringIds.text_order_cant_placed));
            confirmationBinding.helpText.setText(getContext().getString(Strings.text_min_cod_error));
            confirmationBinding.headerText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeliverySelectionMessage(String msg) {
        // Shows the items card with the HTML message. setOrderInfoState(GONE) leaves the help card
        // visible only for refill subscriptions.
        confirmationBinding.itemsCard.setVisibility(View.VISIBLE);
        setOrderInfoState(View.GONE);
        confirmationBinding.invoiceItemText.setText(getString(StringIds.text_take_Action));
        confirmationBinding.invoiceLabelText.setText(CommonUtils.fromHtml(msg));
    }

    @Override
    public void showConfiguration(ConfigurationResponse configurationDetails) {
        // Without the min-qty-know-more configuration this does nothing. Otherwise it shows the
        // info fragment with that section's header and description.
        if (configurationDetails != null && configurationDetails.getResult() != null && configurationDetails.getResult().getConfigDetails() != null && configurationDetails.getResult().getConfigDetails().getMinQtyKnowMore() != null) {
            Fragment fragment = new FreeDoctorConsultationFragment();
            Bundle bundle = new Bundle();
            // This method and showSellerDetails pass the same four argument keys to the same
            // fragment class; only the title, text and tag differ.
            bundle.putBoolean("isFreeConsultation", false);
            bundle.putBoolean("isHtml", true);
            bundle.putString("messageTitle", configurationDetails.getResult().getConfigDetails().getMinQtyKnowMore().getHeader());
            bundle.putString("messageText", configurationDetails.getResult().getConfigDetails().getMinQtyKnowMore().getDescription());
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(fragment, "MinQtyKnowMore").commit();
        }
    }

    @Override
    public void showSellerDetails(String title, String message) {
        Fragment fragment = new FreeDoctorConsultationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFreeConsultation", false);
        bundle.putBoolean("isHtml", true);
        bundle.putString("messageTitle", title);
        bundle.putString("messageText", message);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(fragment, "FreeDoctorConsultationFragment").commit();
    }

    @Override
    public void showErrorMessage(String msg) {
        // The indefinite snackbar stays until the user taps its update action, which opens the
        // cart with empty product lists. The text view is made multi-line so long messages are not
        // cut to one line.
        Snackbar snackbar = Snackbar.make(confirmationBinding.reviewCard, msg, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(getString(StringIds.text_update), new SnackbarUpdateClickListener());
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        TextView textView = (TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setSingleLine(false);
        snackbar.setActionTextColor(ContextCompat.getColor(this, ColorResources.colorMediumPink));
        snackbar.show();
    }

    @Override
    public void showOutOfStock(boolean isOutOfStock, ArrayList<String> outOfStockProducts, List<StockUnAvailabilityProducts> unavailableProducts) {
        // Refill subscriptions outside the amount limits go back to the cart with the out-of-stock
        // flag forced false. Any other case with nothing flagged goes to the address screen. For
        // example, false with an empty list and null unavailable products opens the address
        // screen.
        if (SubscriptionState.getInstance().isRefillSubscription() && (!confirmationViewModel.isAboveMinOrderAmount() || !confirmationViewModel.isBelowMaxOrderAmount())) {
            startCartActivity(false, outOfStockProducts, unavailableProducts);
        } else if (!isOutOfStock && outOfStockProducts.isEmpty() && (unavailableProducts == null || unavailableProducts.size() <= 0)) {
            openAddressScreen();
        } else {
            startCartActivity(isOutOfStock, outOfStockProducts, unavailableProducts);
        }
    }

    @Override
    public void onPrescriptionsSelected(List<MStarUploadPrescription> uploadedPrescriptionList) {
        ArrayList<Bitmap> bitmapList = new ArrayList<>();
        ArrayList<String> prescriptionUrlList = new ArrayList<>();
        for (MStarUploadPrescription prescription : uploadedPrescriptionList) {
            if (prescription.isChecked()) {
                bitmapList.add(prescription.getBitmapImage());
                prescriptionUrlList.add(prescription.getUploadedPrescriptionId());
            }
        }
        confirmationViewModel.addPrescriptions(bitmapList, prescriptionUrlList);
    }

    private void setupTermsText() {
        String itemText = getString(StringIds.text_order_review_terms_and_condition);
        // The clickable span covers only the appended item text. startIndex skips the terms and
        // the separating space. For example, terms of length 20 give a span from 21 to the end;
        // empty terms give a span from 1, over the whole item text.
        int startIndex = getTermsAndConditions().length() + 1;
        String fullText = getTermsAndConditions() + " " + itemText;
        int endIndex = fullText.length();
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(createTermsClickableSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorResources.colorMediumPink)), startIndex, endIndex, 0);
        confirmationBinding.itemCountText.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // removes the tap highlight box.
        confirmationBinding.itemCountText.setMovementMethod(LinkMovementMethod.getInstance());
        confirmationBinding.itemCountText.setHighlightColor(Color.TRANSPARENT);
        confirmationBinding.itemCountText.setVisibility(getTermsAndConditions().equalsIgnoreCase("null") ? View.GONE : View.VISIBLE);
    }

    private ClickableSpan createTermsClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                // The target URL is read from the app config property, and the route name comes
                // from resources, so neither is fixed in this class.
                intent.putExtra("WEB_PAGE_URL", AppConfig.getInstance().getProperty("Terms_and_condition_url"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RouteLauncher.navigateWithIntent(getString(ResourceIds.route_netmeds_web_view), intent, OrderConfirmationActivity.this);
            }
        };
    }

    private void setPrescriptionList(ArrayList<String> prescriptionList) {
        // One adapter instance serves both lists, but each list gets its own layout manager
        // because a RecyclerView layout manager cannot be attached to two views.
        PrescriptionImageAdapter adapter = new PrescriptionImageAdapter(prescriptionList, this);
        confirmationBinding.supportList.setLayoutManager(createHorizontalLayoutManager());
        confirmationBinding.supportList.setAdapter(adapter);
        confirmationBinding.feedbackList.setLayoutManager(createHorizontalLayoutManager());
        confirmationBinding.feedbackList.setAdapter(adapter);
    }

    private LinearLayoutManager createHorizontalLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    private void setupAddressCallbacks() {
        // These listeners are static on the address activities, so registering here replaces any
        // earlier ones. Both simply finish this screen once an address is completed or chosen.
        AddressActivity.setCompletionListener(new AddressActivity.AddressCompletionListener() {
            @Override
            public void onComplete() {
                finish();
            }
        });

        AddOrUpdateAddressActivity.setAddressCallback(new AddOrUpdateAddressActivity.AddressCallback() {
            @Override
            public void onAddressSelected() {
                finish();
            }
        });
    }

    private void handleBackNavigation() {
        // Clears the M2 payment deeplink flag whenever the user leaves this way.
        CheckoutStateHolder.setM2PaymentDeeplink(false);
        // With products in the cart, finishing returns to the previous screen. An empty cart, or a
        // presenter not yet created, goes home through finishScreen instead.
        if (confirmationViewModel != null && !confirmationViewModel.isCartProductEmpty()) {
            finish();
        } else {
            finishScreen();
        }
    }

    private void setupClickListeners() {
        confirmationBinding.shippingFeeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attach prompt opens the attach screen only when the digital prescription
                // extra is true; this screen finishes either way.
                if (getIntent().getBooleanExtra("IS_DIGITAL_RX_AVAILABLE_FOR_ALL", false))
                    startActivity(new Intent(OrderConfirmationActivity.this, M1AttachPrescriptionActivity.class));

                finish();
            }
        });
        // Unlike the prompt above, this tap opens the attach screen with CLEAR_TOP and NEW_TASK
        // and keeps this screen open.
        confirmationBinding.totalText.setOnClickListener(v -> {
            Intent intent = new Intent(this, M1AttachPrescriptionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

    private void readDigitalRxExtras() {
        // Both the key and a true value are required. A missing count defaults to 0, which hides
        // the status text.
        if (getIntent() != null && getIntent().hasExtra("IS_DIGITAL_RX_AVAILABLE_FOR_ALL") &&
                getIntent().getBooleanExtra("IS_DIGITAL_RX_AVAILABLE_FOR_ALL", false)) {
            showValidPrescriptionCount(getIntent().getIntExtra("DIGITAL_RX_AVAILABLE_COUNT", 0));
        }
    }

    private void showValidPrescriptionCount(int count) {
        if (count > 0) {
            confirmationBinding.invoiceStatusText.setVisibility(View.VISIBLE);
            // The count fills the placeholder of the found-prescriptions string, for example 3
            // valid prescriptions.
            confirmationBinding.invoiceStatusText.setText(String.format(getString(StringIds.valid_prescription_found), count));
        } else {
            confirmationBinding.invoiceStatusText.setVisibility(View.GONE);
        }
    }

    private void updateHeaderTexts() {
        // Nothing is set when there is no action bar, so setupToolbar in onCreate must run before
        // this.
        if (getSupportActionBar() != null) {
            // The regular flow applies when the order is neither a subscription nor a refill
            // started from a banner. Its title uses the configured header when it is non-empty and
            // the default review string otherwise.
            if (!SubscriptionState.getInstance().getSubscriptionFlag() && !getIntent().getBooleanExtra("REFILL_INITIATE_FROM_BANNER", false)) {
                applyCollapsingToolbarStyle((confirmationBinding.priceSection.collapsingToolbar), !TextUtils.isEmpty(getOrderReviewConfig().getHeader()) ? getOrderReviewConfig().getHeader() : getString(ResourceIds.text_order_review)); // Review
                confirmationBinding.supportLabel.setText(StringIds.text_proceed);
                confirmationBinding.trackText.setText(StringIds.text_order_confirmation_title);
                confirmationBinding.statusText.setText(StringIds.text_our_pharmacist_doctor_will_call_you_to_confirm_the_medicines);
            } else {
                applyCollapsingToolbarStyle(confirmationBinding.priceSection.collapsingToolbar, getString(StringIds.text_subscription_review));
                // Pay-now subscriptions label the button pay; other subscriptions label it place
                // order.
                confirmationBinding.supportLabel.setText(SubscriptionState.getInstance().getPayNowSubscription() ? ResourceIds.text_pay : StringIds.text_place_order);
                confirmationBinding.invoiceCard.setVisibility(SubscriptionState.getInstance().isRefillSubscription() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void startCartActivity(boolean isOutOfStockFlag, ArrayList<String> outOfStockProducts, List<StockUnAvailabilityProducts> unavailableProducts) {
        Intent cartIntent = new Intent(this, MStarCartActivity.class);
        // CLEAR_TOP brings an existing cart activity back to the top and closes the screens above
        // it.
        cartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cartIntent.putStringArrayListExtra("INTER_CITY_PRODUCT_LIST", outOfStockProducts);
        cartIntent.putExtra("IS_OUT_OF_STOCK", isOutOfStockFlag);
        // The unavailable list is attached only when non-empty, so the cart receives no such extra
        // for null or empty input.
        if (unavailableProducts != null && unavailableProducts.size() > 0) {
            cartIntent.putExtra("STOCK_UNAVAILABILITY_PRODUCT_LIST", (Serializable) unavailableProducts);
        }
        startActivity(cartIntent);
    }

    private class SnackbarUpdateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The snackbar's update action returns to the cart with the out-of-stock flag false
            // and no product lists.
            launchCartActivity(OrderConfirmationActivity.this, false, new ArrayList<>(), new ArrayList<>());
        }
    }

    private void updateProceedState(boolean enabled) {
        // Keeps the help card only for refill subscriptions, shows the cancel card when disabling,
        // and applies the button state last.
        setOrderInfoState(View.GONE);
        confirmationBinding.cancelCard.setVisibility(!enabled ? View.VISIBLE : View.GONE);
        setProceedEnabled(enabled);
    }

    public OrderReview getOrderReviewConfig() {
        // Never returns null. It falls back to a new OrderReview when any link in the
        // configuration chain is missing, so callers must still null-check its nested fields.
        ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
        return (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getPageHeader() != null && configurationResponse.getResult().getConfigDetails().getPageHeader().getOrderReview() != null) ? configurationResponse.getResult().getConfigDetails().getPageHeader().getOrderReview() : new OrderReview();
    }

    public String getTermsAndConditions() {
        // Returns an empty string when any link is missing or the configured terms are empty,
        // never null.
        ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
        return (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getOrderReviewTermsAndCondition())) ? configurationResponse.getResult().getConfigDetails().getOrderReviewTermsAndCondition() : "";
    }

    /**
     * Static accessors that give the inner classes and anonymous listeners a way into the
     * activity's private members.
     */
    static void launchCartActivity(OrderConfirmationActivity orderConfirmationActivity, boolean isOutOfStockFlag, ArrayList<String> outOfStockProducts, List<StockUnAvailabilityProducts> unavailableProducts) {
        orderConfirmationActivity.startCartActivity(isOutOfStockFlag, outOfStockProducts, unavailableProducts);
    }

    static ScrollableDetailsBinding getBinding(OrderConfirmationActivity orderConfirmationActivity) {
        return orderConfirmationActivity.confirmationBinding;
    }

    static OrderReviewPresenter getViewModel(OrderConfirmationActivity orderConfirmationActivity) {
        return orderConfirmationActivity.confirmationViewModel;
    }

    static ZeroPaymentViewModel getZeroPaymentHelper(OrderConfirmationActivity orderConfirmationActivity) {
        return orderConfirmationActivity.nfmZeroPaymentHelper;
    }

    public void openOrderPlacedScreen(String completeOrderResponse) {
        Intent intent = new Intent(this, OrderPlacedSuccessfullyActivity.class);
        // The source flag depends on the subscription flag, and the order id is read from the
        // shared OrderIdHolder singleton.
        intent.putExtra("PLACED_SUCCESSFUL_FROM_FLAG", SubscriptionState.getInstance().getSubscriptionFlag() ? "PLACED_SUCCESSFUL_FROM_CREATE_NEW_SUB_ORDER" : "PLACED_SUCCESSFUL_FROM_M1");
        intent.putExtra("DELIVERY_ADDRESS", new Gson().toJson(CheckoutStateHolder.getAddressModel()));
        intent.putExtra("ORDER_ID", ZeroPaymentViewModel.OrderIdHolder.INSTANCE.getOrderId());
        intent.putExtra("COMPLETE_ORDER_RESPONSE", completeOrderResponse);
        intent.putExtra("M2_FLAG", false);
        // CLEAR_TASK with NEW_TASK clears the whole task, so the success screen becomes its root
        // and back cannot return to checkout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    Observer<String> placeOrderResultObserver = new Observer<String>() {
        @Override
        public void onChanged(String completeOrderResponse) {
            // A null response is ignored. Otherwise the order is submitted through the
            // zero-payment helper before the success screen opens.
            if (completeOrderResponse != null) {
                getZeroPaymentHelper(OrderConfirmationActivity.this).submitOrder(getContext());
                openOrderPlacedScreen(completeOrderResponse);
            }
        }

    };

    Observer<Boolean> errorMessageObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean msg) {
            // A true value shows the generic something-went-wrong snackbar; false shows nothing.
            if (msg) showPastPrescriptionError(getContext().getString(StringIds.text_something_went_wrong));
        }
    };

    Observer<Boolean> maxOrderLimitObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean show) {
            if (show) {
                MaxOrderLimitFragment maxOrderLimitFragment = new MaxOrderLimitFragment(OrderConfirmationActivity.this);
                // commitNow adds the limit dialog synchronously rather than queuing the
                // transaction.
                getSupportFragmentManager().beginTransaction().add(maxOrderLimitFragment, "Max_order_limit_fragment").commitNow();
            }
        }
    };

    private void proceedPayment() {
        try {
            Intent intent;
            // Analytics for the review view and the prescription count are sent before routing.
            confirmationViewModel.trackOrderReviewView();
            confirmationViewModel.trackPrescriptionsCount();
            // No gateway value yet gives -1, which never matches the zero-payment branch. Gateway
            // 2 with a zero payable amount starts the zero-payment flow and opens no activity.
            int gatewayId = confirmationViewModel.gatewayIdLiveData.getValue() != null ? confirmationViewModel.gatewayIdLiveData.getValue() : -1;
            if (gatewayId == 2 && confirmationViewModel.isPayableAmountZero()) {
                setupZeroPaymentFlow();
            } else {
                // Multi-delivery carts go to consolidated shipment before the gateway is
                // considered; otherwise gateway 2 picks its own payment activity and any other id
                // picks PaymentActivity.
                intent = new Intent(getContext(), confirmationViewModel.multiDeliveryOptions ? ConsolidateShipmentActivity.class : gatewayId == 2 ? JioPaymentActivity.class : PaymentActivity.class);
                intent.putExtra("IS_FROM_PAYMENT", true);
                intent.putExtra("FROM_PAYMENT_FAILURE", false);
                intent.putExtra("IS_M2_ORDER", OrderStateHolder.getInstance().isM2Order());
                startActivity(intent);
            }
            // Re-enables proceed after routing, subject to the -1 banner override inside
            // setProceedEnabled. Any exception skips this step and is logged.
            setProceedEnabled(true);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException("proceedPayment", e);
        }
    }


    @Override
    public void showPastPrescriptions(GetPastPrescriptionResult pastPrescriptions) {
        // This activity serves as both the context and the selection listener, so
        // onPrescriptionsSelected receives the picks.
        PastPrescriptionFragment pastPrescriptionFragment = new PastPrescriptionFragment(this, this, pastPrescriptions);
        getSupportFragmentManager().beginTransaction().add(pastPrescriptionFragment, "PastPrescriptionFragment").commit();
    }

    @Override
    public void showMethod2Result(MstarSubmitMethod2 mstarSubmitMethod2) {
        // Wraps the method-2 status and message in the basic response model, so the success screen
        // receives the same JSON shape as the other flows.
        MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = new MStarBasicResponseTemplateModel();
        MstarBasicResponseResultTemplateModel mStarResult = new MstarBasicResponseResultTemplateModel();
        mStarBasicResponseTemplateModel.setResult(mStarResult);
        mStarBasicResponseTemplateModel.getResult().setDisplayStatus(mstarSubmitMethod2.getDisplay_status());
        mStarBasicResponseTemplateModel.getResult().setDescription(mstarSubmitMethod2.getMessage());
        Intent openOrderSuccessScreenIntent = new Intent(this, OrderPlacedSuccessfullyActivity.class);
        openOrderSuccessScreenIntent.putExtra("DELIVERY_ADDRESS", CheckoutStateHolder.getSingleAddress());
        openOrderSuccessScreenIntent.putExtra("PLACED_SUCCESSFUL_FROM_FLAG", "PLACED_SUCCESSFUL_FROM_M2");
        openOrderSuccessScreenIntent.putExtra("M2_FLAG", OrderStateHolder.getInstance().isM2Order());
        openOrderSuccessScreenIntent.putExtra("COMPLETE_ORDER_RESPONSE", new Gson().toJson(mStarBasicResponseTemplateModel));
        openOrderSuccessScreenIntent.putExtra("M2_FLAG", true);
        startActivity(openOrderSuccessScreenIntent);
    }

    private void setupZeroPaymentFlow() {
        // The helper is scoped to this activity and is built with the presenter's current cart id
        // and cart details.
        nfmZeroPaymentHelper = new ViewModelProvider(this).get(ZeroPaymentViewModel.class);

        nfmZeroPaymentHelper.init(NetmedsPreferences.getInstance(this), confirmationViewModel.getCartId(), confirmationViewModel.getCartDetails());
        nfmZeroPaymentHelper.setAppVersion(CommonUtils.getAppVersionName(getContext()));
        // Three observers are tied to this lifecycle: a place-order response opens the success
        // screen, a limit flag opens the limit dialog, and an error flag shows a snackbar.
        nfmZeroPaymentHelper.getNopResponseMutableLiveData().observe(this, placeOrderResultObserver);
        nfmZeroPaymentHelper.getNavigateToMaxOrderLimit().observe(this, maxOrderLimitObserver);
        nfmZeroPaymentHelper.getShowErrorMsg().observe(this, errorMessageObserver);
    }

    private class PlaceOrderButtonObserver implements Observer<Integer> {

        @Override
        public void onChanged(Integer gatewayId) {
            // Relabels proceed as place order only for gateway 2 with a zero payable amount; other
            // values leave the label unchanged.
            if (gatewayId == 2 && getViewModel(OrderConfirmationActivity.this).isPayableAmountZero()) {
                getBinding(OrderConfirmationActivity.this).supportLabel.setText(getContext().getString(StringIds.text_place_order));
            }
        }
    }

    private void scrollToEnd() {
        // Posting defers the scroll until after the pending layout pass, so it measures the
        // current content.
        confirmationBinding.contentScroll.post(new Runnable() {
            @Override
            public void run() {
                getBinding(OrderConfirmationActivity.this).contentScroll.fullScroll(View.FOCUS_UP);
            }
        });
    }

    private void loadSavedAddress() {

        // With no address in checkout state, the stored address is copied there and shown, without
        // touching the proceed button. Otherwise the checkout address is parsed, and a banner id
        // of -1 shows the pincode banner and disables proceed.
        if (TextUtils.isEmpty(CheckoutStateHolder.getSingleAddress())) {
            if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getMorningStarSingleAddress())) {
                try {
                    CheckoutStateHolder.setSingleAddress(NetmedsPreferences.getInstance(this).getMorningStarSingleAddress());
                    MStarAddressModel mStarAddressModel = new Gson().fromJson(NetmedsPreferences.getInstance(this).getMorningStarSingleAddress(), MStarAddressModel.class);
                    confirmationViewModel.deliveryAddress = mStarAddressModel != null ? mStarAddressModel : new MStarAddressModel();
                    // A null parsed address shows "-" for both the first and last name.
                    confirmationBinding.invoiceTotalText.setText((mStarAddressModel != null ? mStarAddressModel.getFirstname() : "-") + " " + (mStarAddressModel != null ? mStarAddressModel.getLastname() : "-"));
                    confirmationBinding.invoiceStatusText.setText(CommonUtils.formatAddress(mStarAddressModel));
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("setAddress", e.getMessage(), e);
                }
            }
        } else {
            try {
                MStarAddressModel mStarAddressModel = new Gson().fromJson(CheckoutStateHolder.getSingleAddress(), MStarAddressModel.class);
                confirmationViewModel.deliveryAddress = mStarAddressModel != null ? mStarAddressModel : new MStarAddressModel();
                if (NetmedsPreferences.getInstance(this).getMorningStarPincodeAddressIdForBanner() == -1) {
                    confirmationBinding.promoLayout2.setVisibility(View.GONE);
                    confirmationBinding.giftLayout.setVisibility(View.VISIBLE);
                    confirmationBinding.invoiceDiscountText.setText(NetmedsPreferences.getInstance(this).getMorningStarPincodePincodeBanner());
                    setProceedEnabled(false);
                } else {
                    confirmationBinding.promoLayout2.setVisibility(View.VISIBLE);
                    confirmationBinding.giftLayout.setVisibility(View.GONE);
                    confirmationBinding.invoiceStatusText.setText(CommonUtils.formatAddress(mStarAddressModel));
                    confirmationBinding.headerText.setText(getString(StringIds.change));
                    confirmationBinding.invoiceTotalText.setText((mStarAddressModel != null ? mStarAddressModel.getFirstname() : "-") + " " + (mStarAddressModel != null ? mStarAddressModel.getLastname() : "-"));
                    // Proceed is enabled only on this branch, where the stored banner id is valid
                    // and the address is shown.
                    setProceedEnabled(true);
                }
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("setAddress", e.getMessage(), e);
            }
        }
    }
}

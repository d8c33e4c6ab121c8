/*
 * Drives the order-success screen after checkout. On init it reads the cached configuration JSON
 * and sorts cart items into prime and non-prime. It then clears shared checkout and subscription
 * state and starts network calls for prime member details, refer-and-earn data, scratch cards and
 * a single-shipment cashback. Replies come back through handleResult, which hides the loader and
 * routes each reply by request id; a successful scratch-card list fetch chains into a save call.
 * The host screen feeds order data through the parse methods and applyPlacedSuccessfulFlag, reads
 * texts and visibilities from the getters, and receives navigation and scratch-card events through
 * OrderSuccessListener. init stores the listener, intent and binding, so it must run before any
 * method that uses them.
 */
package app.ordersuccess;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.Banner;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.CreateSubscriptionResponse;
import com.obretia.netmeds.base.model.M3Flow2SubscriptionResponse;
import com.obretia.netmeds.base.model.M3SubscriptionLogRequest;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCompleteOrderStatusForNOPAndCOD;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarReferAndEarn;
import com.obretia.netmeds.base.model.OrderSuccess;
import com.obretia.netmeds.base.model.PrimeConfig;
import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.base.model.ScratchCardResponse;
import com.obretia.netmeds.base.model.ScratchCardResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import adapters.BannerAdapter;

import app.mstar.MStarRequests;
import app.cart4.CheckoutStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.resources3.ColorResources;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.binding.AbstractCheckoutBinding;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.subscription.repository.SubscriptionColors;
import app.payment2.Strings;

import org.koin.java.KoinJavaComponent;

import okhttp3.MultipartBody;

/**
 * View model for the success screen. It writes to the binding directly and also exposes getters
 * that return "" or a visibility constant when the data behind them is missing.
 */
public class OrderSuccessViewModel extends CountdownViewModel {

    private final WebEngageHelper webEngageHelper;
    /**
     * Analytics tracker used by trackOrderNavigation and onSubscriptionViewClicked to send
     * navigation events.
     */
    private final AnalyticsTracker googleAnalyticsHelper;

    // UI references
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /**
     * Binding whose views this class shows, hides and fills directly; it is null until init, so
     * any UI method called earlier would fail.
     */
    private AbstractCheckoutBinding successfulBinding;

    // Refer & Earn
    private final MutableLiveData<MStarBasicResponseTemplateModel> referAndEarnMutableLiveData;
    /**
     * Referral share texts filled by handleReferAndEarnModel and passed unchanged to
     * shareReferral; they stay null until a successful model has been handled.
     */
    private String title, mail_content, mail_message, url;

    // Order state
    private M3Flow2SubscriptionResponse refillResponse = null;
    /**
     * Parsed in init and parsed again in setupReferEarnSection. Every getter that reads it checks
     * each level for null first, because the stored configuration may not parse.
     */
    private ConfigurationResponse configurationResponse;
    /**
     * Set only when SubscriptionState holds non-empty edit-order JSON. Its presence switches
     * getSubscriptionInfoText2 and getSubscriptionStatus to the edit-order branch.
     */
    private CreateSubscriptionResponse editOrderResponse;
    /**
     * Set by parseCompleteOrderResponse. It is the source of the cart details, the order id and
     * the status texts, so most order getters return "" until it is parsed.
     */
    private MStarBasicResponseTemplateModel completeOrderResponse;

    // Display flags
    private boolean isNonPrimeProduct;
    private boolean isPrimeProduct;
    /**
     * Raw placement flag kept by applyPlacedSuccessfulFlag, even when empty, so
     * trackOrderNavigation can choose its analytics labels.
     */
    private String intentValue;
    /**
     * Stays "" until applyPlacedSuccessfulFlag receives a non-empty flag.
     */
    private String placedSuccessfulTitle = "";
    private String greetingsDescription = "";
    private String currentDate = "";

    /**
     * True for the M1, M2 and create-new-sub-order flags. It selects the order wording over the
     * refill wording and the address-based customer name.
     */
    private boolean isFromOrder = false;
    /**
     * True for the M1 and diagnostic flags. It lets all banners show, including subscription ones,
     * and allows the subscription block.
     */
    private boolean isM1Order = false;
    /**
     * Set by parseRefillResponse when a refill reply arrives outside the create-new-fill case;
     * while true, getSubscriptionVisibility returns INVISIBLE.
     */
    private boolean refillFlag = false;
    /**
     * Public so the host can read it; it is also set by applyPlacedSuccessfulFlag and
     * setRefillOrder.
     */
    public boolean isCreateNewSubOrder = false;

    /**
     * Filled by parseCustomerAddress and used only for the customer name in order flows.
     */
    private MStarAddressModel customerAddress;
    private M3SubscriptionLogRequest subscriptionLogRequest;
    /**
     * Referral data from the network reply, which carries the referral code and share texts. It is
     * distinct from referEarnResponse below, which comes from the cached configuration.
     */
    private MstarReferAndEarn referAndEarnResponse;
    /**
     * Refer-and-earn block copy and images taken from the configuration's order-success section.
     */
    private OrderSuccess referEarnResponse;

    // Diagnostic order
    private Bundle diagnosticOrderCreationDetail;
    private String diagnosticOrderDate = "";
    private String diagnosticOrderId;

    // Scratch card
    private ScratchCardResult scratchCardResult;
    /**
     * The card whose code is sent with the save request 50137; it is chosen from the list reply or
     * by revealScratchCard.
     */
    private ScratchCard saveScratchCard;
    /**
     * False until revealScratchCard runs with true. It decides which scratch-card callbacks fire
     * and whether saveReward receives 1 or 0.
     */
    private boolean mIsScratchCardRevealed;

    @SuppressWarnings("unused")
    private final int ratingCount;

    /**
     * The launching Intent; only checkProductTypes reads its extras.
     */
    private Intent getIntent;
    private String orderId;

    // Listener & observers
    private OrderSuccessListener listener;
    /**
     * Passed to every BannerAdapter built by bindBannerAdapter so banner taps reach the host.
     */
    private BannerAdapter.OfferListener bannerAdapterListener;

    /**
     * Only the Koin lookups and default flags are set here; no Context-dependent work happens
     * until init.
     */
    public OrderSuccessViewModel(Application application) {
        super(application);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
        referAndEarnMutableLiveData = new MutableLiveData<>();
        isNonPrimeProduct = false;
        isPrimeProduct = false;
        ratingCount = 0;
        mIsScratchCardRevealed = false;
    }

    public void init(Context context, AbstractCheckoutBinding successfulBinding,
                     OrderSuccessListener listener, Intent getIntent,
                     BannerAdapter.OfferListener bannerAdapterListener) {

        this.context = context;
        this.successfulBinding = successfulBinding;
        this.listener = listener;
        this.getIntent = getIntent;
        this.bannerAdapterListener = bannerAdapterListener;

        // Parsed here so that isScratchCardEnabled can be checked a few lines below.
        configurationResponse = new Gson().fromJson(
                NetmedsPreferences.getInstance(context).getConfiguration(),
                ConfigurationResponse.class);

        // Must run before setupOrderState, because setupReferEarnSection calls isPrimeOrder, which
        // reads the product flags set here.
        checkProductTypes();
        setupOrderState();

        // The scratch-card list is requested only when the configuration enables it and the host
        // does not ask to skip. The list request sends getCartId, which reads
        // completeOrderResponse as it stands at this point.
        if (isScratchCardEnabled() && !listener.shouldSkipScratchCard()) {
            requestScratchCard();
        }
        // The cashback is submitted only for a non-zero amount with the "single" shipment option.
        // resetCashback sets the state so that this check fails on a later init.
        if (!CheckoutStateHolder.getSingleShipmentCashBackAmount().equals(BigDecimal.ZERO)
                && CheckoutStateHolder.getShipmentSelectedOption().equals("single")) {
            submitCashback();
        }
    }

    /**
     * Stores the flag first, so trackOrderNavigation sees it even when it is empty. An empty or
     * null flag leaves every other flag and card untouched.
     */
    public void applyPlacedSuccessfulFlag(String flag) {
        intentValue = flag;
        if (!TextUtils.isEmpty(flag)) {
            ConfigurationResponse configResponse = new Gson().fromJson(
                    NetmedsPreferences.getInstance(context).getConfiguration(),
                    ConfigurationResponse.class);

            // Each level is null-checked, so a missing configuration reads as the refill block
            // being disabled.
            boolean refillBlockEnable = configResponse != null
                    && configResponse.getResult() != null
                    && configResponse.getResult().getConfigDetails() != null
                    && configResponse.getResult().getConfigDetails().isRefillBlockEnableFlag();

            // For example, "PLACED_SUCCESSFUL_FROM_M2" makes isFromOrder true and isM1Order false,
            // while "PLACED_SUCCESSFUL_FROM_DIAGNOSTIC" does the reverse.
            isFromOrder = "PLACED_SUCCESSFUL_FROM_M1".equals(flag)
                    || "PLACED_SUCCESSFUL_FROM_M2".equals(flag)
                    || "PLACED_SUCCESSFUL_FROM_CREATE_NEW_SUB_ORDER".equals(flag);

            isM1Order = "PLACED_SUCCESSFUL_FROM_M1".equals(flag)
                    || "PLACED_SUCCESSFUL_FROM_DIAGNOSTIC".equals(flag);

            isCreateNewSubOrder = "PLACED_SUCCESSFUL_FROM_CREATE_NEW_SUB_ORDER".equals(flag);

            // The refill card shows only for an M1 order with the refill block enabled that is not
            // a prime-only cart.
            successfulBinding.cardSecond.setVisibility(
                    ("PLACED_SUCCESSFUL_FROM_M1".equals(flag) && refillBlockEnable && !isPrimeOrder())
                            ? View.VISIBLE : View.GONE);

            // Order flows get the "order placed" title and greeting; any other non-empty flag,
            // such as a refill, gets the refill wording.
            placedSuccessfulTitle = context.getString(
                    (isFromOrder || isCreateNewSubOrder)
                            ? Strings.text_title_order_placed_successful
                            : Strings.text_title_refill_placed_successful);

            greetingsDescription = context.getString(
                    (isFromOrder || isCreateNewSubOrder)
                            ? Strings.text_greeting_thanks_and_process
                            : Strings.text_refill_greeting_thanks_and_process);

            // The prime footer card shows only when every cart item was a prime product.
            successfulBinding.footerCard.setVisibility(isPrimeOrder() ? View.VISIBLE : View.GONE);
            successfulBinding.cardThird.setVisibility(
                    "PLACED_SUCCESSFUL_FROM_M2".equals(flag)
                            ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Zeroing the amount and setting the option to "NA" makes init's cashback check fail, so the
     * same cashback is not submitted again.
     */
    public void resetCashback() {
        CheckoutStateHolder.setSingleShipmentCashBackAmount(BigDecimal.ZERO);
        CheckoutStateHolder.setShipmentSelectedOption("NA");
    }

    /**
     * The loader shown here is hidden when a network reply arrives, or when a scratch card
     * request finds no network.
     */
    private void setupOrderState() {
        listener.showLoader();
        // Also resets the stored subscription delivery interval to 0 as part of building the date.
        updateCurrentDate();
        // Must read the edit-order JSON before clearOrderSession runs; that method leaves the JSON
        // alone but resets other subscription counters.
        parseEditOrderResponse();
        setupReferEarnSection();

        // Applied-payment flags are cleared here so a later checkout does not start with
        // SuperCash, wallet or voucher marked as applied.
        CheckoutStateHolder.setNMSSuperCashApplied(false);
        CheckoutStateHolder.setWalletApplied(false);
        CheckoutStateHolder.setVoucherApplied(false);
        clearOrderSession();
        // Tells the host the shared order state has been reset, after all the resets above have
        // run.
        listener.onOrderStateReset();
    }

    private void checkProductTypes() {
        // M2 and refill placements are treated as non-prime without looking at the cart.
        if ("PLACED_SUCCESSFUL_FROM_M2".equals(getIntent.getStringExtra("PLACED_SUCCESSFUL_FROM_FLAG"))
                || "PLACED_SUCCESSFUL_FROM_REFILL".equals(getIntent.getStringExtra("PLACED_SUCCESSFUL_FROM_FLAG"))) {

            this.isNonPrimeProduct = true;
        } else {
            // A null or empty cart also counts as non-prime. After this method, at least one
            // product flag is therefore true.
            if (CheckoutStateHolder.getCartLineItems() != null
                    && CheckoutStateHolder.getCartLineItems().size() > 0) {

                ConfigurationResponse configResponse = new Gson().fromJson(
                        NetmedsPreferences.getInstance(context).getConfiguration(),
                        ConfigurationResponse.class);

                // Each item sets one flag. For example, a cart with one prime code and one regular
                // item sets both, which getProductType reports as MIXED_PRODUCT.
                for (MStarProductDetails productDetails : CheckoutStateHolder.getCartLineItems()) {
                    if (CommonUtils.isPrimeProductCode(productDetails.getProductCode(), configResponse)) {
                        this.isPrimeProduct = true;
                    } else {
                        this.isNonPrimeProduct = true;
                    }
                }
            } else {
                this.isNonPrimeProduct = true;
            }

            // Prime member details are requested only when at least one prime item was found.
            if (this.isPrimeProduct) {
                fetchPrimeMemberDetails();
            }
        }
    }

    private void setupReferEarnSection() {
        // Overwrites the field parsed in init with a fresh parse of the same stored configuration.
        configurationResponse = new Gson().fromJson(
                NetmedsPreferences.getInstance(context).getConfiguration(),
                ConfigurationResponse.class);

        if (configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getReferEarn() != null
                && configurationResponse.getResult().getConfigDetails().getReferEarn().getOrderSuccess() != null) {

            referEarnResponse = configurationResponse.getResult().getConfigDetails()
                    .getReferEarn().getOrderSuccess();

            // Converts dp sizes to pixels. At a density of 2.0, the footer icon loads at 400x380
            // px and the amount logo at 140x100 px after rounding.
            float dpScale = context.getResources().getDisplayMetrics().density;
            float width200 = 200 * dpScale;
            float height190 = 190 * dpScale;
            float width70 = 70 * dpScale;
            float height50 = 50 * dpScale;

            Glide.with(context).load(referEarnResponse.getReferImg())
                    .apply(new RequestOptions().override(Math.round(width200), Math.round(height190)))
                    .into(successfulBinding.footerIcon);

            Glide.with(context).load(referEarnResponse.getReferAmountImg())
                    .apply(new RequestOptions().override(Math.round(width70), Math.round(height50)))
                    .into(successfulBinding.logoImage);

            // Banners need the enable flag and a banner block in the configuration, and are
            // skipped for prime-only carts.
            if (configurationResponse.getResult().getConfigDetails().getOrderSuccessBannerEnableFlag()
                    && configurationResponse.getResult().getConfigDetails().getOrderSuccessBlockBanners() != null
                    && !isPrimeOrder()) {
                showBannerBlock(configurationResponse.getResult().getConfigDetails()
                        .getOrderSuccessBlockBanners().getBanners());
            }

            if (configurationResponse.getResult().getConfigDetails().getReferEarnEnableFlag()) {
                fetchReferAndEarn();
            }
        }
        // Scheduled whether or not the configuration section exists, so the screen opens at the
        // top either way.
        postScrollToTop();
    }

    /**
     * M1 orders keep every banner. Other orders drop banners whose URL contains "Subscription", a
     * case-sensitive check. For example, a non-M1 order with three banners, one a subscription
     * link, shows two; if all three are subscription links, cardFirst is hidden.
     */
    private void showBannerBlock(List<Banner> banners) {
        List<Banner> bannerList2 = new ArrayList<>();
        for (Banner banner : banners) {
            if (isM1Order || !banner.getUrl().contains("Subscription")) {
                bannerList2.add(banner);
            }
        }
        // For an M1 order, bannerList2 equals the full list, so an empty list reaches the else
        // branch and hides the card.
        if (isM1Order && banners.size() > 0) {
            bindBannerAdapter(banners);
        } else if (bannerList2.size() > 0) {
            bindBannerAdapter(bannerList2);
        } else {
            successfulBinding.cardFirst.setVisibility(View.GONE);
        }
    }

    private void postScrollToTop() {
        // Deferred through the view's message queue so the scroll runs after the current binding
        // work rather than during it.
        successfulBinding.mainScroll.post(this::scrollToTop);
    }

    private void scrollToTop() {
        successfulBinding.mainScroll.fullScroll(View.FOCUS_UP);
    }

    private void bindBannerAdapter(List<Banner> bannerList1) {
        // Uses a fresh horizontal layout manager and a new adapter on each call, replacing
        // whatever the list showed before.
        successfulBinding.bankList.setLayoutManager(createHorizontalLayoutManager());
        BannerAdapter bannerAdapter = new BannerAdapter(context, bannerList1, bannerAdapterListener);
        successfulBinding.bankList.setAdapter(bannerAdapter);
        successfulBinding.cardFirst.setVisibility(View.VISIBLE);
    }

    private void parseEditOrderResponse() {
        // Nothing is parsed when SubscriptionState holds no edit-order JSON, so editOrderResponse
        // keeps its previous value.
        if (!TextUtils.isEmpty(SubscriptionState.getInstance().getEditOrderResponse())) {
            editOrderResponse = new Gson().fromJson(
                    SubscriptionState.getInstance().getEditOrderResponse(),
                    CreateSubscriptionResponse.class);
        }
    }

    private void requestScratchCard() {
        // Sent through dispatchRequest, which checks connectivity and picks the list call for this
        // id.
        dispatchRequest(50135);
    }

    private void fetchPrimeMemberDetails() {
        // When offline, no request is sent and no reply will arrive for the prime footer.
        if (NetworkUtils.isNetworkConnected(context)) {
            MStarRequests.getInstance()
                    .getCustomerDetails(this, NetmedsPreferences.getInstance(context).getMorningStarHeaderMap());
        }
    }

    private void fetchReferAndEarn() {
        // Unlike fetchPrimeMemberDetails, this call has no connectivity check.
        MStarRequests.getInstance()
                .referAndEarn(this, NetmedsPreferences.getInstance(context).getMorningStarHeaderMap());
    }

    public void parseCompleteOrderResponse(String response) {
        // An empty reply is ignored, so a previously parsed order stays in place.
        if (!TextUtils.isEmpty(response)) {
            completeOrderResponse = new Gson().fromJson(
                    response, MStarBasicResponseTemplateModel.class);
        }
    }

    public void parseCustomerAddress(String addressResponse) {
        // Not checked for emptiness. Gson returns null for an empty or null string, which clears
        // customerAddress, and getCustomerName2 then returns "".
        customerAddress = new Gson().fromJson(addressResponse, MStarAddressModel.class);
    }

    @Override
    public void handleResult(String response, int requestId) {
        // The loader is hidden for every reply, including ids with no case below; those replies
        // are otherwise ignored.
        listener.hideLoader();
        // Route the response by the id of the request that produced it
        switch (requestId) {
            // Each id corresponds to the request that produced the reply. Id 50135 chains into a
            // save request from handleScratchCardList.
            case 50014:
                setPrimeDetails(response);
                break;
            case 50135:
                handleScratchCardList(response);
                break;
            case 50137:
                handleScratchCardResponse(response);
                break;
            case 50102:
                handleReferAndEarnResponse(response);
                break;
        }
    }

    private void handleReferAndEarnResponse(String response) {
        // Empty replies publish nothing. LiveData.setValue must be called on the main thread.
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel customerAccountResponseModel =
                    new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            referAndEarnMutableLiveData.setValue(customerAccountResponseModel);
        }
    }

    /**
     * Accepts only a reply with status "Success" and a refer-and-earn result. Each text falls back
     * to "", so shareReferral receives no nulls once this has run.
     */
    public void handleReferAndEarnModel(MStarBasicResponseTemplateModel referAndEarnResponse) {
        if (referAndEarnResponse != null
                && referAndEarnResponse.getStatus().equals("Success")
                && referAndEarnResponse.getResult() != null
                && referAndEarnResponse.getResult().getReferAndEarn() != null) {

            this.referAndEarnResponse = referAndEarnResponse.getResult().getReferAndEarn();

            title = this.referAndEarnResponse.getReferralTitleContent() != null
                    && !TextUtils.isEmpty(this.referAndEarnResponse.getReferralTitleContent())
                    ? this.referAndEarnResponse.getReferralTitleContent() : "";

            mail_content = this.referAndEarnResponse.getReferralMailContent() != null
                    && !TextUtils.isEmpty(this.referAndEarnResponse.getReferralMailContent())
                    ? this.referAndEarnResponse.getReferralMailContent() : "";

            mail_message = this.referAndEarnResponse.getReferralMessageContent() != null
                    && !TextUtils.isEmpty(this.referAndEarnResponse.getReferralMessageContent())
                    ? this.referAndEarnResponse.getReferralMessageContent() : "";

            url = this.referAndEarnResponse.getReferralUrl() != null
                    && !TextUtils.isEmpty(this.referAndEarnResponse.getReferralUrl())
                    ? this.referAndEarnResponse.getReferralUrl() : "";
        }
    }

    private void handleScratchCardList(String response) {
        // An empty reply or a failed or empty list leaves the scratch-card state as it was and
        // sends no save.
        if (TextUtils.isEmpty(response)) return;
        ScratchCardResponse scratchCardResponse =
                new Gson().fromJson(response, ScratchCardResponse.class);
        if (scratchCardResponse != null && scratchCardResponse.getStatus() != null
                && scratchCardResponse.getStatus().equalsIgnoreCase("Success")
                && scratchCardResponse.getScratchCardResult() != null
                && scratchCardResponse.getScratchCardResult().getScratchList() != null
                && scratchCardResponse.getScratchCardResult().getScratchList().size() > 0) {

            setScratchCardResult(scratchCardResponse.getScratchCardResult());
            // The first card in the list becomes the saved card. The save request that follows
            // sends its code with the revealed flag 0, unless revealScratchCard already set it to
            // true.
            setSaveScratchCard(scratchCardResponse.getScratchCardResult().getScratchList().get(0));
            dispatchRequest(50137);
        }
    }

    private void handleScratchCardResponse(String response) {
        // handleResult has already hidden the loader for this id; this call repeats that.
        listener.hideLoader();
        if (TextUtils.isEmpty(response)) return;
        ScratchCardResponse scratchCardResponse =
                new Gson().fromJson(response, ScratchCardResponse.class);
        if (scratchCardResponse != null && scratchCardResponse.getStatus() != null
                && scratchCardResponse.getStatus().equalsIgnoreCase("Success")) {
            // The two calls split by reveal state. Before a reveal, only the VISIBLE status
            // reaches the host; after revealScratchCard(card, true), only the available or no-code
            // callback fires. A failed save after a reveal triggers neither callback.
            onScratchCardRevealed();
            notifyScratchCardStatus(View.VISIBLE);
        } else {
            notifyScratchCardStatus(View.GONE);
        }
    }

    private void setPrimeDetails(String response) {
        // The footer title shows only when the reply has both a prime expiry time and a package.
        // Any missing part, including an empty reply, hides it.
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel basicTemplateModel =
                    new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (basicTemplateModel != null && basicTemplateModel.getResult() != null
                    && basicTemplateModel.getResult().getCustomerDetails() != null
                    && !TextUtils.isEmpty(basicTemplateModel.getResult().getCustomerDetails().getPrimeValidTillTime())
                    && !TextUtils.isEmpty(basicTemplateModel.getResult().getCustomerDetails().getPrimePackage())) {
                successfulBinding.footerTitle.setVisibility(View.VISIBLE);
                // Reformats the expiry from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy", dropping the
                // time.
                successfulBinding.dateText.setText(
                        DateTimeUtils.getInstance().reformatDate(
                                basicTemplateModel.getResult().getCustomerDetails().getPrimeValidTillTime(),
                                "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
                successfulBinding.amountText.setText(
                        basicTemplateModel.getResult().getCustomerDetails().getPrimePackage());
            } else {
                successfulBinding.footerTitle.setVisibility(View.GONE);
            }
        } else {
            successfulBinding.footerTitle.setVisibility(View.GONE);
        }
    }

    public void shareReferAndEarn() {
        // The values are null if handleReferAndEarnModel has not accepted a model yet.
        listener.shareReferral(title, mail_content, mail_message, url);
    }

    public void openOrderHistory() {
        listener.onOrderHistoryRequested();
    }

    public void openScratchCards() {
        // The host is notified only when a scratch-card list with at least one card has been
        // received.
        if (getScratchCardResult() != null && getScratchCardResult().getScratchList() != null &&
                getScratchCardResult().getScratchList().size() > 0) {
            listener.showScratchCards(getScratchCardResult());
        }
    }

    public void goBack() {
        listener.navigateBack();
    }

    public void trackOrderNavigation() {
        // M2 placements use their own category and label; every other flag, including null, uses
        // the generic ones.
        if ("PLACED_SUCCESSFUL_FROM_M2".equals(intentValue)) {
            googleAnalyticsHelper.sendEvent("Navigation 2", "Track Order", "M2 - Order Successful");
        } else {
            googleAnalyticsHelper.sendEvent("Navigation", "Track Order", "Order Successful");
        }
        listener.onTrackOrderNavigated(true);
    }

    /**
     * The snackbar view action after a subscription is enabled: a track-order exit, so it is
     * tracked like one; the screen navigates on its own.
     */
    public void onSubscriptionViewClicked() {
        googleAnalyticsHelper.sendEvent("Navigation", "Track Order", "Order Successful");
    }

    public String getTrackingOrderId() {
        // COD and NOP orders take the id from the cart details' order_id. Other orders take the
        // complete-order result id, and "" is returned when neither is present. The cashback body
        // and the scratch-card save both send this value.
        if (isCodOrNopOrder()) {
            return getOrderId3();
        } else if (completeOrderResponse != null && completeOrderResponse.getResult() != null
                && !TextUtils.isEmpty(completeOrderResponse.getResult().getOrderId())) {
            return completeOrderResponse.getResult().getOrderId();
        }
        return "";
    }

    public String getOrderIdText() {
        if (isCodOrNopOrder()) {
            // Same sources and order as getTrackingOrderId, prefixed with the localized order-id
            // label; returns "" without the label when no id exists.
            return getAppContext().getString(app.subscription.repository.Strings.text_order_id) + getOrderId3();
        } else if (completeOrderResponse != null && completeOrderResponse.getResult() != null
                && !TextUtils.isEmpty(completeOrderResponse.getResult().getOrderId())) {
            return getAppContext().getString(app.subscription.repository.Strings.text_order_id)
                    + completeOrderResponse.getResult().getOrderId();
        }
        return "";
    }

    private String getProductType() {
        // Both flags false gives "", so isPrimeOrder and isNonPrimeOrder are both false; this can
        // only happen before checkProductTypes runs.
        if (isPrimeProduct && isNonPrimeProduct) {
            return "MIXED_PRODUCT";
        } else if (isPrimeProduct) {
            return "PRIME_PRODUCT";
        } else if (isNonPrimeProduct) {
            return "NON_PRIME_PRODUCT";
        }
        return "";
    }

    public String getOrderSuccessHeader() {
        // Returns the configured banner header, or "" when any level is missing or the header is
        // empty.
        if (configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getOrderSuccessBlockBanners() != null
                && !TextUtils.isEmpty(configurationResponse.getResult()
                .getConfigDetails().getOrderSuccessBlockBanners().getHeader())) {
            return configurationResponse.getResult().getConfigDetails().getOrderSuccessBlockBanners().getHeader();
        }
        return "";
    }

    public String getOrderSuccessSubHeader() {
        if (configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getOrderSuccessBlockBanners() != null
                && !TextUtils.isEmpty(configurationResponse.getResult()
                .getConfigDetails().getOrderSuccessBlockBanners().getSubHeader())) {
            return configurationResponse.getResult().getConfigDetails().getOrderSuccessBlockBanners().getSubHeader();
        }
        return "";
    }

    public String getRefillHeader() {
        if (configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getRefillSectionValues() != null
                && !TextUtils.isEmpty(configurationResponse.getResult()
                .getConfigDetails().getRefillSectionValues().getHeader())) {
            return configurationResponse.getResult().getConfigDetails().getRefillSectionValues().getHeader();
        }
        return "";
    }

    public String getReferButtonDescription() {
        return referEarnResponse != null
                && !TextUtils.isEmpty(referEarnResponse.getButtonDescription())
                ? referEarnResponse.getButtonDescription() : "";
    }

    public String getReferralCode() {
        return referAndEarnResponse != null
                && !TextUtils.isEmpty(referAndEarnResponse.getReferralCode())
                ? referAndEarnResponse.getReferralCode() : "";
    }

    public String getRefillSubHeader() {
        // Unlike getRefillHeader, this reads the stored configuration again on each call instead
        // of using the cached field.
        ConfigurationResponse configResponse = new Gson().fromJson(
                NetmedsPreferences.getInstance(context).getConfiguration(),
                ConfigurationResponse.class);

        if (configResponse != null && configResponse.getResult() != null
                && configResponse.getResult().getConfigDetails() != null
                && configResponse.getResult().getConfigDetails().getRefillSectionValues() != null
                && !TextUtils.isEmpty(configResponse.getResult()
                .getConfigDetails().getRefillSectionValues().getSubHeader())) {
            return configResponse.getResult().getConfigDetails().getRefillSectionValues().getSubHeader();
        }
        return "";
    }

    public String getGreetingsText() {
        // The subscription flag overrides the greeting chosen in applyPlacedSuccessfulFlag.
        return SubscriptionState.getInstance().getSubscriptionFlag()
                ? getAppContext().getString(Strings.text_refill_greeting_thanks_and_process)
                : greetingsDescription;
    }

    public String getPlacedSuccessfulTitle() {
        return SubscriptionState.getInstance().getSubscriptionFlag()
                ? getAppContext().getString(Strings.text_title_refill_placed_successful)
                : placedSuccessfulTitle;
    }

    public int getSubscriptionVisibility() {
        // Returns INVISIBLE rather than GONE, so the block keeps its space. For example, an M1
        // order with a delivery estimate, no this-issue order and no refill reply shows the block;
        // a refill reply hides it.
        return !SubscriptionState.getInstance().getThisIssueOrder()
                && !refillFlag
                && !TextUtils.isEmpty(CheckoutStateHolder.getDeliveryEstimate())
                && (isCreateNewSubOrder || isM1Order)
                ? View.VISIBLE : View.INVISIBLE;
    }

    public String getSubscriptionButtonText() {
        // The subscription flag takes priority, then order flows get "track order", and the rest
        // get "manage".
        return SubscriptionState.getInstance().getSubscriptionFlag()
                ? getAppContext().getString(ResourceIds.text_my_subscription)
                : (isFromOrder || isCreateNewSubOrder)
                ? getAppContext().getString(Strings.text_track_order)
                : getAppContext().getString(Strings.text_manage);
    }

    public String getReferDescription() {
        return referEarnResponse != null
                && !TextUtils.isEmpty(referEarnResponse.getDescription())
                ? referEarnResponse.getDescription() : "";
    }

    public String getReferHeader() {
        return referEarnResponse != null
                && !TextUtils.isEmpty(referEarnResponse.getHeader())
                ? referEarnResponse.getHeader() : "";
    }

    public String getReferSubTitle() {
        return referEarnResponse != null
                && !TextUtils.isEmpty(referEarnResponse.getSubTitle())
                ? referEarnResponse.getSubTitle() : "";
    }

    public String getCustomerName2() {
        // Order flows build the name from the parsed address; other flows take the name from the
        // refill reply. Each returns "" when its source is missing.
        if (isFromOrder) {
            return customerAddress != null
                    ? CommonUtils.capitalize(customerAddress.getFirstname() + " " + customerAddress.getLastname())
                    : "";
        } else {
            return refillResponse != null && refillResponse.getResult() != null
                    ? refillResponse.getResult().getCustomerName() : "";
        }
    }

    public String getSubscriptionInfoText2() {
        // Priority is edit-order text when edit-order JSON exists, then the COD/NOP message, then
        // the complete-order description, then the retry text when a retry was clicked, and
        // finally "".
        if (!TextUtils.isEmpty(SubscriptionState.getInstance().getEditOrderResponse())) {
            return editOrderResponse != null && editOrderResponse.getResult() != null
                    && !TextUtils.isEmpty(editOrderResponse.getResult().getSubscriptionInfoText())
                    ? editOrderResponse.getResult().getSubscriptionInfoText() : "";
        } else if (isCodOrNopOrder()) {
            return getOrderMessage();
        } else {
            return completeOrderResponse != null && completeOrderResponse.getResult() != null
                    && !TextUtils.isEmpty(completeOrderResponse.getResult().getDescription())
                    ? completeOrderResponse.getResult().getDescription()
                    : CheckoutStateHolder.isRetryClick() ? context.getString(ResourceIds.retry_order_description_text) : "";
        }
    }

    public String getSubscriptionStatus() {
        if (!TextUtils.isEmpty(SubscriptionState.getInstance().getEditOrderResponse())) {
            // Besides returning text, this recolors noteText: green only for "SUBSCRIPTION
            // CONFIRMED" in any letter case, and squash for any other status. Each call repeats
            // the recolor.
            if (editOrderResponse != null && editOrderResponse.getResult() != null) {
                successfulBinding.noteText.setTextColor(ContextCompat.getColor(context,
                        !TextUtils.isEmpty(editOrderResponse.getResult().getSubscriptionStatusText())
                                && editOrderResponse.getResult().getSubscriptionStatusText()
                                .equalsIgnoreCase("SUBSCRIPTION CONFIRMED")
                                ? ColorResources.colorGreen : SubscriptionColors.colorSquash));
            }
            return editOrderResponse != null && editOrderResponse.getResult() != null
                    && !TextUtils.isEmpty(editOrderResponse.getResult().getSubscriptionStatusText())
                    ? editOrderResponse.getResult().getSubscriptionStatusText() : "";
        } else if (isCodOrNopOrder()) {
            return getDisplayStatus2();
        } else {
            return completeOrderResponse != null && completeOrderResponse.getResult() != null
                    && !TextUtils.isEmpty(completeOrderResponse.getResult().getDisplayStatus())
                    ? completeOrderResponse.getResult().getDisplayStatus()
                    : CheckoutStateHolder.isRetryClick() ? context.getString(ResourceIds.retry_order_text) : "";
        }
    }

    /**
     * A subscription's next delivery; else, for an order placed, the last day of its delivery
     * estimate (the block shows only with an estimate).
     */
    public String getNextDeliveryDate2() {
        if (!TextUtils.isEmpty(SubscriptionState.getInstance().getNextDeliveryIntervalDate())) {
            return SubscriptionState.getInstance().getNextDeliveryIntervalDate();
        }
        // Only order-placed flows fall back to the estimate with year; refill flows get "" here.
        return isOrderPlacedFlow() && !TextUtils.isEmpty(CheckoutStateHolder.getDeliveryEstimateWithYear())
                ? CheckoutStateHolder.getDeliveryEstimateWithYear() : "";
    }

    public boolean isSubsPopupEnabled() {
        // False when the configuration or its details are missing.
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getSubsPopupEnableFlag();
    }

    public String getPrimeMemberText2() {
        // getPrimeConfig2 substitutes an empty PrimeConfig for a missing one, so only the text
        // check decides the result.
        return getPrimeConfig2() != null && !TextUtils.isEmpty(getPrimeConfig2().getPrimeMemberText())
                ? getPrimeConfig2().getPrimeMemberText() : "";
    }

    public void parseRefillResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            // refillFlag is set only outside the create-new-fill case, and it stays true for the
            // life of this view model.
            if (!SubscriptionState.getInstance().getCreateNewFillFlag()) refillFlag = true;
            refillResponse = new Gson().fromJson(response, M3Flow2SubscriptionResponse.class);
        }
    }

    /**
     * True for M1, M2 and create-new-sub-order placements, and after setRefillOrder.
     */
    public boolean isOrderPlacedFlow() { return isFromOrder || isCreateNewSubOrder; }

    public boolean isReferEarnVisible() {
        // The refer block shows when the configuration enables it, unless every cart item is a
        // prime product.
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getReferEarnEnableFlag()
                && !isPrimeOrder();
    }

    public boolean isPrimeOnly() { return isPrimeOrder(); }

    public boolean isNonPrimeOrder() {
        // A mixed cart is neither prime nor non-prime here; both checks return false for it.
        return getProductType().equals("NON_PRIME_PRODUCT");
    }

    public boolean isPrimeOrder() {
        return getProductType().equals("PRIME_PRODUCT");
    }

    public boolean isScratchCardEnabled() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().isShowScratchCardOrderSuccess();
    }

    private void updateCurrentDate() {
        // Resets the stored subscription delivery interval as a side effect of setting the date.
        NetmedsPreferences.getInstance(context).setSubDeliveryInterval(0);
        Calendar calendar = Calendar.getInstance();
        // Builds the day number, the full month name in the default locale, and the year,
        // separated by spaces.
        currentDate = calendar.get(Calendar.DAY_OF_MONTH) + " " +
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " +
                calendar.get(Calendar.YEAR);
    }

    private boolean isCodOrNopOrder() {
        // Matches "cod" or "nop" in any letter case; an order with no complete-order reply is
        // neither.
        return getCartDetails3() != null && !TextUtils.isEmpty(getCartDetails3().getPaymentAggregator()) &&
                (getCartDetails3().getPaymentAggregator().equalsIgnoreCase("cod")
                        || getCartDetails3().getPaymentAggregator().equalsIgnoreCase("nop"));
    }

    private MStarCartDetails getCartDetails3() {
        // Never returns null; with no complete-order cart details, callers read a new empty
        // MStarCartDetails.
        return completeOrderResponse != null && completeOrderResponse.getResult() != null &&
                completeOrderResponse.getResult().getCartDetails() != null
                ? completeOrderResponse.getResult().getCartDetails() : new MStarCartDetails();
    }

    /**
     * Sent with the scratch-card list request; it comes from the complete-order cart details.
     */
    private int getCartId() { return getCartDetails3() != null ? getCartDetails3().getId() : -1; }

    private String getOrderId3() {
        // Returns "" when the cart details have no order_id.
        return getCartDetails3() != null && !TextUtils.isEmpty(getCartDetails3().getOrder_id())
                ? getCartDetails3().getOrder_id() : "";
    }

    private String getOrderMessage() {
        // Returns "" unless the complete-order reply has a NOP/COD status with a message.
        return getOrderStatusForNopAndCod() != null && !TextUtils.isEmpty(getOrderStatusForNopAndCod().getMessage())
                ? getOrderStatusForNopAndCod().getMessage() : "";
    }

    private MStarCompleteOrderStatusForNOPAndCOD getOrderStatusForNopAndCod() {
        // Never returns null; a missing status block becomes an empty object whose getters the
        // callers check for emptiness.
        return completeOrderResponse != null && completeOrderResponse.getResult() != null &&
                completeOrderResponse.getResult().getOrderStatusForNOPAndCOD() != null
                ? completeOrderResponse.getResult().getOrderStatusForNOPAndCOD() : new MStarCompleteOrderStatusForNOPAndCOD();
    }

    private String getDisplayStatus2() {
        // The getter name getDisplayStaus is kept as the model spells it.
        return getOrderStatusForNopAndCod() != null && !TextUtils.isEmpty(getOrderStatusForNopAndCod().getDisplayStaus())
                ? getOrderStatusForNopAndCod().getDisplayStaus() : "";
    }

    private PrimeConfig getPrimeConfig2() {
        // Never returns null; a missing prime configuration becomes a new PrimeConfig.
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getPrimeConfig() != null
                ? configurationResponse.getResult().getConfigDetails().getPrimeConfig() : new PrimeConfig();
    }

    private void clearOrderSession() {
        // Resets the checkout singletons for incomplete, temporary and edited orders, and clears
        // out-of-stock state, so the next cart starts without this order's session.
        CheckoutStateHolder.setItemInsideOrderMap(null);
        CheckoutStateHolder.setIncompleteOrder(false);
        CheckoutStateHolder.setInCompleteOrderId("");
        CheckoutStateHolder.setM2ChangeToM1(false);
        CheckoutStateHolder.setTempCart(false);
        CheckoutStateHolder.setTempCartId(0);
        CheckoutStateHolder.setEditOrder(false);
        OutOfStockCartState.clearAll();
        CheckoutStateHolder.setPayAndEditM2Order(false);

        // Resets the subscription interval counters. The edit-order JSON and subscription flag are
        // left in place because later getters still read them.
        SubscriptionState.getInstance().setNoOfIssueInterval(0);
        SubscriptionState.getInstance().setRefillIntervalChanged(false);
    }

    // Scratch Card methods
    public void revealScratchCard(ScratchCard scratchCard, boolean isRevealed) {
        // The card and reveal state are stored before the save request, because dispatchRequest
        // reads both when building it.
        setSaveScratchCard(scratchCard);
        mIsScratchCardRevealed = isRevealed;
        // The host is notified before the save is sent; the outcome arrives later through
        // handleScratchCardResponse.
        listener.onScratchCardShown();
        dispatchRequest(50137);
    }

    public void skipScratchCard() {
        listener.onNoScratchCardCode();
    }

    private String getScratchCardCode() {
        // Returns "" when no card is saved or the card has no code.
        return getSaveScratchCard() != null && !TextUtils.isEmpty(getSaveScratchCard().getCode())
                ? getSaveScratchCard().getCode() : "";
    }

    private void notifyScratchCardStatus(int status) {
        // Only reports before a reveal; after a reveal, onScratchCardRevealed takes over.
        if (!mIsScratchCardRevealed) {
            listener.onScratchCardStatus(status);
        }
    }

    private void onScratchCardRevealed() {
        if (mIsScratchCardRevealed) {
            // Acts only after a reveal. An empty code or the code "BLNT" is reported as no code;
            // any other code passes the saved card to the host.
            if (!TextUtils.isEmpty(getScratchCardCode()) && !getScratchCardCode().equals("BLNT")) {
                listener.onScratchCardAvailable(getSaveScratchCard());
            } else {
                listener.onNoScratchCardCode();
            }
        }
    }

    // 50135 fetches the scratch card list, 50137 saves the selected card
    private void dispatchRequest(int requestId) {
        // When offline, nothing is sent and handleResult will not run for this id, so the loader
        // shown for it (a revealed card's) is hidden here.
        if (!NetworkUtils.isNetworkConnected(context)) {
            listener.hideLoader();
            return;
        }
        // Ids other than the two below do nothing.
        switch (requestId) {
            case 50135:
                // The cart id comes from the complete-order cart details.
                MStarRequests.getInstance().getReward(this,
                        NetmedsPreferences.getInstance(context).getMorningStarHeaderMap(), getCartId());
                break;
            case 50137:
                // Sends the saved card's code, the tracking order id, and 1 or 0 for the reveal
                // state.
                MStarRequests.getInstance().saveReward(this,
                        NetmedsPreferences.getInstance(context).getMorningStarHeaderMap(),
                        getScratchCardCode(), getTrackingOrderId(),
                        mIsScratchCardRevealed ? 1 : 0);
                break;
        }
    }

    private void submitCashback() {
        // Unlike dispatchRequest, this call has no connectivity check before sending.
        MStarRequests.getInstance().applySingleShipmentCashBack(this,
                NetmedsPreferences.getInstance(context).getMorningStarHeaderMap(), buildCashbackRequestBody());
    }

    private MultipartBody buildCashbackRequestBody() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("orderId", getTrackingOrderId())
                .addFormDataPart("cashbackAmount", CheckoutStateHolder.getSingleShipmentCashBackAmount().toPlainString())
                .build();
    }

    @Override
    public void onEvent(int event, String response) {
        // The loader is hidden before the event is passed to the parent's handling.
        listener.hideLoader();
        super.onEvent(event, response);
    }

    // Getters/Setters
    public void setDiagnosticOrderDate(String hbDate) { this.diagnosticOrderDate = hbDate; }
    public void setDiagnosticOrderId(String orderId) { this.diagnosticOrderId = orderId; }
    public void setDiagnosticOrderCreationDetail(Bundle bundle) { this.diagnosticOrderCreationDetail = bundle; }
    /**
     * Moves the screen into the create-new-sub-order flow; isOrderPlacedFlow stays true because it
     * accepts either flag.
     */
    public void setRefillOrder() { isFromOrder = false; isCreateNewSubOrder = true; }
    public ScratchCard getSaveScratchCard() { return saveScratchCard; }
    public void setSaveScratchCard(ScratchCard saveScratchCard) { this.saveScratchCard = saveScratchCard; }
    public ScratchCardResult getScratchCardResult() { return scratchCardResult; }
    public void setScratchCardResult(ScratchCardResult scratchCardResult) { this.scratchCardResult = scratchCardResult; }
    /**
     * Receives each non-empty refer-and-earn reply parsed by handleReferAndEarnResponse.
     */
    public MutableLiveData<MStarBasicResponseTemplateModel> getReferAndEarnLiveData() { return referAndEarnMutableLiveData; }

    private LinearLayoutManager createHorizontalLayoutManager() {
        // Horizontal so the banners scroll sideways in bankList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }

    /**
     * Callbacks from this view model to the host screen for loading, navigation, sharing and
     * scratch-card events; init requires a non-null implementation.
     */
    public interface OrderSuccessListener {
        /**
         * Read once in init to decide whether the scratch-card list is requested.
         */
        boolean shouldSkipScratchCard();
        void showLoader();
        void hideLoader();
        void onOrderStateReset();
        void showScratchCards(ScratchCardResult scratchCardResult);
        void navigateBack();
        void onOrderHistoryRequested();
        void shareReferral(String title, String content, String message, String url);
        /**
         * trackOrderNavigation always passes true.
         */
        void onTrackOrderNavigated(boolean orderSuccess);
        void onScratchCardAvailable(ScratchCard scratchCard);
        void onNoScratchCardCode();
        /**
         * Receives View.VISIBLE or View.GONE, and only before a card is revealed.
         */
        void onScratchCardStatus(int visibility);
        void onScratchCardShown();
    }
}

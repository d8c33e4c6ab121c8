/*
 * Drives the Prime membership screen: it checks whether the user is an active member, reads the
 * cart, and adds a chosen or existing Prime plan to the cart, reporting progress through the
 * PrimeListener given to initialize. Each request is sent by dispatchRequest with a numeric
 * request type, and its reply returns through handleResult under the same type. There it is
 * parsed, and the parser may chain the next request; for example, cart creation is followed by
 * add-to-cart. Failures arrive in onEvent, which records the type in failedTransactionId, and
 * cleanup sends that type again. Membership and cart state reach observers through
 * primeMembershipLiveData, and a nested WebViewClient hands mailto links to an email app.
 */
package app.viewmodel;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.NFMFeatures;
import com.obretia.netmeds.base.model.NFMPlan;
import com.obretia.netmeds.base.model.PrimeConfig;
import com.obretia.netmeds.base.model.PrimeMemberShipModel;

import java.lang.ref.WeakReference;
import java.util.List;

import app.adapter3.MembershipPlanAdapter;
import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.mstar.MStarRequests;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

/**
 * View model for the Prime membership screen.
 */
public class PrimeMembershipViewModel extends CountdownViewModel implements MembershipPlanAdapter.PlanSelectListener {

    /**
     * Every add-to-cart request sends a quantity of one.
     */
    private static final int productQuantity = 1;
    /**
     * Set by initialize; nearly every method calls it without a null check, so initialize must run
     * first.
     */
    private PrimeListener listener;
    private NetmedsPreferences basepreference;
    /**
     * Prime settings read from the stored configuration in initialize, or an empty PrimeConfig
     * when the configuration lacks them.
     */
    private PrimeConfig primeConfig;
    /**
     * Prime line found in the last cart reply, or null when the cart has no lines or the reply has
     * no cart details; request 50004 reads its product code.
     */
    private MStarProductDetails addedPrimeProduct;
    /**
     * Plan picked through onPlanSelected; request 50003 sends its product code.
     */
    private NFMPlan selectedNFMPlan;
    private PrimeMemberShipModel primeMemberShipModel;
    /**
     * Set by checkMembershipStatus; when true, a non-member result is published directly instead
     * of fetching the cart first.
     */
    private Boolean isGuestUser = Boolean.FALSE;
    /**
     * Request type of the last failure or offline attempt, which cleanup sends again; it starts at
     * 0, which retryLastRequest treats as a membership re-check.
     */
    private int failedTransactionId;
    /**
     * Voucher code taken from the cart reply and sent when request 50036 removes it.
     */
    private String appliedVoucher = "";
    private ConfigurationResponse configurationResponse;
    public final androidx.lifecycle.MutableLiveData<PrimeMemberShipModel> primeMembershipLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * True only after a membership reply with status true, prime true and expired false.
     */
    private boolean primeUserFlag = false;

    public PrimeMembershipViewModel(Application application) {
        super(application);
    }

    /**
     * With a positive stored cart id the plan is added directly (50003). Otherwise a cart is
     * created first (50002), and handleCartCreated calls back here once the new id is saved, so
     * the add follows.
     */
    private void routeAddToCart() {
        if (this.basepreference.getMorningStarCartId() > 0) {
            dispatchRequest(50003);
        } else {
            dispatchRequest(50002);
        }
    }

    /**
     * Copies the voucher, the Prime line and the open status from a cart reply into state and
     * preferences, then republishes the membership model so observers refresh. A blank voucher
     * leaves the previous appliedVoucher and the voucher flag as they were.
     */
    private void applyCartDetails(MStarCartDetails cartDetails) {
        if (cartDetails != null) {
            if (!TextUtils.isEmpty(cartDetails.getAppliedGeneralVouchers())) {
                this.appliedVoucher = cartDetails.getAppliedGeneralVouchers();
                CheckoutStateHolder.setVoucherApplied(true);
            }
            if (cartDetails.getLines() != null && cartDetails.getLines().size() > 0) {
                selectPrimeProduct(cartDetails.getLines());
            } else {
                this.addedPrimeProduct = null;
            }
            // Any status other than open, compared without case, stores false; a null status also
            // stores false.
            this.basepreference.setCartOpen("open".equalsIgnoreCase(cartDetails.getCartStatus()));
            primeMembershipLiveData.setValue(primeMemberShipModel);
        }
    }

    /**
     * Records the failed type and asks the listener to show the error view; cleanup later hides it
     * and sends the request again.
     */
    private void handleTransactionFailure(int requestId) {

        this.listener.hideProgress();
        this.failedTransactionId = requestId;
        this.listener.setLoading(true);
    }

    /**
     * Each Boolean in the chain is null-checked before unboxing, because a field missing from the
     * JSON leaves it null. Only status true, prime true and expired false count as an active
     * member; anything else, including a reply that parses to null, takes the else path.
     */
    private void parsePrimeMembership(String resultString) {
        this.primeMemberShipModel = new Gson().fromJson(resultString, PrimeMemberShipModel.class);
        if (this.primeMemberShipModel != null && this.primeMemberShipModel.getStatus() != null &&
            this.primeMemberShipModel.getStatus() &&
            this.primeMemberShipModel.getResult() != null &&
                this.primeMemberShipModel.getResult().getPrime() != null &&
                this.primeMemberShipModel.getResult().getPrime() &&
                this.primeMemberShipModel.getResult().isExpired() != null &&
                !this.primeMemberShipModel.getResult().isExpired()) {
                setPrimeUserFlag(true);
                this.primeMembershipLiveData.setValue(primeMemberShipModel);

        } else {
            setPrimeUserFlag(false);
            // For guests the model is published as it is. Signed-in non-members fetch cart details
            // first, and the cart reply publishes the model.
            if (this.isGuestUser) {
                this.primeMembershipLiveData.setValue(primeMemberShipModel);
            } else {
                dispatchRequest(50005);
            }

        }
    }

    /**
     * Reply to request 50004. On success the flow moves on through proceedAfterSuccess. On failure
     * the English reason is shown when present and 50004 is marked for retry. An empty reply does
     * nothing.
     */
    private void handleGenericResponse(String resultString) {
        if (!TextUtils.isEmpty(resultString)) {
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel =
                    new Gson().fromJson(resultString, MStarBasicResponseTemplateModel.class);
            if (mStarBasicResponseTemplateModel != null &&
                    mStarBasicResponseTemplateModel.getStatus() != null && "Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus())) {
                proceedAfterSuccess();
            } else {
                if (mStarBasicResponseTemplateModel != null && mStarBasicResponseTemplateModel.getReason() != null
                        && !TextUtils.isEmpty(mStarBasicResponseTemplateModel.getReason().getReason_eng())) {
                    this.listener.showError(mStarBasicResponseTemplateModel.getReason().getReason_eng());
                }
                this.failedTransactionId = 50004;
            }
        }
    }

    /**
     * Reply to request 50005. With cart details, the cart state is applied. Without them, the
     * Prime line is cleared and the model is still published, so observers get an update either
     * way. A null reply publishes nothing.
     */
    private void handleCartResponse(String resultString) {
        if (resultString != null) {
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel =
                    new Gson().fromJson(resultString, MStarBasicResponseTemplateModel.class);
            if (mStarBasicResponseTemplateModel != null && mStarBasicResponseTemplateModel.getResult() != null
                    && mStarBasicResponseTemplateModel.getResult().getCartDetails() != null) {
                    applyCartDetails(mStarBasicResponseTemplateModel.getResult().getCartDetails());
            } else {
                this.addedPrimeProduct = null;
                primeMembershipLiveData.setValue(primeMemberShipModel);
            }
        }
    }

    /**
     * Sends the request for the given type only when the listener reports a network. Offline,
     * nothing is sent and no failure is recorded here, so callers that need a retry set
     * failedTransactionId themselves.
     */
    private void dispatchRequest(int requestType) {
        if (this.listener.isNetworkAvailable()) {
            this.listener.showProgress();
            switch (requestType) {
                // create cart
                case 50002:
                    MStarRequests.getInstance().createCart(this, this.basepreference.getMorningStarHeaderMap());
                    break;

                // add the selected plan to the cart
                case 50003:
                    MStarRequests.getInstance().addProductToCart(this, this.basepreference.getMorningStarHeaderMap(), getSelectedNFMPlan().getProductCode(), productQuantity, null);
                    break;

                // update the Prime product already in the cart
                case 50004:
                    // The alternate cart id is passed only when the alternate cart is enabled;
                    // otherwise null is passed.
                    MStarRequests.getInstance().addProductToCart(this, this.basepreference.getMorningStarHeaderMap(), getAddedPrimeProduct().getProductCode(),
                            productQuantity, OrderStateHolder.getInstance().isAlternateCartEnabled() ? this.basepreference.getAlternateCartId() : null);
                    break;

                // cart details
                case 50005:
                    MStarRequests.getInstance().fetchCartDetails(this, this.basepreference.getMorningStarHeaderMap(), null, requestType);
                    break;

                // Prime membership status
                case 500146:
                    MStarRequests.getInstance().fetchPrimeMembership(this, this.basepreference.getMorningStarHeaderMap());
                    break;

                // remove the applied voucher
                case 50036:
                    // Removes the voucher recorded from the last cart reply, passing the alternate
                    // cart id when that cart is enabled.
                    MStarRequests.getInstance().unapplyVoucher(this,this.basepreference.getMorningStarHeaderMap(), appliedVoucher, OrderStateHolder.getInstance().isAlternateCartEnabled() ? this.basepreference.getAlternateCartId() : null);
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * Stores the new cart id only when it is above zero, then routes again. Because the stored id
     * is now positive, routeAddToCart picks 50003 instead of creating another cart. A zero or
     * missing id ends the chain with no message.
     */
    private void handleCartCreated(String resultString) {
        MStarBasicResponseTemplateModel basicResponseTemplateModel =
                new Gson().fromJson(resultString, MStarBasicResponseTemplateModel.class);
        if (basicResponseTemplateModel != null && basicResponseTemplateModel.getResult() != null && basicResponseTemplateModel.getResult().getCart_id() > 0) {
            this.basepreference.setMorningStarCartId(basicResponseTemplateModel.getResult().getCart_id());
            routeAddToCart();
        }
    }

    /**
     * When the reason code means the cart was not found, a new cart is created, which leads back
     * to 50003 through handleCartCreated. Any other failure shows the generic add-to-cart error.
     */
    private void handleAddProductResponse(String resultString) {
        MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel =
                new Gson().fromJson(resultString, MStarBasicResponseTemplateModel.class);
        if (mStarBasicResponseTemplateModel != null && "Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus())) {
            this.listener.showAddToCartSuccess();
        } else if (mStarBasicResponseTemplateModel != null
                && mStarBasicResponseTemplateModel.getReason() != null && CommonUtils.isCartNotFoundError(mStarBasicResponseTemplateModel.getReason().getReason_code())) {
            dispatchRequest(50002);
        } else {
            this.listener.showError(getAppContext().getString(ResourceIds.text_unable_to_add_to_cart));
        }
    }

    /**
     * Known request types are sent again unchanged. Any other value, including the initial 0,
     * re-runs the membership check with the last guest flag.
     */
    private void retryLastRequest(int requestType) {
        switch (requestType) {
            case 50002:
            case 50003:
            case 50004:
            case 50005:
            case 50036:
                dispatchRequest(requestType);
                break;

            default:
                checkMembershipStatus(isGuestUser);
                break;
        }
    }

    /**
     * Reply to voucher removal. On success the voucher flag is cleared before proceedAfterSuccess
     * runs, so that call skips the voucher branch instead of removing the voucher again. An empty
     * reply marks 50036 for retry.
     */
    private void handleVoucherRemoval(String resultString) {
        if (!TextUtils.isEmpty(resultString)) {
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel =
                    new Gson().fromJson(resultString, MStarBasicResponseTemplateModel.class);
            if ("Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus())) {
                CheckoutStateHolder.setVoucherApplied(false);
                this.proceedAfterSuccess();
            }
        } else {
            this.failedTransactionId = 50036;
        }
    }

    /**
     * Keeps the last matching line, so with two Prime lines the later one wins; with no match,
     * null is stored.
     */
    private void selectPrimeProduct(List<MStarProductDetails> productDetailsList) {
        MStarProductDetails primeProduct = null;
        for (MStarProductDetails productDetails : productDetailsList) {
            if (productDetails != null && CommonUtils.isPrimeProductCode(productDetails.getProductCode(), configurationResponse)) {
                primeProduct = productDetails;
            }
        }
        this.addedPrimeProduct = primeProduct;
    }

    private void setPrimeConfig(PrimeConfig primeConfig) {
        this.primeConfig = primeConfig;
    }

    private void setPrimeUserFlag(boolean primeUserFlag) {
        this.primeUserFlag = primeUserFlag;
    }

    private void requestApplyVoucher() {
        dispatchRequest(50036);
    }

    /**
     * Hides the loader first for every reply, then routes by the type that dispatchRequest sent.
     * For 500146 a null reply is ignored.
     */
    @Override
    public void handleResult(String resultString, int requestType) {
        this.listener.hideProgress();
        switch (requestType) {
            case 50002:
                handleCartCreated(resultString);
                break;

            case 50003:
                handleAddProductResponse(resultString);
                break;

            case 50004:
                handleGenericResponse(resultString);
                break;

            case 50005:
                handleCartResponse(resultString);
                break;

            case 500146:
                if (resultString != null) {
                    parsePrimeMembership(resultString);
                }
                break;

            case 50036:
                handleVoucherRemoval(resultString);
                break;

            default:
                break;
        }
    }

    /**
     * Updates the Prime line already in the cart. When offline, it only records 50004 so that
     * cleanup can retry it.
     */
    public void addPrimeProductToCart() {
        boolean isNetwork = this.listener.isNetworkAvailable();
        this.listener.setSubmitEnabled(isNetwork);
        if (isNetwork) {
            this.listener.showProgress();
            dispatchRequest(50004);
        } else {
            this.failedTransactionId = 50004;
        }
    }

    public MStarProductDetails getAddedPrimeProduct() {
        return this.addedPrimeProduct;
    }

    public PrimeConfig getPrimeConfig() {
        return this.primeConfig;
    }

    /**
     * Starts the screen flow. The guest flag given here decides in parsePrimeMembership whether
     * the cart is fetched, and retries reuse it.
     */
    public void checkMembershipStatus(Boolean isGuestUser) {
        this.isGuestUser = isGuestUser;
        boolean isNetwork = this.listener.isNetworkAvailable();
        this.listener.setSubmitEnabled(isNetwork);
        if (isNetwork) {
            dispatchRequest(500146);
        } else {
            this.failedTransactionId = 500146;
        }
    }

    public androidx.lifecycle.MutableLiveData<PrimeMemberShipModel> getPrimeMembershipLiveData() {
        return primeMembershipLiveData;
    }

    public Boolean getPrimeUserFlag() {
        return primeUserFlag;
    }

    public NFMPlan getSelectedNFMPlan() {
        return selectedNFMPlan;
    }

    /**
     * Must run before any other call. The configuration is read through the shared
     * NetmedsPreferences instance, not the one passed in; if any part is missing, the result is an
     * empty PrimeConfig.
     */
    public void initialize(PrimeListener primeListener, NetmedsPreferences basepreference) {
        this.listener = primeListener;
        this.basepreference = basepreference;
        this.configurationResponse = new Gson()
                .fromJson(NetmedsPreferences.getInstance(getAppContext().getApplicationContext())
                        .getConfiguration(), ConfigurationResponse.class);
        setPrimeConfig(this.configurationResponse != null && this.configurationResponse.getResult() != null
                && this.configurationResponse.getResult().getConfigDetails() != null
                ? configurationResponse.getResult().getConfigDetails().getPrimeConfig() : new PrimeConfig());
    }

    public void onPrimeScreenOpened() {
        this.listener.showPrimeScreen();
    }

    /**
     * Picks the next step after a successful update. If a voucher is applied, it is removed first,
     * and that reply calls back here. Else, if preferences say to proceed to the cart, the
     * listener navigates. Otherwise the plan is added to the cart. Example: voucher applied, then
     * 50036 succeeds, the flag is cleared, this runs again and adds to cart.
     */
    public void proceedAfterSuccess() {
        if (CheckoutStateHolder.isVoucherApplied()) {
            requestApplyVoucher();
        } else if (basepreference.shouldProceedToCart()) {
            this.listener.navigateToLogin();
        } else {
            this.listener.showProgress();
            this.routeAddToCart();
        }
    }

    public void onPrimeDismissed() {
        this.listener.closeScreen();
    }

    public void setSelectedNFMPlan(NFMPlan selectedNFMPlan) {
        this.selectedNFMPlan = selectedNFMPlan;
    }

    public void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);      // toggle java script
        webSettings.setLoadWithOverviewMode(true);   // load wv with width of the device
        webSettings.setUseWideViewPort(true);        // automatically scale img to fit screen
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);     // default cache mode
        webSettings.setDomStorageEnabled(true);      // toggle DOM storage api
        // Blocks insecure http subresources on pages loaded over https.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public void onPlanSelected(NFMPlan planInfo) {
        // Stores the plan before showing its details, so a later add-to-cart sends this plan.
        setSelectedNFMPlan(planInfo);
        this.listener.showPlanDetails(planInfo.getDuration(), planInfo.getFeatures());
    }

    @Override
    public void cleanup() {
        // Runs the base cleanup, hides the error view, then sends again whatever
        // failedTransactionId holds.
        super.cleanup();
        this.listener.setLoading(false);
        retryLastRequest(failedTransactionId);
    }

    @Override
    public void onEvent(int requestType, String identifier) {
        // handleTransactionFailure already stores any type, listed below or not; an unlisted type
        // makes cleanup fall back to the membership check.
        handleTransactionFailure(requestType);
        switch (requestType) {
            case 50002:
                this.failedTransactionId = 50002;
                break;

            case 50003:
                this.failedTransactionId = 50003;
                break;

            case 50004:
                this.failedTransactionId = 50004;
                break;

            case 50005:
                this.failedTransactionId = 50005;
                break;

            case 500146:
                this.failedTransactionId = 500146;
                break;

            case 50036:
                this.failedTransactionId = 50036;
                break;

            default:
                break;

        }
    }

    /**
     * Activity listener for performing various actions delegated by the view model.
     */
    public interface PrimeListener {

        /**
         * Checks network availability
         */
        boolean isNetworkAvailable();

        /**
         * Displays loader
         */
        void showProgress();

        /**
         * Called when the selected plan has been added to the cart
         */
        void showAddToCartSuccess();

        /**
         * Hides loader after a request completes or fails
         */
        void hideProgress();

        /**
         * Shows or hides the request error view
         */
        void setLoading(boolean status);

        /**
         * Proceed to cart.
         */
        void navigateToLogin();

        /**
         * Closes the Prime screen
         */
        void closeScreen();

        /**
         * Displays error message
         */
        void showError(String message);

        /**
         * Displays feature list for selected plan
         */
        void showPlanDetails(int duration, List<NFMFeatures> features);

        /**
         * Updates the view for the current network state
         */
        void setSubmitEnabled(boolean status);

        /**
         * Executes actions required when the Prime screen opens.
         */
        void showPrimeScreen();

    }

    /**
     * Custom client for handling mailto links
     */
    public static class MailToWebViewClient extends WebViewClient {
        /**
         * A weak reference, so the client does not keep a finished activity alive. The constructor
         * needs an Activity context, or the cast throws.
         */
        private final WeakReference<Activity> mActivityRef;

        public MailToWebViewClient(Context context) {
            mActivityRef = new WeakReference<>((android.app.Activity) context);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Request-based callback used on newer API levels; both overloads share handleUrl.
            return handleUrl(request.getUrl().toString(), view);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url, view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        /**
         * Always consumes the URL by returning true. A mailto link opens an email app and reloads
         * the page; other URLs load in this same WebView. If the activity has been collected, a
         * mailto link is consumed with no action.
         */
        private boolean handleUrl(String url, WebView view) {
            if (url.startsWith("mailto:")) {
                android.app.Activity activity = mActivityRef.get();
                if (activity != null) {
                    MailTo mailTo = MailTo.parse(url);
                    Intent i = createEmailIntent(activity, mailTo.getTo(), mailTo.getSubject(),
                            mailTo.getBody(), mailTo.getCc());
                    try {
                        activity.startActivity(i);
                    } catch (android.content.ActivityNotFoundException e) {
                        // No email app is installed; the link is consumed and nothing opens.
                    }
                    view.reload();
                    return true;
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * Builds a send intent from the parsed mailto parts; cc is added only when present.
         */
        private Intent createEmailIntent(Context context, String address, String subject,
                                         String body, String cc) {
            // The message/rfc822 type limits the chooser to email apps. EXTRA_EMAIL and EXTRA_CC
            // take arrays.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (cc != null) {
                intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
            }
            intent.setType("message/rfc822");
            return intent;
        }
    }
}

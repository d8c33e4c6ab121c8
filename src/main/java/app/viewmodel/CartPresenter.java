/*
 * Runs the cart screen as a view model. It keeps the last fetched cart, wallet, coupon,
 * prescription and alternate-product data in fields, sends numbered requests through
 * dispatchTransaction, and turns each reply into calls on the CartView callback. An entry point
 * such as loadCart, a quantity change, a save-for-later action, a promo action or the wallet
 * toggle first writes its inputs into fields, because the request builders read them from there.
 * It then sends an id, and the handler picked by handleResult or onEvent for that id usually sends
 * the next one, so one action can chain through unflagging, alternates, cart details, customer
 * details, coupons and wallet balance. Some state is read from and written to holder classes such
 * as CheckoutStateHolder, OutOfStockCartState, SubscriptionState, OrderStateHolder and
 * PrescriptionHolder through static accessors instead of fields. initialize must run before
 * loadCart or any user action, since those paths use callback and basePreference.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.Cart;
import com.obretia.netmeds.base.model.CartSubstitutionBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.CartSubstitutionRequest;
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel;
import com.obretia.netmeds.base.model.CartSwitchResult;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateLineItem;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DigitizedRxList;
import com.obretia.netmeds.base.model.DigitizedRxResponse;
import com.obretia.netmeds.base.model.HRVProduct;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MStarUsedWalletAmountModel;
import com.obretia.netmeds.base.model.MstarAlgoliaResponse;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.MstarBrainSinConfigDetails;
import com.obretia.netmeds.base.model.MstarPrescriptionDetails;
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest;
import com.obretia.netmeds.base.model.PromoCodeList;
import com.obretia.netmeds.base.model.RecommendedProductResponse;
import com.obretia.netmeds.base.model.StockUnAvailabilityProducts;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.adapter3.CartAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.FacebookPixelHelper;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.PrescriptionHolder;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.config.AppConfig;
import app.mstar.MStarRequests;
import app.payment2.PaymentUtils;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import org.koin.java.KoinJavaComponent;
import okhttp3.MultipartBody;

/**
 * Drives the cart screen. User actions set fields and call dispatchTransaction with an id. Replies
 * come back through handleResult or onEvent, and each handler usually sends the next id in the
 * chain.
 */
public class CartPresenter extends CountdownViewModel implements CartAdapter.CartItemCallback, CommonUtils.UploadCallback {
    /**
     * Ids above 100000 exist only in this class. Each shares a request with a server id (100001
     * fetches the cart like 50005, 100002 and 100003 fetch the wallet like 51001) but routes its
     * reply differently. Keep the dispatch, handleResult and onEvent cases in step when adding one.
     */
    private static final int GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION = 100001;
    /**
     * Reply routing differs from 51001: handleWalletBalanceResponse only hides the progress
     * indicator afterwards and sends no cart fetch.
     */
    private static final int GET_WALLET_BALLANCE_ONLY = 100002;
    /**
     * After the wallet reply, handleWalletBalanceResponse sends 100004 when alternate carts are
     * enabled and the cart is not yet switched, and 50005 otherwise.
     */
    private static final int GET_BALLANCE_AND_CHECK_ALTERNATE = 100003;
    /**
     * Its substitution reply is followed by a plain 50005 cart fetch, not 100001, so
     * handleCartLoadedActions skips the customer, coupon and wallet requests that a 100001 load
     * triggers.
     */
    private static final int GET_ALTERNATE_AND_GET_CART_DETAILS_ONLY = 100004;
    /**
     * Reply replaces notAddedProducts with full details of the codes in the out-of-stock map,
     * instead of feeding the analytics product list as 50021 does.
     */
    private static final int GET_PRODUCT_DETAILS_FOR_OUT_OF_STOCK_CHECK = 100005;
    /**
     * Set in initialize. Nearly every request and reply handler reports through it, so it must be
     * set before loadCart or any adapter callback runs.
     */
    private CartView callback;
    /**
     * Filled by onRxRequiredChanged as the adapter reports each prescription-only line, and
     * cleared in showCartItemsDialog just before a new adapter is built, so the list always
     * matches the latest adapter.
     */
    private final ArrayList<String> rxProductNameList = new ArrayList<>();
    /**
     * Product codes of prescription-only lines. dispatchTransaction sends them comma-joined as the
     * drug codes of request 50110, and only when the list is non-empty.
     */
    private final ArrayList<String> rxProductIdList = new ArrayList<>();

    private NetmedsPreferences basePreference;
    /**
     * Latest cart, replaced by each cart-details reply and by handleCartSwitchResult.
     * saveCartToPreference, showCartItemsDialog and buildSaveForLaterBody dereference it without a
     * null check, so they expect a cart to have loaded.
     */
    public MStarCartDetails cartDetails;
    private MStarCustomerDetails mStarCustomerDetails;
    private MStarProductDetails removeProduct;
    /**
     * Save-for-later list. Null until the first 600, 601, 602, 603 or 604 reply, and
     * handleCartDetailsResponse sends 603 only while it is null, so the list is fetched once and
     * later kept current by the save-for-later replies.
     */
    public List<MStarProductDetails> productDetailsList;
    /**
     * Coupons from the last 50121 reply that carried a non-empty list; an empty reply keeps the
     * previous list.
     */
    private List<PromoCodeList> promoCodeLists = new ArrayList<>();
    /**
     * Digitized prescriptions from the 50110 reply; buildPrescriptionUploadBody turns each entry
     * into one form part of the 50037 upload.
     */
    private List<DigitizedRxList> rxList;
    /**
     * Product whose alternates are searched by request 50128, and which is passed back to the view
     * together with the first usable result.
     */
    private MStarProductDetails outOfStockProduct;
    public String rxSearchText = "";
    /**
     * Keys are "pid" plus a two-digit position. buildUnwantedPrescriptionMap and buildRxRemovalMap
     * add to this one map, so entries from earlier calls remain until handleDetachmentResponse
     * clears it after a full detach.
     */
    private final Map<String, String> unwantedPrescriptions = new HashMap<>();
    private ConfigurationResponse configurationResponse;
    /**
     * Emits the current cart after customer details arrive, and after a non-100001 cart load that
     * follows deletion of a prime product.
     */
    private final MutableLiveData<MStarCartDetails> cartDetailsForPrimeMutableLiveData = new MutableLiveData<>();
    /**
     * Preferred billing address id from the 50014 customer-details reply. It stays 0 until then,
     * and checkAddressAndProceed treats a value of 0 or less as no address.
     */
    public int billingAddressId = 0;
    /**
     * Copied from cartDetails.isEdited() each time the adapter is rebuilt.
     */
    public boolean isCartEdited = false;

    public boolean isMedicineFlagged = false;

    public boolean isOutOfStockProductAdded = false;

    /**
     * Static, so it is shared by every presenter instance. onWalletToggle sets it, and most other
     * user actions clear it. While it is true, a wallet reply with positive cashback also sends
     * 51002.
     */
    public static boolean isWalletRedirect = false;
    public ArrayList<String> selectedProductCodes = new ArrayList<>();

    /**
     * Most-selling products from the 90005 reply. Later cart loads pass it to applyCartQuantities
     * so the quantities shown match the new cart.
     */
    public List<MStarProductDetails> pendingProductList;
    /**
     * Sent by 50007 and reported with coupon analytics. For a subscription cart, loadCart
     * pre-fills it from the configured M2 coupon.
     */
    private String applingPromoCode = "";
    private String removingPromoCoe = "";
    /**
     * Holds "Cart Viewed", "Cart Updated", "Removed from Cart", "Coupon Code Applied" or "". It
     * selects which analytics event fires after the next product-details reply, and each tracking
     * method resets it to "" so an event fires once per change.
     */
    private String webEngageTrackEvent = "";


    /**
     * Last dispatched id, also overwritten by onEvent. cleanup replays it, and
     * buildSaveForLaterBody reads it to choose the action.
     */
    private int transactionId = 0;
    /**
     * Cart fetch id that got CART_NOT_FOUND. handleCartCreateResponse resends it once the new cart
     * exists, then sets it back to 0.
     */
    private int failedTransactionId;
    /**
     * updatedQuantity and updateingProductCode are the arguments of removal request 50004; each
     * removal path sets both before dispatch.
     */
    private int updatedQuantity = 0;
    private int updateingProductCode;
    /**
     * addingProductQuantity and addingProductCode are the arguments of add request 50003, and are
     * also reported by the add-to-cart analytics.
     */
    private int addingProductQuantity = 0;
    private int addingProductCode = 0;

    /**
     * Static and false until a cart with lines has been shown once in the process.
     * handleCartDetailsResponse copies the temp-cart fields only when it was already true before
     * the current reply.
     */
    private static boolean isOnFirstTime;
    private boolean isPrimeCustomer = false;
    /**
     * Reset in showCartItemsDialog. onRxRequiredChanged then sets it, and once true it stays true
     * until the next reset, so it means at least one reported line needs a prescription.
     */
    private boolean isRxProductAvailableInCart = false;
    private boolean isCartEmpty = false;
    /**
     * Read once in initialize. It turns off alternate carts and promo lists, and switches request
     * 50038 to the edit-order removal map.
     */
    private boolean isFromEditOrder = false;
    private boolean isPrimeDeletedFromCart = false;
    /**
     * While true, request 50021 sends buildCartTrackingIds instead of the out-of-stock codes.
     * resetWebEngageProductCall clears it when the 50021 reply or event arrives.
     */
    private boolean isWebEngageProductCall = false;

    /**
     * Cleared at each 50005 or 100001 dispatch, then set by updateDeliveryEstimate if any line is
     * a DPCO product.
     */
    private boolean isDpcoProductAvailableInCart = false;

    /**
     * Both alternate flags only go from false to true inside updateAlternateFlags. Cart-changing
     * replies (save for later, removal, switch result) reset both so the next line scan recomputes
     * them.
     */
    private boolean isAlternateProductAvailableInCart = false;
    private boolean isAlternateProductSwitchedAlteastOnce = false;

    /**
     * Raw 50121 reply, cached only when it has both super cash and a non-empty coupon list.
     * handleCartLoadedActions then reuses it instead of sending 50121 again.
     */
    private String couponCodeResponse;

    /**
     * Kept from the last wallet reply with positive cashback and passed unchanged to
     * showWalletBalance and showWalletSummary; a later zero or failed reply does not clear it.
     */
    private BigDecimal cashBackBalance;
    private BigDecimal cashBackUsableBalance;
    /**
     * Body of request 50061, set by onRevertAlternate or through the public setter before the
     * request is sent.
     */
    private List<MstarSwitchAlternateProductRequest> switchAlternateProductRequest;
    /**
     * Null when the last substitution reply failed or had no alternatives;
     * updateAlternateCartTotal reads this to decide between saved totals and fallbacks.
     */
    private CartSubstitutionResponseModel cartSubstitutionResponseModel;

    /**
     * KoinJavaComponent.get resolves the dependency when the view model is constructed, so the
     * Koin graph must be started before this class is created.
     */
    private final AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    private final WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    /**
     * Set by the view through setMostSellingProduct. handleMostSellingAddResponse reports it in
     * the add-to-cart analytics after any successful 50003 reply, and it may still be null there.
     */
    private MStarProductDetails mostSellingProductDetails;
    /**
     * Product for the pending save-for-later action. buildSaveForLaterBody reads its code and
     * quantities for every action except the 603 fetch.
     */
    private MStarProductDetails saveForLaterProduct;

    /**
     * When true, a successful removal reply also sends add request 50003, completing a swap of a
     * cart line for its alternate; the removal reply clears it.
     */
    private boolean isForOutOfStockAlternate;
    private boolean isNewCustomer = false;

    /**
     * Rebuilt from the cart lines on every successful cart load and switch result; exposed through
     * getDeliveryEstimateRequest.
     */
    private DeliveryEstimateRequest deliveryEstimateRequest;

    /**
     * Size of rxList at upload time, passed to showRxUploadSuccess when the attachment reply
     * succeeds.
     */
    private int rxDigitizeCount = 0;
    /**
     * Null until loadCart creates it, so onRemoveItem and buildMinQtyMap need loadCart to have
     * run. Keyed by product code string, so a second report for the same product replaces the
     * first.
     */
    private Map<String, MStarProductDetails> minOrderQtyNotMetMap;
    public List<StockUnAvailabilityProducts> outOfStockProductList = new ArrayList<>();
    public MStarProductDetails clickedProduct;
    /**
     * Out-of-stock products from the 100005 reply. Those still in the out-of-stock map are
     * appended to the adapter list as extra lines that are not in the server cart.
     */
    private List<MStarProductDetails> notAddedProducts = new ArrayList<>();
    /**
     * Full product details from the last 50021 or 100005 reply, used by the cart-view,
     * cart-updated and checkout analytics.
     */
    private List<MStarProductDetails> cartProductFullDetails = new ArrayList<>();
    /**
     * New prescription ids taken from OutOfStockCartState in onEditOrderCancel; buildRxRemovalMap
     * uses them for the edit-order detach.
     */
    private ArrayList<String> rxidListAfterEditOrderCancel = new ArrayList<>();

    /**
     * Only hands the application to CountdownViewModel; callback and preferences stay unset until
     * initialize.
     */
    public CartPresenter(Application application) {
        super(application);
    }

    public void initialize(CartView callback, NetmedsPreferences basePreference) {
        this.callback = callback;
        this.basePreference = basePreference;
        // Configuration is parsed once here and used by most feature checks. If the stored JSON is
        // missing or empty the field is null, and every check then treats the feature as off.
        this.configurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);


        // Marks the first load as a view, so the product-details reply after the first cart load
        // tracks "Cart Viewed".
        setWebEngageTrackEvent("Cart Viewed");
        isFromEditOrder = CheckoutStateHolder.isEditOrder();
        callback.showLoading();

        // The carousel banner request 90009 is sent only outside the subscription flow and only
        // when the configuration enables it.
        if (!SubscriptionState.getInstance().getSubscriptionFlag() && configurationResponse != null &&
                configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().isNFMCarousalEnableFlag()) {
            dispatchTransaction(90009);
        }


    }

    public void loadCart() {
        onStart2();
        // A fresh map per load drops min-quantity reports from earlier adapters.
        minOrderQtyNotMetMap = new HashMap<>();
        // On pay-now or retry with out-of-stock products recorded, their details are fetched so
        // they show as lines that could not be added. If the joined code list comes out empty, the
        // map is cleared instead.
        if ((OrderStateHolder.getInstance().isPayNow() || OrderStateHolder.getInstance().isRetry()) && !OutOfStockCartState.getOutOfStockProductsMap().isEmpty()) {
            if (!TextUtils.isEmpty(getCartProductCodes()))
                dispatchTransaction(GET_PRODUCT_DETAILS_FOR_OUT_OF_STOCK_CHECK);
            else
                OutOfStockCartState.getOutOfStockProductsMap().clear();
        }
        // First request of the load chain. Unflag (50006) comes first when checkout was not
        // started and alternate carts are on; otherwise alternates (50060) while the cart is not
        // switched; otherwise the cart itself. Each path ends in a 100001 cart fetch: the unflag
        // reply sends 50060 or 100001, and the 50060 reply sends 100001.
        if (!CheckoutStateHolder.isInitiateCheckoutCalled() && isAltCartEnabled())
            dispatchTransaction(50006);
        else if (isAltCartEnabled() && !CheckoutStateHolder.isCartSwitched())
            dispatchTransaction(50060);
        else
            dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);

        // Subscription carts of logged-in users get the configured M2 coupon code as the promo to
        // apply; if any link of the configuration chain is missing the code is "".
        if (isSubscriptionCart() && !basePreference.isGuestUser()) {
            ConfigurationResponse configurationModel = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
            applingPromoCode = configurationModel != null && configurationModel.getResult() != null && configurationModel.getResult().getConfigDetails() != null
                    && configurationModel.getResult().getConfigDetails().getM2Coupon() != null
                    && !TextUtils.isEmpty(configurationModel.getResult().getConfigDetails().getM2Coupon().getCouponCode())
                    ? configurationModel.getResult().getConfigDetails().getM2Coupon().getCouponCode() : "";
        }
    }

    @Override
    public void handleResult(String data, int transactionId) {
        // Maps reply ids to handlers. Ids that share a request are grouped, and the id is passed
        // on where the handler must branch on which variant replied.
        switch (transactionId) {
            case 600:
            case 602:
            case 604:
                // 600 saves, 602 moves to cart and 604 reorders; all share one handler, and only
                // 600 records the save analytics.
                handleSaveForLaterResponse(data, transactionId);
                break;
            case 601:
                handleProductDetailsResponse(data);
                break;
            case 603:
                handleFetchSaveForLaterResponse(data);
                break;
            case 50002:
                handleCartCreateResponse(data);
                break;
            case 50003:
                handleMostSellingAddResponse(data);
                break;
            case 50004:
                handleRemoveFromCartResponse(data);
                break;
            case 50005:
            case 50058:
            // Plain and M2 cart fetches share the handler; only 100001 also runs the customer,
            // coupon and wallet follow-ups in handleCartLoadedActions.
            case GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION:
                handleCartDetailsResponse(data, transactionId);
                break;
            case 50006:
                handleUnflagResponse(data);
                break;
            case 50007:
                handleCouponApplyResponse(data);
                break;
            case 50008:
                handleUpdateCartResponse(data);
                break;
            case 50012:
                handleShippingAddressResponse(data, 0);
                break;
            case 50013:
                handleShippingAddressResponse(data, 50013);
                break;
            case 50014:
                handleCustomerDetailsResponse(data);
                break;
            case 50015:
                handleAddressResponse(data);
                break;
            case 50021:
            // Both product-detail ids share one handler, and the analytics flag is cleared after
            // either so the next 100005 request sends out-of-stock codes again.
            case GET_PRODUCT_DETAILS_FOR_OUT_OF_STOCK_CHECK:
                handleCartProductDetailsResponse(data, transactionId);
                resetWebEngageProductCall();
                break;
            case 50037:
                // The upload flag is set before the reply is checked, so it is set even when the
                // attachment failed.
                SubscriptionState.getInstance().setUploadPrescription(true);
                handleRxAttachmentResponse(data);
                break;
            case 50038:
                handleDetachmentResponse(data);
                break;
            case 50049:
            case 50050:
                handleAddMultipleProductsResponse(data);
                break;
            case 50060:
            case GET_ALTERNATE_AND_GET_CART_DETAILS_ONLY:
                handleCartSubstitutionResponse(data, transactionId);
                break;
            case 50061:
            case 50062:
                handleSwitchAlternateResponse(data, transactionId);
                break;
            case 50110:
                handleDigitizedRxResponse(data);
                break;
            case 50121:
                handleCouponCodeResponse(data);
                break;
            case 50122:
                handleRecommendedCartResponse(data);
                break;
            case 50128:
                handleAlgoliaResponse(data);
                break;
            case 51001:
            // All three wallet ids run one handler, which shows the balance and then routes on the
            // id.
            case GET_WALLET_BALLANCE_ONLY:
            case GET_BALLANCE_AND_CHECK_ALTERNATE:
                handleWalletBalanceResponse(data, transactionId);
                break;
            case 51002:
                handleCartUpdateCheckResponse(data);
                break;
            case 90005:
                handleMostSellingResponse(data);
                break;
            case 90009:
                handleCarousalResponse(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(int requestCode, String response) {
        // Stores the code so cleanup can replay this request. The response string is not read by
        // any case below.
        this.transactionId = requestCode;
        switch (requestCode) {
            case 50006:
            case 50038:
                // A failed unflag or detach still falls through to a full cart load, so the screen
                // is not left empty.
                dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);
                break;
            case 50007:
            case 50008:
                // refreshCartView dispatches 50005, which overwrites transactionId. Restoring it
                // on the next line makes a later cleanup retry the promo request rather than the
                // cart fetch.
                refreshCartView();
                this.transactionId = requestCode;
                showError("");
                break;
            case 50009:
                dispatchTransaction(50005);
                break;
            case 50015:
                callback.showServerError(true);
                break;
            case 50021:
                resetWebEngageProductCall();
                break;
            case 50060:
            case GET_ALTERNATE_AND_GET_CART_DETAILS_ONLY:
                // A failed alternates fetch hides the savings banner and still loads the cart with
                // the initial checks.
                callback.updateAlternateSavings(false, false, null);
                dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);
                break;
            case 50122:
                hideRecommendations();
                break;
            case 51001:
            case GET_WALLET_BALLANCE_ONLY:
            case GET_BALLANCE_AND_CHECK_ALTERNATE:
                // A null response makes the wallet handler show an empty balance and continue the
                // chain, so the cart still loads after a wallet failure.
                handleWalletBalanceResponse(null, requestCode);
                break;
            case 51002:
                refreshCartView();
                // Same restore as for the promo codes: refreshCartView replaced transactionId, so
                // cleanup retries 51002 instead of the cart fetch.
                this.transactionId = requestCode;
                callback.showServerError(true);
                break;
            default:
                break;
        }

        // Runs for every code, including ones with no case above.
        callback.hideProgress();

    }

    @Override
    public void onStart2() {
        callback.showLoading();
    }

    @Override
    public void onQuantityIncreased(int productCode, int quantity) {
        // Code and quantity are stored before dispatch because request 50003 reads them from these
        // fields.
        addingProductCode = productCode;
        addingProductQuantity = quantity;
        isWalletRedirect = false;
        this.setWebEngageTrackEvent("Cart Updated");
        callback.showLoading();
        // Only a positive quantity sends the add request; 0 or below sends nothing.
        if (quantity > 0) {
            dispatchTransaction(50003);
        }
    }

    @Override
    public void onQuantityDecreased(int productCode, int quantity) {
        // Quantity change downward goes through removal request 50004 with this code and quantity;
        // a quantity of 0 or below sends nothing.
        updateingProductCode = productCode;
        updatedQuantity = quantity;
        isWalletRedirect = false;
        this.setWebEngageTrackEvent("Cart Updated");
        callback.showLoading();
        if (quantity > 0) {
            dispatchTransaction(50004);
        }

    }

    public void onRemovePromoCode(String promoCode) {
        // Stored for request 50008; the reply lands in handleUpdateCartResponse, which refreshes
        // the cart.
        removingPromoCoe = promoCode;
        callback.showLoading();
        dispatchTransaction(50008);

    }

    @Override
    public void onOutOfStock(Integer productCode, MStarProductDetails product) {
        // Collects out-of-stock lines that showAlternateProducts later offers alternates for;
        // showCartItemsDialog clears the list before each new adapter.
        OutOfStockCartState.getOutOfStockProductListFromCart().add(product);
        isOutOfStockProductAdded = true;

    }

    @Override
    public void onClearAllClicked() {
        callback.onBrowseProducts();
    }

    @Override
    public void onUploadPrescription(MStarProductDetails outOfStockProduct) {
        // Stores the product and sends search request 50128, whose reply offers the first
        // available result as an alternate for this product.
        this.outOfStockProduct = outOfStockProduct;
        dispatchTransaction(50128);
    }

    @Override
    public void onSaveForLater(MStarProductDetails saveForLaterProduct) {
        // Guests cannot save for later and get the login prompt instead.
        if (basePreference.isGuestUser()) {
            callback.showLoginRequired();
        } else {
            this.saveForLaterProduct = saveForLaterProduct;
            // A not-added line, recognised by its add result, is sent as 604, which the body
            // builder maps to "reorder". A normal cart line is sent as 600, "add_saveforlater".
            updateingProductCode = saveForLaterProduct.getProductCode();
            callback.showLoading();
            if (saveForLaterProduct.getProductAddResult() != null)
                dispatchTransaction(604);
            else
                dispatchTransaction(600);
        }
    }

    public void removeFromSaveForLater(MStarProductDetails saveForLaterProduct) {
        this.saveForLaterProduct = saveForLaterProduct;
        callback.showLoading();
        // Request 601 removes the product from the save-for-later list; the reply goes to
        // handleProductDetailsResponse.
        dispatchTransaction(601);
    }

    public void moveToCart(MStarProductDetails saveForLaterProduct) {
        // A prime product cannot move into a subscription-flow cart or an M2 cart; each case shows
        // its own message and sends no request.
        boolean isPrimeProduct = CommonUtils.isPrimeProductCode(saveForLaterProduct.getProductCode(), configurationResponse);
        if (isPrimeProduct && SubscriptionState.getInstance().getSubscriptionFlag()) {
            callback.showMessage(getAppContext().getString(StringIds.move_to_cart_sub_error));
            return;
        }
        if (isPrimeProduct && isSubscriptionCart()) {
            callback.showMessage(getAppContext().getString(StringIds.move_to_cart_M2_error));
            return;
        }
        this.saveForLaterProduct = saveForLaterProduct;
        callback.showLoading();
        dispatchTransaction(602);
    }

    private void checkTryAndBuyRecommendation() {
        // Recommendations are requested only when the key, the template config and both enable
        // flags are present. Every other case sends showRecommendations(null, false), so the view
        // always gets a definite state.
        if (configurationResponse != null && configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getBrainsinsKey()) &&
                configurationResponse.getResult().getConfigDetails().getBrainSinConfigValues() != null &&
                configurationResponse.getResult().getConfigDetails().getBrainSinConfigValues().getCartTryAndBuy() != null) {
            if (configurationResponse.getResult().getConfigDetails().getBrainsinStatusFlag() &&
                    configurationResponse.getResult().getConfigDetails().getBrainSinConfigValues().getCartTryAndBuy().isEnableStatus()) {
                dispatchTransaction(50122);
            } else

                callback.showRecommendations(null, false);

        } else
            callback.showRecommendations(null, false);
    }

    private void hideRecommendations() {
        callback.hideProgress();
        callback.showRecommendations(null, false);
    }

    @Override
    public View.OnClickListener getProductClickListener(int position) {
        // The click is forwarded with its position to the view's createClickListener.
        return v -> handleViewClick(position, v);
    }

    @Override
    public View.OnClickListener getRemoveClickListener(MStarProductDetails productDetails, int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickedProduct = productDetails;


                // Any cart change ends a wallet redirect, so a later wallet reply does not send
                // 51002.
                if (isWalletRedirect)
                    isWalletRedirect = false;


                // A line with an add result exists only locally, taken from the out-of-stock
                // check. It is dropped from notAddedProducts and the out-of-stock map, and the
                // adapter is rebuilt without any server request.
                if (productDetails.getProductAddResult() != null) {
                    notAddedProducts.remove(productDetails);
                    OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(productDetails.getProductCode()));
                    OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(productDetails.getProductCode()));
                    showCartItemsDialog();
                } else {
                    // A real cart line is removed with its full cart quantity, and it is stored as
                    // removeProduct for the removal analytics.
                    updateingProductCode = productDetails.getProductCode();
                    updatedQuantity = productDetails.getCartQuantity();
                    setRemoveProduct(productDetails);
                    callback.showLoading();

                    // The flag makes later cart loads other than 100001 emit the cart on the prime
                    // LiveData.
                    if (CommonUtils.isPrimeProductCode(productDetails.getProductCode(), configurationResponse) && !isPrimeDeletedFromCart) {
                        isPrimeDeletedFromCart = true;
                    }

                    dispatchTransaction(50004);
                }
            }
        };
    }

    private void trackCartViewEvent() {
        // Grouping is (not empty and viewed or updated) or removed. For example, removing the last
        // line gives isCartEmpty true with "Removed from Cart", and tracking still runs; an empty
        // cart with "Cart Viewed" does not.
        if (!isCartEmpty && (webEngageTrackEvent.equals("Cart Viewed") || webEngageTrackEvent.equals("Cart Updated")) || webEngageTrackEvent.equals("Removed from Cart")) {
            // Set before dispatch so request 50021 sends the cart tracking ids instead of the
            // out-of-stock codes.
            isWebEngageProductCall = true;
            callback.showLoading();
            dispatchTransaction(50021);
        }
    }

    private void resetWebEngageProductCall() {
        if (isWebEngageProductCall)
            isWebEngageProductCall = false;
    }

    @Override
    public void onRemoveItem(MStarProductDetails productDetails) {
        // The adapter reports lines below their minimum order quantity; proceedToCheckoutFlow
        // blocks on a non-empty map, and buildMinQtyMap turns it into request bodies.
        minOrderQtyNotMetMap.put(String.valueOf(productDetails.getProductCode()), productDetails);

    }

    public void onRetryLoad() {
        callback.retry();
    }

    public void onAddProductToCart(int productCode, int quantity, MStarProductDetails product, boolean isLimitReached) {
        addingProductQuantity = quantity;
        addingProductCode = productCode;
        // No add result means the product is a real cart line. It is removed first with its
        // current quantity, and the removal reply then adds the alternate through 50003 because
        // isForOutOfStockAlternate is set.
        if (product.getProductAddResult() == null) {
            isForOutOfStockAlternate = true;
            updateingProductCode = product.getProductCode();
            updatedQuantity = product.getCartQuantity();
            dispatchTransaction(50004);

        } else {
            // A not-added line leaves the out-of-stock holders and is added directly.
            OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(product.getProductCode()));
            OutOfStockCartState.getOutOfStockProductListFromCart().remove(product);
            dispatchTransaction(50003);
        }

    }


    @Override
    public void onRxRequiredChanged(boolean rxStatus, MStarProductDetails productDetails) {
        // Only prescription lines are collected; duplicates are kept if the adapter reports a line
        // twice.
        if (rxStatus) {
            getRxProductIdList().add(String.valueOf(productDetails.getProductCode()));
            getRxProductNameList().add(productDetails.getDisplayName());
        }
        // Sticky OR over all reported lines. Reports of false, true, false leave the flag true.
        if (!isRxProductAvailableInCart) {
            isRxProductAvailableInCart = rxStatus;
        }
    }

    private void setRemoveProduct(MStarProductDetails product) {
        this.removeProduct = product;
    }


    public List<Integer> getPrimeProductCodes() {
        // Returns null, not an empty list, when codes are missing or empty; showCartItemsDialog
        // builds no adapter in that case.
        if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().getPrimeProductsCode() != null && !configurationResponse.getResult().getConfigDetails().getPrimeProductsCode().isEmpty())
            return configurationResponse.getResult().getConfigDetails().getPrimeProductsCode();
        else
            return null;
    }


    @Override
    public boolean isProductAvailable(int productCode) {
        // True when the code is one of the configured prime products.
        return CommonUtils.isPrimeProductCode(productCode, configurationResponse);
    }

    private void refreshCartView() {
        // Request code 0 makes proceedAfterCart send a plain 50005 fetch without the wallet step.
        proceedAfterCart(0);
    }

    private void requestCartDependentData() {
        // Four address requests are sent in a row. handleResult has no case for 50047 or 50048,
        // and only a successful 50013 reply changes the view.
        dispatchTransaction(50047);
        dispatchTransaction(50048);
        dispatchTransaction(50012);
        dispatchTransaction(50013);
    }

    private void handleShippingAddressResponse(String response, int requestCode) {
        MStarBasicResponseTemplateModel model = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // handleResult passes 0 for 50012, so only the 50013 reply can hide the address prompt.
        if (model != null && "Success".equalsIgnoreCase(model.getStatus()) && requestCode == 50013) {
            callback.showAddressPrompt(false);
        }
    }

    private void handleRecommendedCartResponse(String response) {
        // An empty response leaves the recommendation area as it was.
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            RecommendedProductResponse recommendedResponse = gson.fromJson(response, RecommendedProductResponse.class);
            if (recommendedResponse != null && recommendedResponse.getRecommendedProductList() != null &&
                    !recommendedResponse.getRecommendedProductList().isEmpty() && recommendedResponse.getRecommendedProductList().size() > 0) {
                // The configuration chain is not null-checked here because 50122 is only sent
                // after checkTryAndBuyRecommendation verified it.
                MstarBrainSinConfigDetails brainSinConfigDetails = configurationResponse.getResult().getConfigDetails().getBrainSinConfigValues().getCartTryAndBuy();
                callback.showRecommendations(brainSinConfigDetails, true);

                callback.showHrvRecommendations(recommendedResponse.getRecommendedProductList());
            } else
                callback.showRecommendations(null, false);
        }
    }

    private void handleCarousalResponse(String response) {
        callback.hideProgress();
        MStarBasicResponseTemplateModel carousalResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // Banners are stored in CheckoutStateHolder only when the list is non-empty; otherwise any
        // earlier value stays.
        if (carousalResponse != null && carousalResponse.getStatus().equalsIgnoreCase("Success") && carousalResponse.getResult() != null
                && carousalResponse.getResult().getPrimeBanners() != null && carousalResponse.getResult().getPrimeBanners().size() > 0) {
            CheckoutStateHolder.setPrimeBanner(carousalResponse.getResult().getPrimeBanners());
        }
    }


    private void handleUpdateCartResponse(String response) {
        MStarBasicResponseTemplateModel updateCartResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // Reply to 50008, removal of a promo code. A failure shows the server reason and a success
        // marks the next analytics event as a cart update; the cart is refreshed in both cases.
        if (updateCartResponse != null && !"Success".equalsIgnoreCase(updateCartResponse.getStatus())) {
            showError(updateCartResponse.getReason() != null ? updateCartResponse.getReason().getReason_eng() : "");
        } else if (updateCartResponse != null && "Success".equalsIgnoreCase(updateCartResponse.getStatus())) {
            setWebEngageTrackEvent("Cart Updated");
        }
        refreshCartView();

    }

    private void handleCartLoadedActions(int requestCode) {
        // Only the full initial load fetches customer details, coupons and wallet balance, which
        // keeps refreshes after promo or wallet changes down to a single cart request.
        if (GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION == requestCode) {
            dispatchTransaction(50014);

            // Coupons are skipped for a cart holding just a prime product and in the subscription
            // flow; a cached coupon reply is reused instead of sending 50121 again.
            if (!isSinglePrimeProductInCart() && !SubscriptionState.getInstance().getSubscriptionFlag()) {
                if (TextUtils.isEmpty(couponCodeResponse))
                    dispatchTransaction(50121);
                else
                    handleCouponCodeResponse(couponCodeResponse);
            }

            if (!isSubscriptionCart() && !SubscriptionState.getInstance().getSubscriptionFlag()) {
                // The wallet is fetched only for regular carts with no general or IHO voucher
                // applied, and not at all when cartDetails is null.
                if (cartDetails != null && TextUtils.isEmpty(cartDetails.getAppliedGeneralVouchers()) && TextUtils.isEmpty(cartDetails.getAppliedIhoVouchers()))
                    dispatchTransaction(GET_WALLET_BALLANCE_ONLY);
            }
        } else {
            // On the other load ids the cart is emitted to the prime LiveData once a prime product
            // has been deleted.
            if (isPrimeDeletedFromCart) {
                if (cartDetailsForPrimeMutableLiveData != null && cartDetails != null) {
                    cartDetailsForPrimeMutableLiveData.setValue(cartDetails);
                }
            }
        }
    }

    private void proceedAfterCart(int requestCode) {
        // A non-zero code for a logged-in regular cart goes through 100003, wallet first and then
        // alternates or the cart. Code 0, guests and subscription carts fetch the cart directly
        // with 50005.
        if (!isSubscriptionCart() && !SubscriptionState.getInstance().getSubscriptionFlag() && !basePreference.isGuestUser() && requestCode != 0)
            dispatchTransaction(GET_BALLANCE_AND_CHECK_ALTERNATE);
        else
            dispatchTransaction(50005);
    }

    private void handleCouponApplyResponse(String response) {
        MStarBasicResponseTemplateModel model = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // A failed apply shows the server reason and tracks "Failure" at once. Success tracking
        // waits for the refreshed cart, where handleCartDetailsResponse sees "Coupon Code
        // Applied".
        if ((model != null && !"Success".equalsIgnoreCase(model.getStatus()))) {
            showError(model.getReason() != null ? model.getReason().getReason_eng() : "");
            trackCouponEvent("Failure");
        } else if (model != null && "Success".equalsIgnoreCase(model.getStatus()))
            this.setWebEngageTrackEvent("Coupon Code Applied");


        refreshCartView();
    }

    private void showError(String message) {
        callback.hideProgress();
        // An empty message only stops the spinner; onEvent uses this to end loading quietly.
        if (!TextUtils.isEmpty(message))
            callback.showMessage(message);
    }

    private void requestPrescriptionValidation() {
        // Sends detach request 50038; its reply goes to handleDetachmentResponse.
        dispatchTransaction(50038);
    }

    private void handleDetachmentResponse(String response) {
        // Stays true unless an entry in the reply is not DETACHED. An empty or unsuccessful reply
        // also counts as detached. With two entries, one "DETACHED" and one with any other status,
        // the flow stops here.
        boolean rxDetachmentStatus = true;
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel responseModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (responseModel != null && "Success".equalsIgnoreCase(responseModel.getStatus()) && responseModel.getResult() != null && responseModel.getResult().getDetachment_result() != null && !responseModel.getResult().getDetachment_result().isEmpty()) {
                for (Map.Entry<String, MstarPrescriptionDetails> pairs : responseModel.getResult().getDetachment_result().entrySet()) {
                    if (!pairs.getValue().getStatus().equalsIgnoreCase("DETACHED"))
                        rxDetachmentStatus = false;
                }
            }
        }
        // Outside edit-order, a full detach clears both prescription stores and continues to the
        // address check.
        if (!isFromEditOrder && rxDetachmentStatus) {
            unwantedPrescriptions.clear();
            PrescriptionHolder.getInstance().getMstarPrescriptions().clear();
            checkAddressAndProceed();
        }
    }


    private void checkAddressAndProceed() {
        if (basePreference.isGuestUser()) {
            callback.showLoginRequired();
        } else {
            // Cart billing address id held in CheckoutStateHolder, or 0 when none is set.
            int addressId = CheckoutStateHolder.getCustomerBillingAddress() != null ? CheckoutStateHolder.getCustomerBillingAddress().getId() :
                    0;
            // With no pincode address and no preferred billing address the user is asked to add
            // one.
            if (basePreference.getMorningStarPincodeAddressIdForBanner() <= 0 && billingAddressId <= 0)
                callback.showAddressPrompt(true);
            else {
                // If the held billing id matches the id saved for the cart and the cached single
                // address parses to the same id, the address is already known and no request is
                // needed. Any mismatch, for example held id 12 and cached id 15, fetches the
                // address with 50015.
                if (addressId > 0 && addressId == basePreference.getMorningStarCartBillingAddressId()
                        && !TextUtils.isEmpty(CheckoutStateHolder.getSingleAddress())
                        && (new Gson().fromJson(CheckoutStateHolder.getSingleAddress(), MStarAddressModel.class) != null)
                        && addressId == (new Gson().fromJson(CheckoutStateHolder.getSingleAddress(), MStarAddressModel.class).getId())) {
                    callback.showAddressPrompt(false);
                } else {
                    dispatchTransaction(50015);
                }
            }
        }
    }

    private void handleAddressResponse(String response) {
        MStarBasicResponseTemplateModel addressResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (addressResponse != null && (addressResponse.getResult() != null) && (addressResponse.getResult().getAddressModel() != null)) {
            // The address is cached as JSON in the holder and in preferences, and set as billing
            // address, before the four address requests use it.
            CheckoutStateHolder.setSingleAddress(new Gson().toJson(addressResponse.getResult().getAddressModel()));
            basePreference.setMorningStarSingleAddress(new Gson().toJson(addressResponse.getResult().getAddressModel()));
            CheckoutStateHolder.setCustomerBillingAddress(addressResponse.getResult().getAddressModel());
            requestCartDependentData();
        }
    }

    private void handleCouponCodeResponse(String response) {
        if (!TextUtils.isEmpty(response)) {

            MStarBasicResponseTemplateModel couponResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);


            // The shown list is updated only for a non-empty reply list; an empty list keeps the
            // previous coupons.
            if (couponResponse != null && couponResponse.getResult() != null && couponResponse.getResult().getPromoCodeLists() != null && couponResponse.getResult().getPromoCodeLists().size() > 0) {
                this.promoCodeLists = couponResponse.getResult().getPromoCodeLists();

                callback.showPromoCodes(promoCodeLists);

            }

            // Cached only when super cash and a non-empty list are both present, so
            // handleCartLoadedActions can skip 50121 on later full loads.
            if (couponResponse != null && couponResponse.getResult() != null && couponResponse.getResult().getMstarSuperCash() != null && couponResponse.getResult().getPromoCodeLists() != null && couponResponse.getResult().getPromoCodeLists().size() > 0) {
                couponCodeResponse = response;
            }

            if (couponResponse != null && couponResponse.getResult() != null && couponResponse.getResult().getMstarSuperCash() != null) {
                callback.showSuperCashCoupon(couponResponse.getResult().getMstarSuperCash(), isSubscriptionCart());
            }

            // The applied coupon is compared with equals against each code in the list, and the
            // matching description is shown.
            if (promoCodeLists != null && promoCodeLists.size() > 0 && cartDetails != null && !TextUtils.isEmpty(cartDetails.getAppliedCoupons())) {
                for (PromoCodeList promoCode : promoCodeLists) {
                    if (promoCode.getCouponCode().equals(cartDetails.getAppliedCoupons())) {
                        callback.showCouponDescription(promoCode.getDescription());
                    }
                }
            }

        }
        // Runs for empty replies too, ending the loading started by the coupon request.
        callback.hideProgress();
    }

    private void handleCartCreateResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel cartModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (cartModel != null && "Success".equalsIgnoreCase(cartModel.getStatus())) {
                // The new cart id is stored before the failed fetch is resent, because the fetch
                // reads the cart from preferences. The id is then cleared so it is not resent
                // again.
                basePreference.setMorningStarCartId(cartModel.getResult().getCart_id());
                dispatchTransaction(failedTransactionId);
                failedTransactionId = 0;
            } else {
                // Failure to create a cart leaves the screen in the empty state.
                resetCartPreferences();
                callback.setEmptyCartVisible(true);
                callback.hideProgress();
                isCartEmpty = true;
            }
        }
    }

    private void resetCartPreferences() {
        // Only the state of the active cart kind is reset: the temp cart is marked open, the M2
        // status is set, or the regular cart id and count are cleared and marked open.
        if (CheckoutStateHolder.isTempCart()) {
            CheckoutStateHolder.setTempCartOpen(true);
        } else if (isSubscriptionCart()) {
            basePreference.setMorningStarM2CartStatus(true);
        } else {
            basePreference.setMorningStarCartId(0);
            basePreference.setMorningStarM1CartStatus(true);
            basePreference.setCartCount(0);
        }
    }

    private void handleCartUpdateCheckResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel updateCartModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            // Reply to 51002. A "fail" status shows the reason and a success marks a cart update;
            // the cart is refreshed either way.
            if (updateCartModel != null && updateCartModel.getStatus() != null && updateCartModel.getStatus().equalsIgnoreCase("fail")) {
                showError(updateCartModel.getReason() != null ? updateCartModel.getReason().getReason_eng() : "");
            } else if (updateCartModel != null && updateCartModel.getStatus() != null && updateCartModel.getStatus().equalsIgnoreCase("Success")) {
                setWebEngageTrackEvent("Cart Updated");
            }
        }
        refreshCartView();
    }

    private void handleUnflagResponse(String response) {
        MStarBasicResponseTemplateModel unflagResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // Even a failed unflag continues to a full cart load; only success with alternate carts
        // enabled goes through the alternates fetch first.
        if (unflagResponse != null && "Success".equalsIgnoreCase(unflagResponse.getStatus())) {
            if (isAltCartEnabled())
                dispatchTransaction(50060);
            else
                dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);
        } else
            dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);
    }

    private void handleCartSubstitutionResponse(String response, int requestCode) {
        if (!TextUtils.isEmpty(response)) {
            CartSubstitutionBasicResponseTemplateModel substitutionResponse = new Gson().fromJson(response, CartSubstitutionBasicResponseTemplateModel.class);
            // Alternatives are kept only for a successful reply with a non-empty list; otherwise
            // null is stored so updateAlternateCartTotal finds no alternatives.
            if (substitutionResponse != null && "Success".equalsIgnoreCase(substitutionResponse.getStatus())
                    && !substitutionResponse.getResult().getAlternatives().isEmpty())
                setCartSubstitutionResponse(substitutionResponse.getResult());
            else
                setCartSubstitutionResponse(null);
            // The original cart total is saved whenever the reply has a result, and is the
            // fallback amount after a switch.
            if (substitutionResponse != null && substitutionResponse.getResult() != null)
                CheckoutStateHolder.setOriginalCartAmount(substitutionResponse.getResult().getOriginalCartTotalValue());
        }
        // Sent even for an empty response. 50060 continues to the full 100001 load, and 100004 to
        // a plain 50005 fetch.
        dispatchTransaction(50060 == requestCode ? GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION : 50005);
    }

    public void handleCartDetailsResponse(String response, int requestCode) {
        MStarBasicResponseTemplateModel cartDetailsModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);


        if (cartDetailsModel != null && cartDetailsModel.getResult() != null && cartDetailsModel.getResult().getCartDetails() != null) {
            this.cartDetails = cartDetailsModel.getResult().getCartDetails();
            // The save-for-later list is fetched only while productDetailsList is still null, so
            // once per presenter.
            if (productDetailsList == null && configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null
                    && configurationResponse.getResult().getConfigDetails().isSaveForLaterEnableFlag()) {
                dispatchTransaction(603);
            }
        }
        // A cart with at least one line is a loaded cart; no lines or no cart at all falls to the
        // empty branch below unless the reason is CART_NOT_FOUND.
        if (cartDetailsModel != null && cartDetailsModel.getResult() != null && cartDetailsModel.getResult().getCartDetails() != null && cartDetailsModel.getResult().getCartDetails().getLines() != null && !cartDetailsModel.getResult().getCartDetails().getLines().isEmpty()) {
            // Pending most-selling products are re-synced with the new quantities; otherwise they
            // are fetched with 90005 if enabled.
            if (pendingProductList != null && !pendingProductList.isEmpty()) {
                applyCartQuantities(pendingProductList);
            } else if (isMostSellingEnabled()) {
                dispatchTransaction(90005);
            }

            // Besides the delivery estimate, this recomputes the DPCO and alternate flags from the
            // lines, which updateAlternateCartTotal reads later in this method.
            updateDeliveryEstimate(cartDetails.getLines());
            // For regular carts this clears the prescription holder, so restorePrescriptions below
            // rebuilds it from the cart's prescription ids on every load.
            saveCartToPreference();
            basePreference.setMorningStarCartShippingAddressId(cartDetails.getShippingAddressId());
            basePreference.setMorningStarCartBillingAddressId(cartDetails.getBillingAddressId());
            // Cleared before the adapter is rebuilt, so the toggle below shows the value as it
            // stands after showCartItemsDialog.
            isOutOfStockProductAdded = false;
            restorePrescriptions();
            showCartItemsDialog();
            checkTryAndBuyRecommendation();

            if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isCartAlternateEnableFlag())
                callback.showAlternateToggle(isOutOfStockProductAdded);

            if (webEngageTrackEvent.equals("Coupon Code Applied"))
                trackCouponEvent("Success");

            // The max-limit message is shown once and the map cleared so later loads stay quiet.
            if (!OutOfStockCartState.getMaxLimitBreachedProductsMap().isEmpty()) {
                callback.showMaxLimitBreachMessage();
                OutOfStockCartState.getMaxLimitBreachedProductsMap().clear();
            }


            // On retry, pay-now or edit-order, the temp-cart id, open status, M2 shipping address
            // and doctor flag are copied from this cart, but only when a cart was already shown
            // before this reply.
            if (((OrderStateHolder.getInstance().isRetry() || OrderStateHolder.getInstance().isPayNow() || isFromEditOrder) && isOnFirstTime)) {
                OutOfStockCartState.setM2ShippingAddress(cartDetails.getShippingAddressId());
                CheckoutStateHolder.setTempCartOpen("open".equalsIgnoreCase(cartDetails.getCartStatus()));
                CheckoutStateHolder.setTempCartId(cartDetails.getId());
                CheckoutStateHolder.setExternalDoctor(cartDetails.isDoctorConsultationNeeded());

            }

            isOnFirstTime = true;

            // The view gets the cart before the follow-up requests start.
            callback.updateCartDetails(cartDetails);


            handleCartLoadedActions(requestCode);
            updateAlternateCartTotal();
            // On the initial load the spinner stays on, because the follow-up requests are still
            // running and their handlers hide it.
            if (GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION != requestCode)
                callback.hideProgress();
            callback.setEmptyCartVisible(false);
            isCartEmpty = false;
        } else if (cartDetailsModel != null && cartDetailsModel.getReason() != null && "CART_NOT_FOUND".equalsIgnoreCase(cartDetailsModel.getReason().getReason_code())) {
            // Cart not found: a cart is created and the failed fetch id is kept so
            // handleCartCreateResponse can resend it.
            dispatchTransaction(50002);


            failedTransactionId = requestCode;

        } else {
            // Empty cart: pending most-selling products are reset to zero quantities and the
            // savings banner is recomputed before the empty state shows.
            if (pendingProductList != null && !pendingProductList.isEmpty()) {
                applyCartQuantities(pendingProductList);
            }

            updateAlternateCartTotal();
            resetCartPreferences();
            callback.setEmptyCartVisible(true);
            callback.hideProgress();

            isCartEmpty = true;


        }

        // Runs after every outcome, so a removal that emptied the cart is still tracked.
        trackCartViewEvent();
    }

    private void restorePrescriptions() {
        // Rebuilds the holder only when it is empty, marking each cart prescription id as already
        // uploaded under both ids.
        if (PrescriptionHolder.getInstance().getMstarPrescriptions().isEmpty()) {
            ArrayList<MStarUploadPrescription> prescriptions = new ArrayList<>();
            for (String prescriptionId : cartDetails.getPrescriptions()) {
                MStarUploadPrescription prescription = new MStarUploadPrescription();
                prescription.setPrescriptionUploaded(true);
                prescription.setUploadedPrescriptionId(prescriptionId);
                prescription.setPastPrescriptionId(prescriptionId);
                prescriptions.add(prescription);
            }
            PrescriptionHolder.getInstance().setMstarPrescriptions(prescriptions);
        }
    }

    private void applyCartQuantities(List<MStarProductDetails> products) {
        // A shallow copy: the product objects are shared, so setCartQuantity changes the caller's
        // items as well.
        List<MStarProductDetails> productList = new ArrayList<>(products);
        for (MStarProductDetails product : productList) {
            // Matching uses contains and indexOf, so it relies on MStarProductDetails equality. A
            // product with cart quantity 3 gets 3, and one not in the cart gets 0.
            if (cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty() && cartDetails.getLines().contains(product)) {
                product.setCartQuantity(cartDetails.getLines().get(cartDetails.getLines().indexOf(product)).getCartQuantity());
                continue;
            }
            product.setCartQuantity(0);
        }
        callback.showProductDetails(productList);
    }

    private void updateDeliveryEstimate(List<MStarProductDetails> lines) {
        deliveryEstimateRequest = new DeliveryEstimateRequest();
        deliveryEstimateRequest.setCallingToRoute(false);
        deliveryEstimateRequest.setDoNotSplit(false);
        List<DeliveryEstimateLineItem> deliveryEstimateLineItems = new ArrayList<>();
        // One line item per cart line with code and quantity; the same pass updates the alternate
        // and DPCO flags.
        for (MStarProductDetails productDetails : lines) {
            DeliveryEstimateLineItem deliveryEstimateLineItem = new DeliveryEstimateLineItem();
            deliveryEstimateLineItem.setItemcode(String.valueOf(productDetails.getProductCode()));
            deliveryEstimateLineItem.setQty(productDetails.getCartQuantity());
            deliveryEstimateLineItems.add(deliveryEstimateLineItem);
            updateAlternateFlags(productDetails.isAlternateSwitched(), productDetails.isAlternateAvailable());

            // Sticky OR: any DPCO line makes the flag true until the next cart fetch clears it.
            if (!isDpcoProductAvailableInCart) {
                isDpcoProductAvailableInCart = productDetails.isDpcoProduct();
            }
        }
        deliveryEstimateRequest.setLstdrug(deliveryEstimateLineItems);
    }

    private void updateAlternateFlags(boolean switched, boolean available) {
        // Switched is sticky. Available can become true only while no line has been switched.
        // Lines (available, not switched) then (switched) give available true and switched true; a
        // switched first line keeps available false for every later line.
        if (!isAlternateProductSwitchedAlteastOnce)
            isAlternateProductSwitchedAlteastOnce = switched;
        if (!isAlternateProductAvailableInCart) {
            if (!isAlternateProductSwitchedAlteastOnce)
                isAlternateProductAvailableInCart = available;
        }

    }

    private void updateAlternateCartTotal() {
        boolean cartAlternatesAvailable = getCartSubstitutionResponse() != null && getCartSubstitutionResponse().getAlternatives() != null && !getCartSubstitutionResponse().getAlternatives().isEmpty();

        // A switched cart shows the original total, from the substitution reply when it has
        // alternatives, else the amount saved earlier. An unswitched cart with alternates shows
        // the savings. Otherwise the banner is hidden.
        if (isAlternateProductSwitchedAlteastOnce) {
            callback.updateAlternateSavings(true, false, cartAlternatesAvailable ? getCartSubstitutionResponse().getOriginalCartTotalValue() : CheckoutStateHolder.getOriginalCartAmount());
        } else if (isAlternateProductAvailableInCart) {
            callback.updateAlternateSavings(cartAlternatesAvailable, true, cartAlternatesAvailable ? getCartSubstitutionResponse().getTotalSavings() : BigDecimal.ZERO);
        } else
            callback.updateAlternateSavings(false, false, null);
    }

    private void saveCartToPreference() {
        // The cart kind decides where the state is saved. The regular cart count is the number of
        // lines, so two lines with quantities 3 and 1 give 2.
        if (CheckoutStateHolder.isTempCart()) {
            CheckoutStateHolder.setTempCartOpen("open".equalsIgnoreCase(cartDetails.getCartStatus()));
        } else if (!isSubscriptionCart()) {
            PrescriptionHolder.getInstance().getMstarPrescriptions().clear();
            basePreference.setMorningStarM1CartStatus("open".equalsIgnoreCase(cartDetails.getCartStatus()));
            basePreference.setMorningStarCartId(cartDetails.getId());
            basePreference.setCartCount(cartDetails.getLines().size());
        } else {
            basePreference.setMstarMethod2CartId(cartDetails.getId());
            basePreference.setMorningStarM2CartStatus("open".equalsIgnoreCase(cartDetails.getCartStatus()));
        }

        // Coupon display and super-cash summary are refreshed on every save, since both depend on
        // the cart just stored.
        updateCouponDisplay();
        updateSuperCashUsage();
    }

    private void updateSuperCashUsage() {
        CheckoutStateHolder.setNMSSuperCashApplied(cartDetails.isUseSuperCash());
        // Also records in CheckoutStateHolder whether super cash is applied, for later checkout
        // steps.
        callback.showWalletSummary(cartDetails.isUseSuperCash(), cartDetails.getUsedWalletAmount(), isSubscriptionCart(), cashBackBalance, cashBackUsableBalance);
    }

    private void updateCouponDisplay() {
        // The coupon shown is chosen in order: the M2 coupon for a subscription cart, the
        // subscription coupon in the subscription flow, otherwise the cart's applied coupon or "".
        String coupon = isSubscriptionCart() ? getM2CouponCode() : SubscriptionState.getInstance().getSubscriptionFlag() ? getSubscriptionCouponCode() : (!TextUtils.isEmpty(cartDetails.getAppliedCoupons())) ? cartDetails.getAppliedCoupons() : "";
        callback.updateCartSummary(coupon, cartDetails);
    }

    private void showCartItemsDialog() {
        String imageUrl = "";
        Gson gson = new Gson();
        // The image base path comes from the stored config JSON. When that JSON or its base path
        // is missing, imageUrl stays "".
        MStarBasicResponseTemplateModel basicResponseTemplateModel = gson.fromJson(basePreference != null && !TextUtils.isEmpty(basePreference.getMorningStarConfigUrlPath()) ? basePreference.getMorningStarConfigUrlPath() : "", MStarBasicResponseTemplateModel.class);
        if (basicResponseTemplateModel != null && basicResponseTemplateModel.getResult() != null && basicResponseTemplateModel.getResult().getProductImageUrlBasePath() != null)
            imageUrl = basicResponseTemplateModel.getResult().getProductImageUrlBasePath() + "120x120" + "/";
        CheckoutStateHolder.setCartLineItems(cartDetails.getLines());
        List<MStarProductDetails> mStarProductDetailsList = new ArrayList<>(cartDetails.getLines());
        // Prescription data and the min-quantity map are cleared here because the new adapter
        // reports them again through onRxRequiredChanged and onRemoveItem.
        isRxProductAvailableInCart = false;
        rxProductIdList.clear();
        rxProductNameList.clear();
        List<MStarProductDetails> tempMStarProductDetailsList = new ArrayList<>();
        // A product just saved for later should not reappear as a not-added line.
        if (saveForLaterProduct != null && notAddedProducts.contains(saveForLaterProduct))
            notAddedProducts.remove(saveForLaterProduct);
        for (MStarProductDetails product : notAddedProducts) {

            // Only not-added products still in the out-of-stock map are shown, each marked out of
            // stock with quantity 1 and its stored add result.
            if (OutOfStockCartState.getOutOfStockProductsMap().containsKey(String.valueOf(product.getProductCode()))) {
                product.setProductAddResult(OutOfStockCartState.getOutOfStockProductsMap().get(String.valueOf(product.getProductCode())));
                product.setOutofStock(true);
                product.setCartQuantity(1);
                tempMStarProductDetailsList.add(product);
            }
        }
        mStarProductDetailsList.addAll(tempMStarProductDetailsList);

        isCartEdited = cartDetails.isEdited();
        OutOfStockCartState.getOutOfStockProductListFromCart().clear();
        if (minOrderQtyNotMetMap != null)
            minOrderQtyNotMetMap.clear();

        List<Integer> primeProductCodes = getPrimeProductCodes();
        CartAdapter adapter;
        // The adapter is built only with at least one line and configured prime codes; otherwise
        // no dialog is shown.
        if (mStarProductDetailsList.size() > 0 && primeProductCodes != null && primeProductCodes.size() > 0) {
            adapter = new CartAdapter(callback.getContext(), CartPresenter.this, mStarProductDetailsList, imageUrl, primeProductCodes, selectedProductCodes, cartDetails.isEdited() && SubscriptionState.getInstance().getSubscriptionEdit(), outOfStockProductList);
            callback.showAlternateDialog(adapter);
        }
    }

    private void proceedToCheckoutFlow() {
        // Checks run in order: subscription edit dialog, min-quantity error when enabled,
        // cart-updated dialog, then the prescription check.
        if (cartDetails.isEdited() && SubscriptionState.getInstance().getSubscriptionEdit())
            callback.showEditedCartDialog();
        else if (!minOrderQtyNotMetMap.isEmpty() && isMinQtyCheckEnabled()) {
            callback.showMinQtyError();
        } else if (cartDetails.isEdited())
            callback.showCartUpdatedDialog();
        else
            proceedWithPrescriptionCheck();
    }

    private boolean isMinQtyCheckEnabled() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isMinQtyCheckFlag();
    }

    /**
     * Reply to 601. The save-for-later list is shown, and for an empty cart an empty list also
     * turns on the empty state.
     */
    private void handleProductDetailsResponse(String response) {
        MStarBasicResponseTemplateModel productDetailsModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (productDetailsModel != null && "Success".equalsIgnoreCase(productDetailsModel.getStatus()) && productDetailsModel.getResult() != null && productDetailsModel.getResult().getProductDetailsList() != null) {
            callback.showCartProducts(productDetailsModel.getResult().getProductDetailsList(), isCartEmpty);
            productDetailsList = productDetailsModel.getResult().getProductDetailsList();

            if (isCartEmpty && productDetailsList.isEmpty())
                callback.setEmptyCartVisible(true);
        } else if (productDetailsModel != null && productDetailsModel.getReason() != null && !TextUtils.isEmpty(productDetailsModel.getReason().getReason_eng())) {
            callback.showMessage(productDetailsModel.getReason().getReason_eng());
            callback.hideProgress();
        } else {
            callback.hideProgress();
        }
        callback.hideProgress();
    }

    private void handleSaveForLaterResponse(String response, int requestCode) {
        MStarBasicResponseTemplateModel saveForLaterModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (saveForLaterModel != null && "Success".equalsIgnoreCase(saveForLaterModel.getStatus()) && saveForLaterModel.getResult() != null && saveForLaterModel.getResult().getProductDetailsList() != null) {
            // A successful save, move or reorder changes the cart, so the alternate flags are
            // reset before the full reload.
            isAlternateProductSwitchedAlteastOnce = false;
            isAlternateProductAvailableInCart = false;
            dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);
            callback.showCartProducts(saveForLaterModel.getResult().getProductDetailsList(), isCartEmpty);
            productDetailsList = saveForLaterModel.getResult().getProductDetailsList();
            // Only a save (600) is tracked as a saved product.
            if (requestCode == 600)
                webEngageHelper.trackProductSaved(saveForLaterProduct, false, productDetailsList);
        } else if (saveForLaterModel != null && saveForLaterModel.getReason() != null && !TextUtils.isEmpty(saveForLaterModel.getReason().getReason_eng())) {
            callback.showMessage(saveForLaterModel.getReason().getReason_eng());
            callback.hideProgress();
        } else {
            callback.hideProgress();
        }
    }

    private void handleFetchSaveForLaterResponse(String response) {
        MStarBasicResponseTemplateModel saveForLaterModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (saveForLaterModel != null && "Success".equalsIgnoreCase(saveForLaterModel.getStatus()) && saveForLaterModel.getResult() != null && saveForLaterModel.getResult().getProductDetailsList() != null) {
            callback.showCartProducts(saveForLaterModel.getResult().getProductDetailsList(), isCartEmpty);
            productDetailsList = saveForLaterModel.getResult().getProductDetailsList();
            // A non-empty save-for-later list also re-syncs pending most-selling products, or
            // fetches them with 90005 when none are pending.
            if (!saveForLaterModel.getResult().getProductDetailsList().isEmpty()) {
                if (pendingProductList != null && !pendingProductList.isEmpty())
                    applyCartQuantities(pendingProductList);
                else
                    dispatchTransaction(90005);
            }
        } else if (saveForLaterModel != null && saveForLaterModel.getReason() != null && !TextUtils.isEmpty(saveForLaterModel.getReason().getReason_eng())) {
            callback.showMessage(saveForLaterModel.getReason().getReason_eng());
            callback.hideProgress();
        } else {
            callback.hideProgress();
        }
    }

    private String getRemoveProductCode() {
        // "" when no product has been removed yet.
        return getRemoveProduct() != null ? String.valueOf(getRemoveProduct().getProductCode()) : "";
    }

    private MStarProductDetails getRemoveProduct() {
        return removeProduct;
    }

    private String getSubscriptionCouponCode() {
        // Reads the stored configuration JSON on each call rather than the cached
        // configurationResponse; any missing link gives "".
        ConfigurationResponse configurationModel = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (configurationModel != null && configurationModel.getResult() != null && configurationModel.getResult().getConfigDetails() != null && configurationModel.getResult().getConfigDetails().getSubscriptionCouponList() != null && !TextUtils.isEmpty(configurationModel.getResult().getConfigDetails().getSubscriptionCouponList().getCouponCode()))
            return configurationModel.getResult().getConfigDetails().getSubscriptionCouponList().getCouponCode();
        else
            return "";
    }

    public String getSubscriptionDiscount() {
        ConfigurationResponse configurationModel = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (configurationModel != null && configurationModel.getResult() != null && configurationModel.getResult().getConfigDetails() != null && configurationModel.getResult().getConfigDetails().getSubscriptionCouponList() != null && !TextUtils.isEmpty(configurationModel.getResult().getConfigDetails().getSubscriptionCouponList().getDiscount()))
            return configurationModel.getResult().getConfigDetails().getSubscriptionCouponList().getDiscount();
        else
            return "";
    }

    public String getSubscriptionDescription() {
        ConfigurationResponse configurationModel = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (configurationModel != null && configurationModel.getResult() != null && configurationModel.getResult().getConfigDetails() != null && configurationModel.getResult().getConfigDetails().getSubscriptionCouponList() != null && !TextUtils.isEmpty(configurationModel.getResult().getConfigDetails().getSubscriptionCouponList().getDescription()))
            return configurationModel.getResult().getConfigDetails().getSubscriptionCouponList().getDescription();
        else
            return "";
    }

    private void trackCartUpdated(MStarCartDetails cartDetails) {
        // Clearing the event afterwards stops repeated product-details replies from tracking the
        // same update twice.
        webEngageHelper.trackCartUpdated(cartDetails, cartProductFullDetails);
        setWebEngageTrackEvent("");
    }

    private void trackCartViewed(MStarCartDetails cartDetails) {
        webEngageHelper.trackCartViewed(cartDetails, cartProductFullDetails);
        setWebEngageTrackEvent("");
    }

    private void onProductRemovedFromCart() {
        setWebEngageTrackEvent("");

        // With not-added products present, the one whose code matches the removed product is taken
        // out and tracked; if none matches, null is tracked as the product.
        if (notAddedProducts != null && notAddedProducts.size() > 0) {
            Iterator<MStarProductDetails> i = notAddedProducts.iterator();
            MStarProductDetails productDetails = null;
            while (i.hasNext()) {
                MStarProductDetails product = i.next();
                if (String.valueOf(product.getProductCode()).equals(getRemoveProductCode())) {
                    i.remove();
                    productDetails = product;
                }
            }
            webEngageHelper.trackProductRemovedFromCart(getRemoveProduct() != null ? getRemoveProduct().getCartQuantity() : 0, productDetails);
            // A cart update is tracked as well, but only if the cart is not empty after the
            // removal.
            if (!isCartEmpty)
                trackCartUpdated(cartDetails);
            fireBaseAnalyticsHelper.logRemoveFromCart(productDetails, getRemoveProduct() != null ? getRemoveProduct().getCartQuantity() : 0, null);

        } else
            webEngageHelper.trackProductRemovedFromCart(getRemoveProduct() != null ? getRemoveProduct().getCartQuantity() : 0, getRemoveProduct());
    }

    private void trackCouponEvent(String status) {
        setWebEngageTrackEvent("");
        if (this.cartDetails != null) {
            // Only tracked when a cart is loaded. A success also counts as a cart update.
            webEngageHelper.trackCouponCodeApplied(cartDetails, "cash discount", status, applingPromoCode);
            if ("Success".equalsIgnoreCase(status))
                trackCartUpdated(cartDetails);
        }
    }

    private void setWebEngageTrackEvent(String event) {
        webEngageTrackEvent = event;
    }

    private void handleCartProductDetailsResponse(String response, int requestCode) {
        // Progress is hidden before parsing, so an empty reply also ends loading.
        callback.hideProgress();
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel productDetailsModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (productDetailsModel != null && productDetailsModel.getStatus().equalsIgnoreCase("Success") && productDetailsModel.getResult() != null && !productDetailsModel.getResult().getProductDetailsList().isEmpty()) {
                cartProductFullDetails = productDetailsModel.getResult().getProductDetailsList();
                // The out-of-stock check replaces notAddedProducts; the analytics fetch stores the
                // list in CheckoutStateHolder and fires the pending cart event.
                if (GET_PRODUCT_DETAILS_FOR_OUT_OF_STOCK_CHECK == requestCode)
                    notAddedProducts = productDetailsModel.getResult().getProductDetailsList();
                else {
                    CheckoutStateHolder.setAnalyticalTrackingProductList(productDetailsModel.getResult().getProductDetailsList());
                    if (webEngageTrackEvent.equals("Cart Viewed") || webEngageTrackEvent.equals("Cart Updated") || webEngageTrackEvent.equals("Removed from Cart")) {
                        dispatchWebEngageEvent(cartDetails);
                    }
                }

            }
        }

    }

    private void dispatchWebEngageEvent(MStarCartDetails cartDetails) {
        // Cart viewed and updated use cartProductFullDetails, set just before by the
        // product-details reply.
        switch (webEngageTrackEvent) {
            case "Cart Viewed":
                trackCartViewed(cartDetails);
                break;
            case "Cart Updated":
                trackCartUpdated(cartDetails);
                break;
            case "Removed from Cart":
                onProductRemovedFromCart();
                break;
            default:
                break;
        }
    }

    private void handleMostSellingResponse(String response) {
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (responseTemplateModel != null && responseTemplateModel.getStatus().equalsIgnoreCase("Success") &&
                responseTemplateModel.getResult() != null && responseTemplateModel.getResult().getProductDetailsList() != null &&
                responseTemplateModel.getResult().getProductDetailsList().size() > 0) {
            // Stored as pending so later cart loads can re-sync the quantities shown.
            pendingProductList = responseTemplateModel.getResult().getProductDetailsList();
            applyCartQuantities(pendingProductList);

        }
        callback.hideProgress();
    }

    private void handleCustomerDetailsResponse(String response) {
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);

        // Prime status, customer details, new-customer flag and preferred billing id are all
        // stored before the cart is emitted, so observers that call validatePrimeCart see the new
        // values.
        if (responseTemplateModel.getResult() != null && responseTemplateModel.getResult().getCustomerDetails() != null) {

            isPrimeCustomer = responseTemplateModel.getResult().getCustomerDetails().isPrime();
            mStarCustomerDetails = responseTemplateModel.getResult().getCustomerDetails();
            isNewCustomer = responseTemplateModel.getResult().getCustomerDetails().getNewCustomer();
            CheckoutStateHolder.setPrime(responseTemplateModel.getResult().getCustomerDetails().isPrime());

            billingAddressId = responseTemplateModel.getResult().getCustomerDetails().getPreferredBillingAddress();

            cartDetailsForPrimeMutableLiveData.setValue(cartDetails);
        }
    }

    private void handleMostSellingAddResponse(String response) {
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        // Reply to every 50003 add. Success reloads the cart and tracks the add with
        // mostSellingProductDetails, which is null unless the view set it.
        if (responseTemplateModel != null && "Success".equalsIgnoreCase(responseTemplateModel.getStatus())) {
            dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);
            SubscriptionState.getInstance().setFromSubscriptionMostSellingViewAll(true);
            if (getMostSellingProduct() != null) {
                getMostSellingProduct().setPageSource("Most Selling");
            }
            webEngageHelper.trackAddToCart(getMostSellingProduct(), addingProductQuantity, false, null);
            FacebookPixelHelper.logAddToCart(callback.getContext(), getMostSellingProduct());
            fireBaseAnalyticsHelper.logAddToCart(getMostSellingProduct(), addingProductQuantity, null);
        } else if (responseTemplateModel != null && responseTemplateModel.getReason() != null) {
            // MAX_LIMIT_BREACH shows a local message; other failures show the server reason.
            if ("MAX_LIMIT_BREACH".equalsIgnoreCase(responseTemplateModel.getReason().getReason_code())) {
                callback.showMessage(callback.getContext().getResources().getString(StringIds.text_medicine_max_limit));
            } else {
                callback.showMessage(responseTemplateModel.getReason().getReason_eng());
            }
            callback.hideProgress();
        }
    }

    private void handleRemoveFromCartResponse(String response) {
        MStarBasicResponseTemplateModel responseTemplateModel;
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            responseTemplateModel = gson.fromJson(response, MStarBasicResponseTemplateModel.class);
            if (responseTemplateModel != null && responseTemplateModel.getStatus().equalsIgnoreCase("Success")) {
                // A removal after setRemoveProduct marks the next analytics event as "Removed from
                // Cart".
                if (getRemoveProduct() != null)
                    this.setWebEngageTrackEvent("Removed from Cart");
                // Completes an alternate swap: the alternate is added after the original line is
                // removed.
                if (isForOutOfStockAlternate) {
                    dispatchTransaction(50003);
                    isForOutOfStockAlternate = false;
                }
                isAlternateProductSwitchedAlteastOnce = false;
                isAlternateProductAvailableInCart = false;
                SubscriptionState.getInstance().setFromSubscriptionMostSellingViewAll(true);
            } else {
                if (responseTemplateModel != null && (responseTemplateModel.getReason() != null && !TextUtils.isEmpty(responseTemplateModel.getReason().getReason_eng()))) {
                    callback.showMessage(responseTemplateModel.getReason().getReason_eng());
                }
            }
        }
        // Sent for every outcome, including an empty response, so the screen reloads after any
        // removal attempt.
        dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);

    }

    private void handleWalletBalanceResponse(String response, int requestCode) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel walletResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);

            if (walletResponse != null && "Success".equalsIgnoreCase(walletResponse.getStatus()) && walletResponse.getResult().getNetmedsWalletBalance() != null
                    && walletResponse.getResult().getNetmedsWalletBalance().getStatus().equalsIgnoreCase("Success") && walletResponse.getResult().getNetmedsWalletBalance().getBalance() != null) {

                // Cashback must be above zero for the wallet to be offered. Usable balance falls
                // back to 0 when not positive. Balance 50 with usable 20 shows usable 20, applied
                // true and cashback 50.
                if ((walletResponse.getResult().getNetmedsWalletBalance().getBalance().getCashbackBalance().compareTo(BigDecimal.ZERO) > 0)) {

                    cashBackBalance = walletResponse.getResult().getNetmedsWalletBalance().getBalance().getCashbackBalance();
                    cashBackUsableBalance = (walletResponse.getResult() != null && walletResponse.getResult().getNetmedsWalletBalance() != null && walletResponse.getResult().getNetmedsWalletBalance().getBalance() != null) && (walletResponse.getResult().getNetmedsWalletBalance().getBalance().getCashbackUsableBalance().compareTo(BigDecimal.ZERO) > 0) ? walletResponse.getResult().getNetmedsWalletBalance().getBalance().getCashbackUsableBalance() : new BigDecimal(0);

                    callback.showWalletBalance((walletResponse.getResult() != null && walletResponse.getResult().getNetmedsWalletBalance() != null && walletResponse.getResult().getNetmedsWalletBalance().getBalance() != null) && (walletResponse.getResult().getNetmedsWalletBalance().getBalance().getCashbackUsableBalance().compareTo(BigDecimal.ZERO) > 0) ? String.valueOf(walletResponse.getResult().getNetmedsWalletBalance().getBalance().getCashbackUsableBalance()) : "", true, cashBackBalance);
                    // With a redirect from onWalletToggle, the wallet and super cash are applied
                    // or removed with 51002, and that reply refreshes the cart.
                    if (isWalletRedirect)
                        dispatchTransaction(51002);

                } else {
                    // Zero cashback and failed replies both show "0.00". A null or empty response,
                    // as sent by onEvent, shows "".
                    callback.showWalletBalance("0.00", false, cashBackBalance);
                }

            } else {
                callback.showWalletBalance("0.00", false, cashBackBalance);
            }
        } else {
            callback.showWalletBalance("", false, cashBackBalance);
        }

        // 100003 continues to alternates or the cart, 51001 continues to the cart, and 100002 only
        // stops the spinner.
        if (GET_BALLANCE_AND_CHECK_ALTERNATE == requestCode) {
            if (isAltCartEnabled() && !CheckoutStateHolder.isCartSwitched())
                dispatchTransaction(GET_ALTERNATE_AND_GET_CART_DETAILS_ONLY);
            else
                dispatchTransaction(50005);
        } else if (GET_WALLET_BALLANCE_ONLY != requestCode) {
            dispatchTransaction(50005);
        } else
            callback.hideProgress();
    }

    private void handleRxAttachmentResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel rxAttachResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            // Success needs a non-empty attachment result; the success message carries the count
            // of digitized prescriptions.
            if (rxAttachResponse != null && "Success".equalsIgnoreCase(rxAttachResponse.getStatus()) && rxAttachResponse.getResult() != null && rxAttachResponse.getResult().getAttachment_result() != null && !rxAttachResponse.getResult().getAttachment_result().isEmpty()) {
                callback.showRxUploadSuccess(rxDigitizeCount);
            } else
                callback.showRxUploadError();
        } else
            callback.showRxUploadError();
    }

    private void handleSwitchAlternateResponse(String response, int requestCode) {
        callback.hideProgress();
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            MStarBasicResponseTemplateModel basicTemplateModel = gson.fromJson(response, MStarBasicResponseTemplateModel.class);
            if ("Success".equalsIgnoreCase(basicTemplateModel.getStatus())) {
                // A revert (50062) always applies the returned cart and hides the savings banner.
                if (50062 == requestCode) {
                    callback.updateAlternateSavings(false, false, null);
                    handleCartSwitchResult(basicTemplateModel);
                } else if (!basicTemplateModel.getResult().getCartSwitchResultsList().isEmpty())
                    for (CartSwitchResult cartSwitchResult : basicTemplateModel.getResult().getCartSwitchResultsList()) {
                        if (!("OUT_OF_STOCK".equalsIgnoreCase(cartSwitchResult.getResultReasonCode()) || "MAX_LIMIT_BREACH".equalsIgnoreCase(cartSwitchResult.getResultReasonCode()))) {
                            handleCartSwitchResult(basicTemplateModel);
                        }
                    }
            } else
                callback.updateAlternateSavings(false, false, null);
        } else {
            callback.updateAlternateSavings(false, false, null);
        }
    }

    public void handleCartSwitchResult(MStarBasicResponseTemplateModel responseTemplateModel) {
        // Flags are reset and recomputed by updateDeliveryEstimate from the returned lines.
        isAlternateProductSwitchedAlteastOnce = false;
        isAlternateProductAvailableInCart = false;
        cartDetails = responseTemplateModel.getResult().getCartDetails();
        updateDeliveryEstimate(cartDetails.getLines());
        showCartItemsDialog();
        checkTryAndBuyRecommendation();
        callback.updateCartDetails(cartDetails);


        // When wallet money is in use and alternate carts are on but not switched, the wallet and
        // alternates are refreshed together through 100003. Otherwise totals are updated and only
        // the wallet is refreshed with 100002.
        if (cartDetails.getUsedWalletAmount() != null && cartDetails.getUsedWalletAmount().getTotalWallet().compareTo(BigDecimal.ZERO) > 0) {
            if (isAltCartEnabled() && !CheckoutStateHolder.isCartSwitched())
                dispatchTransaction(GET_BALLANCE_AND_CHECK_ALTERNATE);
            else {
                updateAlternateCartTotal();
                dispatchTransaction(GET_WALLET_BALLANCE_ONLY);
            }
        } else {
            // With no wallet in use, a switched alternate cart refreshes the wallet, an unswitched
            // one goes through 100003, and with alternate carts off only the savings banner is
            // updated.
            if (isAltCartEnabled()) {
                if (CheckoutStateHolder.isCartSwitched()) {
                    dispatchTransaction(GET_WALLET_BALLANCE_ONLY);
                    updateAlternateCartTotal();
                } else
                    dispatchTransaction(GET_BALLANCE_AND_CHECK_ALTERNATE);
            } else
                updateAlternateCartTotal();
        }

    }

    private void handleAlgoliaResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            MstarAlgoliaResponse algoliaResponse = gson.fromJson(response, MstarAlgoliaResponse.class);
            if (algoliaResponse != null && algoliaResponse.getAlgoliaResultList() != null && !algoliaResponse.getAlgoliaResultList().isEmpty()) {
                for (MstarAlgoliaResult algoliaResult : algoliaResponse.getAlgoliaResultList()) {
                    // The first result with status "A" and a positive maximum order quantity is
                    // converted to a product and offered, ending the search. RxRequired 1 maps to
                    // true.
                    if ("A".equalsIgnoreCase(algoliaResult.getAvailabilityStatus()) && algoliaResult.getMaxQtyInOrder() > 0) {
                        MStarProductDetails alternateProductDetails = new MStarProductDetails();
                        alternateProductDetails.setSellingPrice(algoliaResult.getSellingPrice());
                        alternateProductDetails.setMrp(algoliaResult.getMrp());
                        alternateProductDetails.setAvailabilityStatus(algoliaResult.getAvailabilityStatus());
                        alternateProductDetails.setManufacturerName(algoliaResult.getManufacturerName());
                        alternateProductDetails.setCategories(toMStarCategories(algoliaResult.getCategories()));
                        alternateProductDetails.setRxRequired((algoliaResult.getRxRequired() == 1) ? true : false);
                        alternateProductDetails.setDisplayName(algoliaResult.getDisplayName());
                        alternateProductDetails.setMaxQtyInOrder(algoliaResult.getMaxQtyInOrder());
                        alternateProductDetails.setProduct_image_path(algoliaResult.getImageUrl());
                        alternateProductDetails.setProductCode(algoliaResult.getProductCode());
                        callback.showAlternateProduct(outOfStockProduct, alternateProductDetails);
                        return;
                    }
                }
            }
        }
        // Reached when the reply is empty or no result qualifies.
        callback.showMessage(callback.getContext().getString(StringIds.text_no_alternate_product_available));
    }

    private List<MStarCategory> toMStarCategories(List<String> categories) {
        // Null for null or empty input, so the alternate product then has null categories.
        if (categories != null && !categories.isEmpty()) {
            List<MStarCategory> mStarCategories = new ArrayList<>();
            MStarCategory mStarCategory;
            for (String category : categories) {
                mStarCategory = new MStarCategory();
                mStarCategory.setName(category);
                mStarCategories.add(mStarCategory);
            }
            return mStarCategories;
        }
        return null;
    }

    private void handleAddMultipleProductsResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarAddMultipleProductsResponse addProductsResponse = new Gson().fromJson(response, MStarAddMultipleProductsResponse.class);
            // Reply to 50049 and 50050. Success with a non-empty result map reloads the cart and
            // clears the min-quantity reports, since the quantities have changed.
            if (addProductsResponse != null && addProductsResponse.getStatus().equalsIgnoreCase("Success")
                    && addProductsResponse.getAddedProductsResultMap() != null && !addProductsResponse.getAddedProductsResultMap().isEmpty()) {
                dispatchTransaction(GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION);
                minOrderQtyNotMetMap = new HashMap<>();
            } else {
                callback.hideProgress();
            }
        }
    }

    private void handleViewClick(int position, View v) {
        callback.createClickListener(position);
    }

    public ArrayList<String> getRxProductIdList() {
        // Returns the live list, so the caller sees later clears and additions.
        return rxProductIdList;
    }

    public ArrayList<String> getRxProductNameList() {
        return rxProductNameList;
    }

    public List<MstarSwitchAlternateProductRequest> getSwitchAlternateProductRequests() {
        return switchAlternateProductRequest;
    }

    public void setSwitchAlternateProductRequests(List<MstarSwitchAlternateProductRequest> switchAlternateProductRequest) {
        this.switchAlternateProductRequest = switchAlternateProductRequest;
    }

    public CartSubstitutionResponseModel getCartSubstitutionResponse() {
        return cartSubstitutionResponseModel;
    }

    public void setCartSubstitutionResponse(CartSubstitutionResponseModel cartSubstitutionResponseModel) {
        this.cartSubstitutionResponseModel = cartSubstitutionResponseModel;
    }

    public DeliveryEstimateRequest getDeliveryEstimateRequest() {
        return deliveryEstimateRequest;
    }

    public String getPromoCodeText() {
        // Subscription cart, edit-order and subscription flow show a fixed subscription text.
        // Otherwise the configured page-header promo text, or "".
        return isSubscriptionCart() || isFromEditOrder || SubscriptionState.getInstance().getSubscriptionFlag() ? callback.getContext().getString(StringIds.text_subscription_coupon_text) : (getPageHeaderCart().getSectionHeader() != null && !TextUtils.isEmpty(getPageHeaderCart().getSectionHeader().getPromoCode())) ? getPageHeaderCart().getSectionHeader().getPromoCode() : "";

    }

    private void handleDigitizedRxResponse(String response) {
        DigitizedRxResponse responseModel = new Gson().fromJson(response, DigitizedRxResponse.class);
        if ("Success".equals(responseModel.getStatus()) && responseModel.getReason() == null) {
            // Every prescription code must be matched and at least one digitized. With three
            // digitized and none unmatched, the count becomes 3 and the upload 50037 follows.
            if (responseModel.getResult().getUnmatchedList().isEmpty() && !responseModel.getResult().getRxDigitizedList().isEmpty()) {
                rxList = responseModel.getResult().getRxDigitizedList();
                rxDigitizeCount = rxList.size();
                dispatchTransaction(50037);
            } else {
                callback.showRxUploadError();
            }

        } else {
            callback.showRxUploadError();
        }
    }


    public Cart getPageHeaderCart() {
        // Returns an empty Cart, never null, when the page header is not configured; its section
        // header can still be null.
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getPageHeader() != null
                && configurationResponse.getResult().getConfigDetails().getPageHeader().getCart() != null ?
                configurationResponse.getResult().getConfigDetails().getPageHeader().getCart() : new Cart();
    }

    public void requestAddMultipleProducts() {
        callback.showLoading();
        // Request 50049 adds the shortfall of each line below its minimum order quantity.
        dispatchTransaction(50049);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void cleanup() {
        // Replays the last stored id. After onEvent that is the failed request, or the promo or
        // wallet id restored there.
        callback.showServerError(false);
        callback.showLoading();
        dispatchTransaction(transactionId);
    }

    // Sends the request for the given transaction id; the reply comes back in handleResult or onEvent.
    public void dispatchTransaction(int requestCode) {
        // Network is checked before every request. Without it nothing is sent and only the spinner
        // is hidden, but transactionId is still updated so cleanup can retry.
        boolean hasNetwork = callback.isNetworkAvailable();
        callback.setNetworkStatus(hasNetwork);
        transactionId = requestCode;
        if (hasNetwork) {
            switch (transactionId) {
                case 600:
                case 601:
                case 602:
                case 603:
                case 604:
                    // All save-for-later ids share one endpoint. The body reads transactionId,
                    // assigned just above, to pick the action.
                    MStarRequests.getInstance().addToSaveForLater(this, basePreference.getMorningStarHeaderMap(), buildSaveForLaterBody(), requestCode);
                    break;
                case 50002:
                    MStarRequests.getInstance().createCart(this, basePreference.getMorningStarHeaderMap());
                    break;
                case 50003:
                    MStarRequests.getInstance().addProductToCart(this, basePreference.getMorningStarHeaderMap(), addingProductCode, addingProductQuantity, getCustomerId());
                    break;
                case 50004:
                    MStarRequests.getInstance().removeProductFromCart(this, basePreference.getMorningStarHeaderMap(), updateingProductCode, updatedQuantity, getCustomerId());
                    break;
                case 50005:
                case GET_CART_DETAILS_AND_CHECK_INITIAL_CONDITION:
                    // Cleared before each cart fetch; updateDeliveryEstimate sets it again from
                    // the new lines.
                    isDpcoProductAvailableInCart = false;
                    MStarRequests.getInstance().fetchCartDetails(this, basePreference.getMorningStarHeaderMap(), getCustomerId(), requestCode);
                    break;
                case 50006:
                    MStarRequests.getInstance().unflagCart(this, basePreference.getMorningStarHeaderMap(), getCustomerId(), requestCode);
                    break;
                case 50007:
                    MStarRequests.getInstance().applyPromoCode(this, basePreference.getMorningStarHeaderMap(), applingPromoCode, getCustomerId());
                    break;
                case 50008:
                    MStarRequests.getInstance().unapplyPromoCode(this, basePreference.getMorningStarHeaderMap(), removingPromoCoe, getCustomerId());
                    break;
                case 50012:
                case 50013:
                    // Both ids send the preferred billing address; the flag is true only for
                    // 50013.
                    MStarRequests.getInstance().setPreferredShippingAndBillingAddress(this, basePreference.getMorningStarHeaderMap(), billingAddressId, 50013 == requestCode);
                    break;
                case 50014:
                    MStarRequests.getInstance().getCustomerDetails(this, basePreference.getMorningStarHeaderMap());
                    break;
                case 50015:
                    // The cart's shipping address is preferred, and the billing id is used when no
                    // shipping id is stored.
                    MStarRequests.getInstance().getSingleAddressDetails(this, basePreference.getMorningStarHeaderMap(), (basePreference.getMorningStarCartShippingAddressId() > 0) ? basePreference.getMorningStarCartShippingAddressId() : billingAddressId);
                    break;
                case 50021:
                case GET_PRODUCT_DETAILS_FOR_OUT_OF_STOCK_CHECK:
                    // The analytics fetch sends cart tracking ids, while the out-of-stock check
                    // sends the codes from the out-of-stock map.
                    MStarRequests.getInstance().getProductDetailsForIdList(this, isWebEngageProductCall ? buildCartTrackingIds() : getCartProductCodes(), requestCode);
                    break;
                case 50036:
                    // An IHO voucher is removed in preference to a general voucher, and "" is sent
                    // when neither is applied.
                    MStarRequests.getInstance().unapplyVoucher(this, basePreference.getMorningStarHeaderMap(), !TextUtils.isEmpty(cartDetails.getAppliedIhoVouchers()) ? cartDetails.getAppliedIhoVouchers() : !TextUtils.isEmpty(cartDetails.getAppliedGeneralVouchers()) ? cartDetails.getAppliedGeneralVouchers() : "", getCustomerId());
                    break;
                case 50037: {
                    MultipartBody body = buildPrescriptionUploadBody();
                    // Cart id is the subscription cart id in the subscription flow, the temp cart
                    // id (or -1 when unset) for a temp cart, else 0.
                    if (body != null)
                        MStarRequests.getInstance().uploadPrescription(this, basePreference.getMorningStarHeaderMap(), SubscriptionState.getInstance().getSubscriptionFlag() ? SubscriptionState.getInstance().getSubscriptionCartId() : CheckoutStateHolder.isTempCart() ? CheckoutStateHolder.getTempCartId() != null ? CheckoutStateHolder.getTempCartId() : -1 : 0, "", body);
                    else {
                        callback.showRxUploadError();
                        callback.hideProgress();
                    }
                    break;
                }
                case 50038:
                    // Edit-order detaches the new prescriptions; otherwise every cart prescription
                    // is queued for detaching.
                    MStarRequests.getInstance().detachPrescription(this, basePreference.getMorningStarHeaderMap(), isFromEditOrder ? buildRxRemovalMap() : buildUnwantedPrescriptionMap(), getCustomerId());
                    break;
                case 50047:
                case 50048:
                    // The cart id is the M2 cart id for M2 orders, the subscription cart id in the
                    // subscription flow, else 0.
                    MStarRequests.getInstance().setShippingAndBillingAddress(this, basePreference.getMorningStarHeaderMap(), billingAddressId, 50048 == requestCode, OrderStateHolder.getInstance().isM2Order() ? basePreference.getMstarMethod2CartId() : SubscriptionState.getInstance().getSubscriptionFlag() ? SubscriptionState.getInstance().getSubscriptionCartId().intValue() : 0);
                    break;
                case 50049:
                    // The same min-quantity map feeds both requests: 50049 sends shortfalls to add
                    // and 50050 sends current quantities to remove.
                    MStarRequests.getInstance().addMultipleProducts(this, basePreference.getMorningStarHeaderMap(), buildMinQtyMap(requestCode), getCustomerId());
                    break;
                case 50050:
                    MStarRequests.getInstance().removeMultipleProducts(this, basePreference.getMorningStarHeaderMap(), buildMinQtyMap(requestCode), getCustomerId());
                    break;
                case 50058:
                    MStarRequests.getInstance().mstarGetFilledM2Cart(this, basePreference.getMorningStarHeaderMap(), basePreference.getMorningStarCustomerId(), rxSearchText);
                    break;
                case 50060:
                case GET_ALTERNATE_AND_GET_CART_DETAILS_ONLY:
                    MStarRequests.getInstance().fetchAlternateProductForCart(this, basePreference.getMorningStarHeaderMap(), getCustomerId(), requestCode);
                    break;
                case 50061:
                    callback.showLoading();
                    MStarRequests.getInstance().switchAlternateProduct(this, basePreference.getMorningStarHeaderMap(), getSwitchAlternateProductRequests());
                    break;
                case 50062:
                    callback.showLoading();
                    MStarRequests.getInstance().revertOriginalCart(this, basePreference.getMorningStarHeaderMap());
                    break;
                case 50110:
                    // Sent only with at least one prescription code, which
                    // buildDrugCodeRequestBody requires.
                    if (rxProductIdList != null && !rxProductIdList.isEmpty())
                        MStarRequests.getInstance().fetchDigitizedRx(this, basePreference.getMorningStarHeaderMap(), buildDrugCodeRequestBody(rxProductIdList));
                    break;
                case 50121:
                    MStarRequests.getInstance().getCouponList(this);
                    break;
                case 50122:
                    MStarRequests.getInstance().mstarGetCartSuggestedProducts(this, buildRecommendationUrl());
                    break;
                case 50128:
                    MStarRequests.getInstance().mstarGetAlgoliaDetails(this, outOfStockProduct.getProductCode());
                    break;
                case 51001:
                case GET_WALLET_BALLANCE_ONLY:
                case GET_BALLANCE_AND_CHECK_ALTERNATE:
                    MStarRequests.getInstance().getPaymentWalletBalance(this, basePreference.getMorningStarHeaderMap(), getCustomerId(), requestCode);
                    break;
                case 51002:
                    MStarRequests.getInstance().applyAndUnApplyWalletAndSuperCash(this, basePreference.getMorningStarHeaderMap(), "N", "Y", null, getCustomerId(), requestCode);
                    break;
                case 90001:
                    MStarRequests.getInstance().fetchCartSubstitutions(this, buildCartSubstitutionRequest());
                    break;
                case 90005:
                    MStarRequests.getInstance().getMostSellingProducts(this, 1, 20);
                    break;
                case 90009:
                    MStarRequests.getInstance().getCarousalBanner(this);
                    break;
                default:
                    break;
            }
        } else
            callback.hideProgress();
    }

    private Integer getCustomerId() {
        // Returns the temp cart id, else the subscription cart id, else the M2 cart id from
        // preferences, in that order, and null for a regular cart.
        return CheckoutStateHolder.isTempCart() ? CheckoutStateHolder.getTempCartId()
                : SubscriptionState.getInstance().getSubscriptionFlag() ? SubscriptionState.getInstance().getSubscriptionCartId()
                : isSubscriptionCart() ? Integer.valueOf(basePreference.getMstarMethod2CartId()) : null;
    }

    // The save-for-later action follows the pending transaction id.
    private MultipartBody buildSaveForLaterBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("action", transactionId == 604 ? "reorder"
                : transactionId == 600 ? "add_saveforlater"
                : transactionId == 601 ? "remove_saveforlater"
                : transactionId == 602 ? "move_to_cart" : "fetch_saveforlater");
        // A 603 fetch sends only the action; every other action needs saveForLaterProduct and a
        // loaded cart.
        if (transactionId != 603) {
            builder.addFormDataPart("product_code", String.valueOf(saveForLaterProduct.getProductCode()));
            // At least the minimum order quantity is sent. Minimum 2 with cart quantity 1 sends 2,
            // and cart quantity 3 sends 3.
            builder.addFormDataPart("quantity", String.valueOf(Math.max(saveForLaterProduct.getMinQtyInOrder(), saveForLaterProduct.getCartQuantity())));
            builder.addFormDataPart("cart_id", String.valueOf(cartDetails.getId()));
        }
        return builder.build();
    }

    private String buildRecommendationUrl() {
        ConfigDetails configDetails = configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null ?
                configurationResponse.getResult().getConfigDetails() : new ConfigDetails();
        String brainsinKey = !TextUtils.isEmpty(configDetails.getBrainsinsKey()) ? configDetails.getBrainsinsKey() : "";
        String templateId = configDetails.getBrainSinConfigValues() != null && configDetails.getBrainSinConfigValues().getCartTryAndBuy() != null && !TextUtils.isEmpty(configDetails.getBrainSinConfigValues().getCartTryAndBuy().getTemplateId()) ? configDetails.getBrainSinConfigValues().getCartTryAndBuy().getTemplateId() : "";
        // Guests are identified by cart id, logged-in users by customer id. The stored key is
        // decrypted before it is placed in the URL with the template id.
        return AppConfig.getInstance().getProperty("Recommendation_Engine_Url") +
                String.format(AppConfig.getInstance().getProperty("Recommended_Cart_Url"),
                        basePreference.isGuestUser() ? cartDetails.getId() : basePreference.getMorningStarCustomerId(),
                        PaymentUtils.INSTANCE.decryptValue(brainsinKey), templateId);
    }

    private Map<String, String> buildUnwantedPrescriptionMap() {
        // Each prescription is keyed by its position, so ids rx1 and rx2 give pid01 and pid02.
        // indexOf uses the first occurrence, so a repeated id reuses the first key.
        if (cartDetails.getPrescriptions() != null && cartDetails.getPrescriptions().size() > 0)
            for (String prescription : cartDetails.getPrescriptions())
                unwantedPrescriptions.put("pid" + formatPrescriptionIndex(cartDetails.getPrescriptions().indexOf(prescription)), prescription);
        return unwantedPrescriptions;
    }

    private Map<String, String> buildRxRemovalMap() {
        // Keys use each new id's position in the cart's prescriptions. An id not in the cart gives
        // -1, which formatPrescriptionIndex turns into "0", so its key is pid0.
        if (rxidListAfterEditOrderCancel != null && !rxidListAfterEditOrderCancel.isEmpty() && cartDetails.getPrescriptions() != null && cartDetails.getPrescriptions().size() > 0)
            for (String prescription : rxidListAfterEditOrderCancel)
                unwantedPrescriptions.put("pid" + formatPrescriptionIndex(cartDetails.getPrescriptions().indexOf(prescription)), prescription);
        return unwantedPrescriptions;
    }

    /**
     * Maps a 0-based index to a 1-based, zero-padded string. 0 gives "01", 3 gives "04", and 9 or
     * more is returned unpadded, so 9 gives "10".
     */
    private String formatPrescriptionIndex(int index) {
        if (index < 9 && index != 0) {
            index = index + 1;
            return "0" + index;
        } else if (index == 0)
            return "01";
        else
            return String.valueOf(index + 1);
    }

    private HashMap<String, Integer> buildMinQtyMap(int requestCode) {
        HashMap<String, Integer> quantityMap = new HashMap<>();
        // The map is created by loadCart, and an empty map returns an empty body.
        if (minOrderQtyNotMetMap.isEmpty())
            return quantityMap;
        for (String productCode : minOrderQtyNotMetMap.keySet()) {
            // Removal sends each short line's current quantity. Addition sends the shortfall:
            // minimum 5 with quantity 2 gives 3.
            if (requestCode == 50050) {
                quantityMap.put(productCode, minOrderQtyNotMetMap.get(productCode).getCartQuantity());
                continue;
            }
            quantityMap.put(productCode, minOrderQtyNotMetMap.get(productCode).getMinQtyInOrder() - minOrderQtyNotMetMap.get(productCode).getCartQuantity());
        }
        return quantityMap;
    }

    private MultipartBody buildPrescriptionUploadBody() {
        try {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // No digitized prescriptions yields null, and dispatchTransaction then shows an upload
            // error.
            if (rxList == null)
                return null;
            for (int index = 0; index < rxList.size(); index++) {
                DigitizedRxList digitizedRxList = rxList.get(index);
                builder.addFormDataPart("pid" + CommonUtils.toTwoDigitSequence(index), digitizedRxList.getRxId());
            }
            return builder.build();
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logError("getUploadPresRequestBody", Object.class.getName());
            return null;
        }
    }

    private MultipartBody buildDrugCodeRequestBody(ArrayList<String> drugCodes) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pageIndex", "1");
        builder.addFormDataPart("pageSize", "12");
        StringBuilder drugCodesString = new StringBuilder();
        // Codes are comma-joined: one code is sent as is, while ["11", "22"] gives "11,22" after
        // the trailing comma is removed. An empty list would reach deleteCharAt(-1), so callers
        // pass a non-empty list.
        if (drugCodes.size() == 1)
            drugCodesString.append(drugCodes.get(0));
        else {
            for (String drugCode : drugCodes) {
                drugCodesString.append(drugCode + ",");
            }
            drugCodesString.deleteCharAt(drugCodesString.length() - 1);
        }
        builder.addFormDataPart("drugCode", drugCodesString.toString());
        return builder.build();
    }

    private ArrayList<CartSubstitutionRequest> buildCartSubstitutionRequest() {
        // One request item with an empty drug code and quantity 1 is the whole 90001 body.
        CartSubstitutionRequest cartSubstitutionRequest = new CartSubstitutionRequest();
        cartSubstitutionRequest.setDrug_code("");
        cartSubstitutionRequest.setQty(1);
        ArrayList<CartSubstitutionRequest> cartSubstitutionRequests = new ArrayList<>();
        cartSubstitutionRequests.add(cartSubstitutionRequest);
        return cartSubstitutionRequests;
    }

    private boolean isAltCartEnabled() {
        // Alternate carts need the configuration flag and a regular cart outside edit-order and
        // the subscription flow.
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isAltCartEnableFlag() && !isSubscriptionCart() && !isFromEditOrder && !SubscriptionState.getInstance().getSubscriptionFlag();
    }

    public boolean isMostSellingEnabled() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isMostSellingAndroidFlag();
    }

    private String getCartProductCodes() {
        String productCodes = "";
        if (!OutOfStockCartState.getOutOfStockProductsMap().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the out-of-stock keys in map iteration order and drops the trailing comma.
            // Keys "101" and "202" give "101,202", and an empty map gives "".
            for (String key : OutOfStockCartState.getOutOfStockProductsMap().keySet()) {
                stringBuilder.append(key).append(",");
            }
            productCodes = stringBuilder.toString();
        }

        return !TextUtils.isEmpty(productCodes) && productCodes.length() > 0 ? productCodes.substring(0, productCodes.length() - 1) : productCodes;
    }

    private String buildCartTrackingIds() {

        // Also shows the empty state as a side effect when the cart is empty.
        if (isCartEmpty)
            callback.setEmptyCartVisible(true);
        StringBuilder productCodes = new StringBuilder();
        if (webEngageTrackEvent.equals("Removed from Cart"))
            productCodes.append(getRemoveProductCode());
        if (!isCartEmpty && cartDetails != null && cartDetails.getLines() != null && cartDetails.getLines().size() > 0) {
            for (MStarProductDetails cartProductDetails : cartDetails.getLines()) {
                if (productCodes.length() > 0) {
                    productCodes.append(",");
                    productCodes.append(cartProductDetails.getProductCode());
                } else
                    productCodes.append(cartProductDetails.getProductCode());
            }
        }

        return productCodes.length() > 0 ? productCodes.toString() : "";
    }

    public void showAlternateResult() {
        // Reports whether any line has been switched to an alternate since the flags were last
        // reset.
        if (isAlternateProductSwitchedAlteastOnce)
            callback.showAlternateSuccess();
        else
            callback.showAlternateEmpty();
    }

    public void refreshCartAlternates() {
        callback.showLoading();
        // With cart alternates enabled the user sees alternates for out-of-stock lines first;
        // otherwise the checkout checks run at once.
        callback.showAlternateToggle(true);
        if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isCartAlternateEnableFlag())
            showAlternateProducts();
        else
            proceedToCheckoutFlow();
    }

    @Override
    public void onSuccess() {
        callback.hideProgress();
    }

    public void showAlternateProducts() {
        // Alternates are offered only for out-of-stock lines reported by the adapter; with none,
        // checkout continues.
        if (!OutOfStockCartState.getOutOfStockProductListFromCart().isEmpty())
            callback.showCartAlternates(OutOfStockCartState.getOutOfStockProductListFromCart());
        else
            proceedToCheckoutFlow();
    }

    @Override
    public void onRevertAlternate(int position) {
        List<MstarSwitchAlternateProductRequest> switchAlternateProductRequests = new ArrayList<>();
        MstarSwitchAlternateProductRequest orderProductRequest = new MstarSwitchAlternateProductRequest();
        // The int received is set as the cart product code of a single switch request, sent with
        // 50061.
        orderProductRequest.setCartProductCode((position));
        switchAlternateProductRequests.add(orderProductRequest);
        setSwitchAlternateProductRequests(switchAlternateProductRequests);
        dispatchTransaction(50061);

    }

    public MStarProductDetails getMostSellingProduct() {
        return mostSellingProductDetails;
    }

    public void setMostSellingProduct(MStarProductDetails product) {
        this.mostSellingProductDetails = product;
    }

    public void onCheckoutClicked() {
        // Checkout analytics only. Exceptions are logged so tracking errors do not stop the
        // caller.
        try {
            if (cartDetails != null) {
                webEngageHelper.trackCheckoutStarted(this.cartDetails, isNewCustomer);
                fireBaseAnalyticsHelper.logBeginCheckout(cartDetails, cartProductFullDetails);
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onCheckoutStartEvent", e.getMessage(), e);
        }
    }

    public void proceedWithPrescriptionCheck() {
        // A regular cart with attached prescriptions but no prescription-only line detaches them
        // first (50038); the detach reply then continues to the address check.
        if (cartDetails != null && !cartDetails.isIsmethod2() && !isRxProductAvailableInCart && cartDetails.getPrescriptions() != null && cartDetails.getPrescriptions().size() > 0)
            requestPrescriptionValidation();
        else
            checkAddressAndProceed();
    }

    public void onEditOrderCancel() {
        // Reloads the filled M2 cart, then detaches any new prescriptions. The second dispatch
        // replaces transactionId, so cleanup would retry the detach.
        dispatchTransaction(50058);
        if (!OutOfStockCartState.getNewRxIdList().isEmpty()) {
            rxidListAfterEditOrderCancel = OutOfStockCartState.getNewRxIdList();
            dispatchTransaction(50038);
        }
    }

    public void requestMinQtyUpdate() {
        callback.showLoading();
        // Request 50050 removes the current quantity of each line below its minimum order
        // quantity.
        dispatchTransaction(50050);
    }

    public void onApplyPromoCode(String promoCode) {
        callback.showLoading();
        // Stored before dispatch because 50007 and the coupon analytics read it.
        applingPromoCode = promoCode;
        dispatchTransaction(50007);
    }

    public void showPromoCodeList() {
        isWalletRedirect = false;
        // Promo list is offered only for regular carts outside edit-order; cartDetails must be
        // loaded.
        if (!SubscriptionState.getInstance().getSubscriptionFlag() && !OrderStateHolder.getInstance().isM2Order() && !isFromEditOrder)
            callback.showPromoList(cartDetails.getAppliedCoupons(), promoCodeLists);
    }

    private String getM2CouponCode() {
        // Reads the stored configuration on each call; "" when the M2 coupon code is missing.
        ConfigurationResponse configurationModel = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (configurationModel != null && configurationModel.getResult() != null && configurationModel.getResult().getConfigDetails() != null
                && configurationModel.getResult().getConfigDetails().getM2Coupon() != null && !TextUtils.isEmpty(configurationModel.getResult().getConfigDetails().getM2Coupon().getCouponCode()))
            return configurationModel.getResult().getConfigDetails().getM2Coupon().getCouponCode();
        else
            return "";
    }

    public String getM2Discount() {
        ConfigurationResponse configurationModel = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (configurationModel != null && configurationModel.getResult() != null && configurationModel.getResult().getConfigDetails() != null
                && configurationModel.getResult().getConfigDetails().getM2Coupon() != null && !TextUtils.isEmpty(configurationModel.getResult().getConfigDetails().getM2Coupon().getDiscount()))
            return configurationModel.getResult().getConfigDetails().getM2Coupon().getDiscount();
        else
            return "";
    }

    public void onWalletToggle() {
        callback.showLoading();
        // The redirect flag makes the 100002 reply send 51002 when cashback is positive.
        isWalletRedirect = true;
        dispatchTransaction(GET_WALLET_BALLANCE_ONLY);
    }

    public void retryAddressCheck() {
        // Lets the view rerun the address check, for example after the user adds an address.
        checkAddressAndProceed();
    }

    public boolean isSinglePrimeProductInCart() {
        List<Integer> primeProductCodes = getPrimeProductCodes();
        boolean hasPrimeProduct = false;
        if (cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty()) {
            // Stops at the first prime line found. The result is true only when that line is also
            // the only one: one prime line gives true, and a prime line plus any other gives
            // false.
            for (MStarProductDetails product : cartDetails.getLines()) {
                if (!hasPrimeProduct) {
                    if (primeProductCodes != null && !primeProductCodes.isEmpty() && primeProductCodes.contains(product.getProductCode()))
                        hasPrimeProduct = true;

                } else
                    break;
            }
        }
        return !(cartDetails == null || cartDetails.getLines() == null) && cartDetails.getLines().size() == 1 && hasPrimeProduct;
    }

    public void validatePrimeCart(List<MStarProductDetails> lines) {
        boolean allow = false;
        boolean isPrimeCartLine = false;
        for (MStarProductDetails productDetails : lines) {
            // A cart with any prime line is always allowed.
            if (CommonUtils.isPrimeProductCode(productDetails.getProductCode(), configurationResponse)) {
                isPrimeCartLine = true;
                break;
            }
        }
        if (!isPrimeCartLine) {
            // Without a prime line, checkout is allowed for an active prime customer or for any
            // subscription cart or flow. A regular cart of a non-prime customer gets false.
            if (isPrimeCustomer && CommonUtils.isPrimeActive(mStarCustomerDetails != null ? mStarCustomerDetails : new MStarCustomerDetails())) {
                allow = true;
            } else if (isSubscriptionCart() || SubscriptionState.getInstance().getSubscriptionFlag()) {
                allow = true;
            }
        } else {
            allow = true;
        }

        callback.showCheckoutButton(allow, isCartEmpty);
        callback.hideProgress();
    }

    public MutableLiveData<MStarCartDetails> getCartDetailsForPrimeLiveData() {
        return cartDetailsForPrimeMutableLiveData;
    }

    public String getDpcoCartText() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getDpcoCartText())
                ? configurationResponse.getResult().getConfigDetails().getDpcoCartText() : "";
    }

    public boolean isDpcoCartTextAvailable() {
        // Needs both configured text and a DPCO line in the last fetched cart.
        return !TextUtils.isEmpty(getDpcoCartText()) && isDpcoProductAvailableInCart;
    }

    public boolean isSubscriptionCart() {
        // Before any cart loads, only the order holder decides; afterwards the cart's method-2
        // flag also counts.
        return OrderStateHolder.getInstance().isM2Order() || (cartDetails != null && cartDetails.isIsmethod2());
    }

    public boolean isRegularCart() {
        // Regular means neither an M2 cart nor the subscription flow; the same pair of checks
        // gates the wallet requests.
        return !isSubscriptionCart() && !SubscriptionState.getInstance().getSubscriptionFlag();
    }

    @Override
    public Context getContext() {
        // Delegates to the view, so it needs initialize to have run.
        return callback.getContext();
    }

    /**
     * Implemented by the screen. The presenter calls it from user actions and reply handlers, and
     * showLoading is usually paired with a later hideProgress from the handler that ends the
     * chain.
     */
    public interface CartView {
        void showPromoCodes(List<PromoCodeList> promoCodeLists);

        void showRecommendations(MstarBrainSinConfigDetails cartRecommendConfig, boolean isRecommendEnabled);

        void showMinQtyError();

        void showAlternateDialog(CartAdapter adapter);

        void showCouponDescription(String couponDetails);

        void createClickListener(int position);

        void showCartAlternates(List<MStarProductDetails> cartAlternateList);

        void showHrvRecommendations(ArrayList<HRVProduct> hrvRecProductList);

        /**
         * True asks the user to add an address; false is sent when a usable address is known.
         */
        void showAddressPrompt(boolean isAddressMissing);

        void retry();

        void updateCartSummary(String couponCode, MStarCartDetails mStarCartDetails);

        void showSuperCashCoupon(PromoCodeList mstarSuperCash, boolean isSubscriptionCart);

        void showRxUploadSuccess(int count);

        void onBrowseProducts();

        /**
         * Enable comes from validatePrimeCart; the empty-cart flag is passed along so the view can
         * combine the two.
         */
        void showCheckoutButton(boolean enable, boolean isCartEmpty);

        void showCartProducts(List<MStarProductDetails> productDetails, boolean isCartEmpty);

        void showPromoList(String promoCode, List<PromoCodeList> promoCodeLists);

        void showMaxLimitBreachMessage();

        void showAlternateProduct(MStarProductDetails outOfStockProduct, MStarProductDetails productDetails);

        Context getContext();

        void showMessage(String message);

        void showRxUploadError();

        void showLoginRequired();

        void showAlternateEmpty();

        /**
         * Read at the start of every dispatchTransaction, and the result is passed back through
         * setNetworkStatus.
         */
        boolean isNetworkAvailable();

        /**
         * The amount is the original total when switched, the savings when only available, and
         * null when the banner is hidden.
         */
        void updateAlternateSavings(boolean alternateAvailable, boolean alternateSwitched, BigDecimal totalSavings);

        void hideProgress();

        /**
         * The balance is "" after a failed or missing reply, "0.00" when there is no cashback,
         * else the usable balance; the flag is true only with positive cashback.
         */
        void showWalletBalance(String walletBalance, boolean isSuperCashApplied, BigDecimal cashBack);

        void showProductDetails(List<MStarProductDetails> mStarProductDetails);

        void showServerError(boolean isVisible);

        void setNetworkStatus(boolean networkStatus);

        void showWalletSummary(boolean superCashApplied, MStarUsedWalletAmountModel nmsSuperCashAppliedAmt, boolean isSubscriptionCart, BigDecimal cashBack, BigDecimal usableBalance);

        /**
         * Shown for empty or uncreatable carts and hidden after a cart with lines loads.
         */
        void setEmptyCartVisible(boolean emptyCartVisible);

        void showLoading();

        void showAlternateSuccess();

        /**
         * Receives isOutOfStockProductAdded after a cart load, and true from
         * refreshCartAlternates.
         */
        void showAlternateToggle(boolean isEligible);

        void showEditedCartDialog();

        void showCartUpdatedDialog();

        /**
         * Called after each successful cart load and switch result, before the follow-up requests
         * run.
         */
        void updateCartDetails(MStarCartDetails mStarCartDetails);
    }

}

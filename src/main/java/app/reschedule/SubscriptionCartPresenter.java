/*
 * Runs the subscription cart screen. A view registers a SubscriptionCartListener through
 * initialize, which also fills the month tab from cached subscription data. User actions set flags
 * and call processTransaction, which sends an MStarRequests call tagged with a numeric transaction
 * id. handleResult gets each response with that id, parses it with Gson, updates the shared
 * SubscriptionState singleton and notifies the listener; some handlers chain a further
 * transaction, such as product check leading to cart creation or add. The last id is kept so
 * cleanup can send it again, and the class also serves as the CashOnDeliveryPresenter callback for
 * the pay-now flow.
 */
package app.reschedule;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FacebookPixelHelper;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.SubscriptionState;
import app.mstar.MStarRequests;
import app.resources2.CashOnDeliveryPresenter;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.OrderAction;
import app.resources2.ResourceIds;
import app.subscription.model.SubscriptionCache;
import app.subscription.model.SubscriptionIssue;
import app.subscription.model.SubscriptionMonth;

import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SubscriptionCartPresenter extends CountdownViewModel implements CashOnDeliveryPresenter.Callback {

    /**
     * Rebuilt by loadMonthlySubscriptions from the cached header response, holding only the issues
     * of months whose label equals tabName.
     */
    private final List<SubscriptionIssue> monthlySubscriptionList = new ArrayList<>();
    /**
     * Holds the raw cart-details (50005) JSON, unparsed; setValue is used, so handleResult must
     * run on the main thread.
     */
    private final MutableLiveData<String> getCartMutableLiveData = new MutableLiveData<>();
    /**
     * Products fetched by a product check are appended here and dropped after a successful remove;
     * the whole list is pushed to SubscriptionState after each change.
     */
    private final List<MStarProductDetails> cartUpdateButtonArray = new ArrayList<>();
    private SubscriptionCartListener listener;
    /**
     * transactionId is the last requested id, read by cleanup to send it again; skuId is the
     * product looked up by 50019.
     */
    private int transactionId, skuId;
    /**
     * handleCartCreateResponse reads these flags to pick what follows a new cart, checking
     * isAddToCart first, then isViewAll, then isOnclickProduct.
     */
    private boolean isAddToCart, isViewAll, isOnclickProduct;
    private String tabName;
    /**
     * Product being added or removed, set from a product-check response or by removeProduct; 50003
     * and 50004 send nothing while it is null.
     */
    private MStarProductDetails productDetails;
    private NetmedsPreferences basePreference;
    /**
     * Product code passed to openProduct once the cart exists.
     */
    private int productCode;
    private AnalyticsLogger fireBaseAnalyticsHelper;
    private WebEngageHelper webEngageHelper;
    private List<? extends MStarProductDetails> cartProducts;

    public SubscriptionCartPresenter(Application application) {
        super(application);
    }

    /**
     * Runs the request for the given transaction id when the network is available.
     * 50019: product check, 80006: cart creation, 50003/50004: add/remove product, 50005: cart details.
     */
    public final void processTransaction(int transactionId) {
        // When offline the listener is told and progress is shown, but no request is sent.
        boolean hasNetwork = NetworkUtils.isNetworkConnected(getContext());
        // Stored before the network branch so cleanup can send this id again even if it was never
        // sent.
        this.transactionId = transactionId;
        if (listener != null) {
            listener.setNetworkAvailable(hasNetwork);
        }
        if (listener != null) {
            listener.showProgress();
        }
        if (hasNetwork) {
            switch (transactionId) {
                case 50005:
                    // The header map and cart id are sent as null when there are no preferences or
                    // no subscription cart id.
                    MStarRequests.getInstance().fetchCartDetails(this, basePreference != null ? basePreference.getMorningStarHeaderMap() : null, SubscriptionState.getInstance().hasSubscriptionCartId() ? SubscriptionState.getInstance().getSubscriptionCartId() : null, 50005);
                    break;
                case 50019:
                    MStarRequests.getInstance().getProductDetails(this, skuId, 50019);
                    break;

                case 80006:
                    MStarRequests.getInstance().createSubscriptionCart(this, basePreference != null ? basePreference.getMorningStarHeaderMap() : null);
                    break;

                case 50003:
                    // Always adds or removes exactly one unit of the current product.
                    if (productDetails != null) {
                        MStarRequests.getInstance().addProductToCart(this, basePreference != null ? basePreference.getMorningStarHeaderMap() : null, productDetails.getProductCode(), 1, SubscriptionState.getInstance().hasSubscriptionCartId() ? SubscriptionState.getInstance().getSubscriptionCartId() : null);
                    }
                    break;
                case 50004:
                    if (productDetails != null) {
                        MStarRequests.getInstance().removeProductFromCart(this, basePreference != null ? basePreference.getMorningStarHeaderMap() : null, productDetails.getProductCode(), 1, SubscriptionState.getInstance().hasSubscriptionCartId() ? SubscriptionState.getInstance().getSubscriptionCartId() : null);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Filters the cached months down to the current tab, then switches between the list and the
     * empty view.
     */
    private void loadMonthlySubscriptions() {
        if (SubscriptionCache.getInstance().getSubscriptionHeaderResponse() != null) {
            List<SubscriptionMonth> monthResult = SubscriptionCache.getInstance().getSubscriptionHeaderResponse().getResult();
            if (monthResult != null && monthResult.size() > 0) {
                // Cleared only when the cache has months; with no cache the list keeps what it
                // held before.
                monthlySubscriptionList.clear();
                for (final SubscriptionMonth subscriptionYear : monthResult) {
                    final String monthYearString = subscriptionYear.getMonthName();
                    // For "Abcdef-1234" the parts are "Abcdef" and "1234", so the label is "ABC
                    // 34". The part before the first hyphen needs at least three characters, or
                    // substring throws.
                    List<String> splitDate = StringsKt.split(monthYearString, new char[]{'-'}, false, 0);
                    String year = splitDate.get(0).substring(0, 3).toUpperCase(Locale.ROOT);
                    // Tab label: first three letters of the month, plus the last two characters of the year part when present
                    if (splitDate.size() > 1) {
                        year = year + " " + StringsKt.takeLast(splitDate.get(1), 2);
                    }

                    // Every month matching the label is appended, so duplicate labels merge; a
                    // null tabName matches none.
                    if (tabName != null && tabName.equals(year)) {
                        monthlySubscriptionList.addAll(subscriptionYear.getSubscriptionDetails());
                    }
                }
            }
        }

        // An empty list hides the content and shows the empty view; otherwise the list goes to the
        // listener.
        if (monthlySubscriptionList.size() == 0) {
            if (listener != null) {
                listener.setContentVisibility(false, true);
            }
        } else {
            if (listener != null) {
                listener.setContentVisibility(true, false);
            }
            notifySubscriptionsLoaded();
        }
    }

    private void notifySubscriptionsLoaded() {
        if (listener != null) {
            listener.showSubscriptionList(monthlySubscriptionList);
        }
    }

    @Override
    public void handleResult(String data, int transactionID) {
        // The base class handles the result first; dispatch is on the id set when the request was
        // made.
        super.handleResult(data, transactionID);
        switch (transactionID) {
            case 50003:
                handleProductAddResponse(data);
                break;
            case 50004:
                handleProductRemoveResponse(data);
                break;
            case 50005:
                // Cart details are published as raw text; handleCartLinesResponse is a separate
                // public entry for parsing such data.
                getCartMutableLiveData.setValue(data);
                break;
            case 50019:
                handleProductCheckResponse(data);
                break;
            case 80006:
                handleCartCreateResponse(data);
                break;
            default:
        }

        // Runs after every handler, so when a handler chains a new request, this hide comes after
        // that request's showProgress.
        if (listener != null) {
            listener.hideProgress();
        }
    }

    /**
     * A "Success" status (case-insensitive) tags the product, logs add-to-cart to three analytics
     * helpers and notifies the listener. Otherwise the reason code picks the message:
     * MAX_LIMIT_BREACH, OUT_OF_STOCK, else the server's English reason; with no parsed body or no
     * reason, a generic message.
     */
    private void handleProductAddResponse(String data) {

        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);

        if (responseTemplateModel != null && StringsKt.equals("Success", responseTemplateModel.getStatus(), true)) {
            if (productDetails != null && productDetails != null) {
                productDetails.setPageSource("Most Subscribed");
            }
            // Quantity 1 matches the single unit sent by 50003.
            WebEngageHelper.trackProductEventWithDefaults(webEngageHelper, productDetails, 1, false, null, 8, null);
            FacebookPixelHelper.logAddToCart(getAppContext(), productDetails);
            fireBaseAnalyticsHelper.logAddToCart(productDetails, 1, null);
            if (listener != null) {
                listener.onProductAdded(productDetails != null ? productDetails.getProductCode() : 0, 1);
            }
            if (listener != null) {
                listener.onCartUpdated();
            }
        } else if (responseTemplateModel != null && responseTemplateModel.getReason() != null) {
            if (StringsKt.equals("MAX_LIMIT_BREACH", responseTemplateModel.getReason().getReason_code(), true)) {
                if (listener != null) {
                    Context context = listener.getContext();
                    // Uses the listener's context and shows a null message when that context is
                    // absent, while the other branches use the application context.
                    listener.showMessage(context != null && context.getResources() != null ? context.getResources().getString(ResourceIds.text_medicine_max_limit) : null);
                }
            } else if (StringsKt.equals("OUT_OF_STOCK", responseTemplateModel.getReason().getReason_code(), true)) {
                if (listener != null) {
                    listener.showMessage(getAppContext().getResources().getString(ResourceIds.text_medicine_out_of_stock));
                }
            } else {
                if (listener != null) {
                    listener.showMessage(responseTemplateModel.getReason().getReason_eng());
                }
            }
        } else {
            if (listener != null) {
                listener.showMessage(getAppContext().getResources().getString(ResourceIds.text_unable_to_add_to_cart));
            }
        }
    }

    /**
     * Empty data is ignored and a non-success status does nothing. remove drops the first element
     * equal to productDetails and leaves the list unchanged if there is none.
     */
    private void handleProductRemoveResponse(String data) {
        if (!TextUtils.isEmpty(data)) {
            MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
            if (StringsKt.equals(responseTemplateModel.getStatus(), "Success", true)) {
                cartUpdateButtonArray.remove(productDetails);
                SubscriptionState.getInstance().setCartUpdateButtonArray(cartUpdateButtonArray);
                if (listener != null) {
                    listener.onProductRemoved(productDetails);
                }
                if (listener != null) {
                    listener.onCartUpdated();
                }
            }
        }
    }

    /**
     * Middle step of the add flow. The returned product becomes productDetails and is appended
     * before any purchasability check. With a cart id above 0, a purchasable product leads to
     * 50003 and any other shows out-of-stock. With no cart, 80006 runs. Example: addSkuToCart(sku,
     * true) with no cart gives 80006, then the created cart with isAddToCart gives 50019, then a
     * cart id above 0 gives 50003.
     */
    private void handleProductCheckResponse(String data) {
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
        if (responseTemplateModel != null && StringsKt.equals("Success", responseTemplateModel.getStatus(), true)) {
            if (responseTemplateModel.getResult() != null && responseTemplateModel.getResult().getProductDetails() != null) {
                productDetails = responseTemplateModel.getResult().getProductDetails();
                cartUpdateButtonArray.add(productDetails);
                SubscriptionState.getInstance().setCartUpdateButtonArray(cartUpdateButtonArray);
                if (SubscriptionState.getInstance().getSubscriptionCartId() > 0) {
                    if (CommonUtils.isProductPurchasable(productDetails)) {
                        processTransaction(50003);
                    } else {
                        if (listener != null) {
                            Context context = listener.getContext();
                            listener.showMessage(context != null && context.getResources() != null ? context.getResources().getString(ResourceIds.text_medicine_out_of_stock) : null);
                        }
                    }
                } else {
                    processTransaction(80006);
                }
            }
        }
    }

    /**
     * On success, stores the new cart id and clears the pay-now and edit-quantity flags before
     * choosing the next step; the cart-added flag is set only after the listener is notified.
     */
    private void handleCartCreateResponse(String data) {
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
        if (responseTemplateModel != null && StringsKt.equals("Success", responseTemplateModel.getStatus(), true)) {
            SubscriptionState.getInstance().setSubscriptionCartId(responseTemplateModel.getResult().getCart_id());
            SubscriptionState.getInstance().setPayNowSubscription(false);
            SubscriptionState.getInstance().setEditOrderQuantityFlag(false);
            // With none of the three flags set, the listener just gets onCartCreated.
            if (isAddToCart) {
                processTransaction(50019);
            } else if (isViewAll) {
                if (listener != null) {
                    listener.openViewAll();
                }
            } else if (isOnclickProduct) {
                if (listener != null) {
                    listener.openProduct(productCode);
                }
            } else {
                if (listener != null) {
                    listener.onCartCreated();
                }
            }
            SubscriptionState.getInstance().setSubscriptionCartAdded(true);
        }
    }

    /**
     * Stores the listener and helpers and loads the subscriptions of the given tab.
     */
    public void initialize(String name, SubscriptionCartListener callback,
                           NetmedsPreferences basePreference, AnalyticsLogger fireBaseAnalyticsHelper, WebEngageHelper webEngageHelper) {
        this.listener = callback;
        this.tabName = name;
        this.basePreference = basePreference;
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
        this.webEngageHelper = webEngageHelper;
        // Runs last because loading reads tabName and reports to the listener set just above.
        loadMonthlySubscriptions();
    }

    /**
     * Hides the reload control and sends the last transaction again; ids other than the five
     * handled are ignored. The replay uses current field values, such as skuId and productDetails,
     * not those of the first attempt.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        if (listener != null) {
            listener.setReloadVisible(false);
        }
        switch (transactionId) {
            case 50005:
                processTransaction(50005);
                break;
            case 50019:
                processTransaction(50019);
                break;

            case 80006:
                processTransaction(80006);
                break;

            case 50003:
                processTransaction(50003);
                break;
            case 50004:
                processTransaction(50004);
                break;
            default:
        }

    }

    /**
     * Stores the subscription and delivery ids and starts the pay-now flow.
     */
    public void startSubscriptionPayment(String subScriptionId, String deliveryId) {
        // The pay-now flag set here is cleared by the next successful cart creation.
        SubscriptionState.getInstance().setSubscriptionId(subScriptionId);
        SubscriptionState.getInstance().setDeliveryId(deliveryId);
        SubscriptionState.getInstance().setPayNowSubscription(true);
        // This presenter receives the order callbacks that follow, such as showOrderFailure and
        // onCodAllowed.
        new CashOnDeliveryPresenter(getApplication()).startOrderAction(this, "", OrderAction.SUBSCRIPTION_PAY_NOW, basePreference);
    }

    /**
     * A failed request ends progress and shows the reload control, which cleanup hides again.
     */
    @Override
    public void onEvent(int transactionId, String error) {
        super.onEvent(transactionId, error);
        if (listener != null) {
            listener.hideProgress();
        }
        if (listener != null) {
            listener.setReloadVisible(true);
        }
    }

    @Override
    public Context getContext() {
        // Null until initialize has set a listener, so network checks and messages rely on the
        // view being attached.
        return listener != null ? listener.getContext() : null;
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(listener != null ? listener.getContext() : null);
    }

    /**
     * Cancellation outcomes need no action on this screen.
     */
    @Override
    public void showCancelSuccess(String mesg) {

    }

    @Override
    public void showProgress() {
        if (listener != null) {
            listener.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (listener != null) {
            listener.hideProgress();
        }
    }

    @Override
    public void showCancelFailure(String message) {

    }

    @Override
    public void showApiError(int transactionId, String data, boolean isSubscriptionUpdate) {

    }

    @Override
    public void showCompleteOrder(String message, final String msg) {

    }

    /**
     * Order-flow errors are shown as alternate-product errors.
     */
    @Override
    public void showError(String alternateProductErrorMessage) {
        if (listener != null) {
            listener.showAlternateError(alternateProductErrorMessage);
        }
    }

    @Override
    public void requestOtp(String message, CashOnDeliveryOtpAuthFragment.CodAuthListener otpListener) {

    }

    public MutableLiveData<String> getCartMutableLiveData() {
        return getCartMutableLiveData;
    }

    /**
     * Resets the other two flags so a new cart leads into the add path. With isAddToCart false and
     * no cart, creation ends with onCartCreated and nothing is added.
     */
    public void addSkuToCart(int skuId, boolean isAddToCart) {
        this.skuId = skuId;
        this.isAddToCart = isAddToCart;
        isOnclickProduct = false;
        isViewAll = false;
        if (SubscriptionState.getInstance().getSubscriptionCartId() > 0) {
            processTransaction(50019);
        } else {
            processTransaction(80006);
        }
    }

    /**
     * productDetails is replaced even when quantity is 0 or below, but a request is sent only for
     * a positive quantity, and it always removes one unit.
     */
    public void removeProduct(MStarProductDetails productDetails, int quantity) {
        this.productDetails = productDetails;
        if (quantity > 0) {
            processTransaction(50004);
        }
    }

    /**
     * Always requests a new cart, whatever cart id exists. isOnclickProduct is not reset, but
     * isViewAll is checked before it.
     */
    public void onViewAllClicked(boolean isViewAll) {
        this.isViewAll = isViewAll;
        isAddToCart = false;
        processTransaction(80006);
    }

    /**
     * Unlike addSkuToCart, this always creates a new cart before opening the product.
     */
    public void onProductClicked(boolean isOnClickProduct, int productCode) {
        isOnclickProduct = isOnClickProduct;
        isAddToCart = false;
        isViewAll = false;
        this.productCode = productCode;
        processTransaction(80006);
    }

    /**
     * An address problem in the order flow hands control to the view.
     */
    @Override
    public void showAddressError() {
        if (listener != null) {
            listener.redirect();
        }
    }

    /**
     * A success status with non-empty lines stores them and marks the cart added; success with no
     * lines marks it not added; any other response leaves the flag alone. The listener is notified
     * in every case.
     */
    public void handleCartLinesResponse(final String data) {
        MStarBasicResponseTemplateModel responseTemplateModel = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
        if (responseTemplateModel != null && responseTemplateModel.getStatus() != null && StringsKt.equals("Success", responseTemplateModel.getStatus(), true)) {
            if (responseTemplateModel.getResult() != null && responseTemplateModel.getResult().getCartDetails() != null && responseTemplateModel.getResult().getCartDetails().getLines() != null && !responseTemplateModel.getResult().getCartDetails().getLines().isEmpty()) {
                cartProducts = responseTemplateModel.getResult().getCartDetails().getLines();
                SubscriptionState.getInstance().setSubscriptionCartAdded(true);
            } else {
                SubscriptionState.getInstance().setSubscriptionCartAdded(false);
            }
        }
        if (listener != null) {
            listener.onCartLinesLoaded();
        }
    }

    /**
     * A null statusCode throws NullPointerException when unboxed into handlePayment's int
     * parameter.
     */
    @Override
    public void showOrderFailure(BigDecimal totalAmount, Integer statusCode, String orderId, boolean showProgressOnPayNow) {
        handlePayment(totalAmount, statusCode, orderId, showProgressOnPayNow);
    }

    @Override
    public void showMaxLimitError() {

    }

    @Override
    public void setProgressVisible(boolean isFirstOrder, boolean isSelfCleared) {

    }

    /**
     * Cash on delivery being allowed ends the flow on the view.
     */
    @Override
    public void onCodAllowed() {
        if (listener != null) {
            listener.finishFlow();
        }
    }

    /**
     * Only the not-added map, the alternate-suggestion flag and its request id reach the listener.
     */
    @Override
    public void showAddedProductsResult(Map<String, MStarAddedProductsResult> notAddedProducts, List<String> maxLimitBreachProducts, boolean hasProductForAlternateSuggestion, String alternateRequestId, boolean isMaxLimitError, boolean isProductNotAdded, String cartError) {
        if (listener != null) {
            listener.onProductsNotAdded(notAddedProducts, hasProductForAlternateSuggestion, alternateRequestId);
        }
    }

    /**
     * Products that cannot be delivered across cities are passed to the view unchanged.
     */
    @Override
    public void showInterCityProducts(ArrayList<String> items) {
        if (listener != null) {
            listener.onInterCityProducts(items);
        }
    }

    public void handlePayment(BigDecimal totalAmount, int statusCode, String orderId, boolean showProgress) {
    }

    /**
     * Callbacks to the view that uses this presenter.
     */
    public interface SubscriptionCartListener {
        void setNetworkAvailable(boolean hasNetwork);

        void showProgress();

        void hideProgress();

        void showMessage(String string);

        void setReloadVisible(boolean isReloadVisible);

        /**
         * Receives the presenter's own list object, which the next load clears and refills.
         */
        void showSubscriptionList(List<? extends SubscriptionIssue> subscriptionIssueList);

        /**
         * Called with (true, false) when the month has issues and (false, true) when it has none.
         */
        void setContentVisibility(boolean isContentVisible, boolean isEmptyVisible);

        void onProductAdded(int productId, int quantity);

        void onProductRemoved(MStarProductDetails productDetails);

        void onCartCreated();

        void onCartUpdated();

        void openProduct(int productCode);

        void openViewAll();

        void onCartLinesLoaded();

        void onInterCityProducts(ArrayList<String> ineligibleList);

        void finishFlow();

        /**
         * The map comes straight from the order flow's not-added result.
         */
        void onProductsNotAdded(Map<String, ? extends MStarAddedProductsResult> notAddedProducts, boolean hasProductForAlternateSuggestion, String alternateRequestId);

        void showAlternateError(String alternateProductErrorMessage);

        void redirect();

        /**
         * Supplies the context used for network checks and resource messages, so the presenter
         * works without its own activity.
         */
        Context getContext();
    }
}

/*
 * Backs a paged list of best-selling products with add and remove cart actions and an optional
 * per-pincode stock and tag overlay. Every network call goes through requestApi, which picks a
 * request by transaction id and passes this object as the callback. Successes come back to
 * handleResult and errors to onEvent, both switching on the same ids. handleCartResponse stores
 * cartDetails and then loads a page, which lets handleProductsResponse copy cart quantities onto
 * listed items. init must set the view listener before any request, since nearly every path calls
 * it.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.HyperLocalTagResponse;
import com.obretia.netmeds.base.model.HyperLocalTagResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.NewInventoryResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter3.MostSellingProductAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.FacebookPixelHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.res.StringIds;

public class MostSellingViewModel extends CountdownViewModel {

    /**
     * Product and quantity of the latest add or remove. requestApi reads them when it builds the
     * cart request, so they must be set before 50003 or 50004 is requested.
     */
    public MStarProductDetails selectedProduct;
    public int quantity = 1;
    /**
     * One-based page index sent with each product request. Only the scroll listener advances it,
     * and nothing here resets it.
     */
    public int currentPage = 1;
    /**
     * Inventory parsed from the 180021 response and handed to the adapter together with the
     * hyperlocal tags. It is filled before the tag request is made.
     */
    public NewInventoryResponse inventoryResponse;
    /**
     * Chooses between the two product endpoints wherever a page is loaded: true sends 800010 and
     * false sends 90005.
     */
    public boolean useAlternateList = false;

    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    /**
     * Page size sent to both product endpoints, and the divisor in calculatePageCount.
     */
    private final int pageSize = 20;

    private MostSellingView vmListener;
    private NetmedsPreferences basePreference;
    /**
     * Number of pages for the reported total record count. It stays 0 until a product response
     * arrives, and while it is 0 the scroll listener requests nothing.
     */
    private int totalPageCount = 0;
    /**
     * Running sum of item quantities known to be in the cart. Its value decides whether the cart
     * button shows.
     */
    private int cartQty = 0;
    /**
     * Last transaction id that failed or was skipped while offline. cleanup re-sends it.
     */
    private int failedTransactionId;
    private MStarCartDetails cartDetails;
    /**
     * Product id query for the tag search (180002). When it is empty, handleResult does not
     * request tags after the inventory arrives.
     */
    private String hyperLocalTagQuery = "";
    private List<MStarProductDetails> mStarProductDetails;
    private MostSellingProductAdapter mostSellingActivityAdapter;
    /**
     * Object id query for the inventory request (180021). When it is empty, processProductList
     * skips the inventory step, and so the tag step too.
     */
    private String inventoryQuery = "";
    private boolean isFromSearchActivity;
    /**
     * Holds the raw JSON of the latest cart fetch (50005). getCartLiveData exposes it to
     * observers.
     */
    private final MutableLiveData<String> getCartMutableLiveData = new MutableLiveData<>();

    /**
     * Callbacks into the screen. The view model reaches the UI only through these.
     */
    public interface MostSellingView {
        void showMessage(String message);

        Context getContext();

        void hideLoader();

        MostSellingProductAdapter showProducts(List<MStarProductDetails> productDetails);

        boolean isNetworkAvailable();

        void showLoader();

        void setEmptyViewVisible(boolean isVisible);

        void setCartButtonVisible(boolean isVisible);

        void setLoaderVisible(boolean isVisible);

        void updateCartBadge(int quantity);

        void setCartBadgeCount(int quantity);
    }

    public MostSellingViewModel(Application application) {
        super(application);
        fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    }

    /**
     * Must run before any request. requestApi, handleResult and onEvent all dereference the
     * listener, and cart requests read headers and cart ids from the preferences.
     */
    public void init(NetmedsPreferences basePreference, MostSellingView vmListener) {
        this.vmListener = vmListener;
        this.basePreference = basePreference;
    }

    /**
     * Takes cart JSON such as the 50005 result and records the line count and the
     * subscription-cart flag. A non-empty cart is kept in cartDetails so the next product page can
     * mark in-cart quantities. An empty success saves count 0 and clears the flag, while a
     * non-success status changes neither.
     */
    public void handleCartResponse(String response) {
        MStarBasicResponseTemplateModel object = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (object != null && object.getStatus() != null && "Success".equalsIgnoreCase(object.getStatus())) {
            if (object.getResult() != null && object.getResult().getCartDetails() != null && object.getResult().getCartDetails().getLines() != null && !object.getResult().getCartDetails().getLines().isEmpty()) {
                cartDetails = object.getResult().getCartDetails();
                saveCartLineCount(object.getResult().getCartDetails().getLines().size());
                SubscriptionState.getInstance().setSubscriptionCartAdded(true);
            } else {
                saveCartLineCount(0);
                SubscriptionState.getInstance().setSubscriptionCartAdded(false);
            }
        }
        // Runs whatever the cart outcome, even when parsing or the status fails, so the product
        // list still loads after the cart state is stored.
        requestApi(useAlternateList ? 800010:90005);
    }

    @Override
    public void cleanup() {
        // Retry hook: shows the loader, hides the empty view and re-sends whichever request last
        // failed or was skipped offline.
        vmListener.setLoaderVisible(true);
        vmListener.setEmptyViewVisible(false);
        requestApi(failedTransactionId);
    }

    /**
     * This method is used to handle the API Response
     */
    @Override
    public void handleResult(String response, int transactionId) {
        super.handleResult(response, transactionId);
        // Ids 90005 and 800010 share one product handler. 180021 and 180002 form the
        // inventory-then-tags chain started by processProductList.
        switch (transactionId) {
            case 90005:
            case 800010:
                handleProductsResponse(response);
                break;

            case 50005:
                // The cart fetch result is only published here. handleCartResponse accepts this
                // same JSON and does the parsing.
                getCartMutableLiveData.setValue(response);
                break;

            case 50002:
                handleCartCreatedResponse(response);
                break;

            case 50003:
                handleAddToCartResponse(response);
                break;

            case 50004:
                handleRemoveFromCartResponse(response);
                break;

            case 180002:
                vmListener.hideLoader();
                handleHyperLocalTags(response);
                break;

            case 180021:
                vmListener.hideLoader();
                inventoryResponse = new Gson().fromJson(response, NewInventoryResponse.class);
                // Re-shows the stored page list so an adapter exists before tags arrive. The tag
                // request follows only when a tag query was built.
                mostSellingActivityAdapter = vmListener.showProducts(mStarProductDetails);
                if (!TextUtils.isEmpty(hyperLocalTagQuery)) {
                    this.requestApi(180002);
                }
                break;

            default:
                break;
        }
    }

    /**
     * This method is used to handle the API Error Response
     */
    @Override
    public void onEvent(int transactionId, String errorMessage) {
        // Only a failed 90005 load shows the empty view; a failed 800010 load only hides the
        // loader.
        if (transactionId == 90005) {
            vmListener.setEmptyViewVisible(true);
        } else if (transactionId == 50002 || transactionId == 50003) {
            vmListener.showMessage(getApplication().getResources().getString(ResourceIds.text_unable_to_add_to_cart));
            // Add failures show the standard message and pass 0 to setCartBadgeCount.
            vmListener.setCartBadgeCount(0);
        } else if (transactionId == 50004) {
            vmListener.setCartBadgeCount(0);
        } else if (transactionId == 50005) {
            // A failed cart fetch still loads products, just without cart quantities merged in.
            this.requestApi(useAlternateList ? 800010:90005);
        }
        vmListener.hideLoader();
        // Recorded for every failure so cleanup can retry it.
        failedTransactionId = transactionId;
    }

    /**
     * This method is used to handle the remove from cart response
     *
     * @param response response from API
     */
    private void handleRemoveFromCartResponse(String response) {
        MStarBasicResponseTemplateModel object = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (object != null && object.getStatus().equalsIgnoreCase("Success")) {
            // The badge gets a negative delta, and a quantity of 0 or less counts as 1. For
            // example, removing with quantity 0 sends -1 to the badge and lowers cartQty by 1.
            vmListener.updateCartBadge(Math.max(this.quantity, 1) * (-1));
            decreaseCartQty(Math.max(this.quantity, 1));
        } else if (object != null && object.getReason() != null) {
            vmListener.showMessage(object.getReason().getReason_eng());
            vmListener.setCartBadgeCount(0);
        }
    }

    /**
     * This method is used to handle the cart created response
     *
     * @param response response from API
     */
    private void handleCartCreatedResponse(String response) {
        MStarBasicResponseTemplateModel object = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (object != null && "Success".equalsIgnoreCase(object.getStatus())) {
            // Saves the new cart id so later adds take the direct path in addToCart, then repeats
            // the add that led to cart creation.
            basePreference.setMorningStarCartId(object.getResult().getCart_id());
            requestAddToCart();
        }
    }

    /**
     * This method is used to handle the Add to Cart response
     *
     * @param response response from API
     */
    private void handleAddToCartResponse(String response) {
        MStarBasicResponseTemplateModel object = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (object != null && "Success".equalsIgnoreCase(object.getStatus())) {
            if (selectedProduct != null) {
                // The page source label follows the subscription flag: "Most Subscribed" when it
                // is set, else "Most Selling".
                selectedProduct.setPageSource(SubscriptionState.getInstance().getSubscriptionFlag() ? "Most Subscribed" : "Most Selling");
            }
            webEngageHelper.trackAddToCart(
                    selectedProduct,
                    this.quantity,
                    false,
                    null
            );
            FacebookPixelHelper.logAddToCart(getApplication(), selectedProduct);
            fireBaseAnalyticsHelper.logAddToCart(selectedProduct, this.quantity, null);
            // The quantity is floored at 1, as in removal: quantity 3 adds 3, and quantity 0 adds
            // 1.
            vmListener.setCartBadgeCount(Math.max(this.quantity, 1));
            increaseCartQty(Math.max(this.quantity, 1));
        } else if (object != null && object.getReason() != null) {
            if ("MAX_LIMIT_BREACH".equalsIgnoreCase(object.getReason().getReason_code())) {
                vmListener.showMessage(getApplication().getResources().getString(StringIds.text_medicine_max_limit));
            } else if ("OUT_OF_STOCK".equalsIgnoreCase(object.getReason().getReason_code())) {
                vmListener.showMessage(getApplication().getResources().getString(ResourceIds.text_medicine_out_of_stock));
            } else if (CommonUtils.isCartNotFoundError(object.getReason().getReason_code())) {
                // A missing cart triggers cart creation (50002). Its success handler stores the
                // new id and repeats the add, so the product is added without another tap.
                requestApi(50002);
            } else {
                vmListener.showMessage(object.getReason().getReason_eng());
            }
            // Every failure that carries a reason, including the cart-not-found case, passes 0 to
            // setCartBadgeCount.
            vmListener.setCartBadgeCount(0);
        } else {
            vmListener.showMessage(getApplication().getResources().getString(ResourceIds.text_unable_to_add_to_cart));
            vmListener.setCartBadgeCount(0);
        }
    }

    private boolean isSubscribed() {
        return SubscriptionState.getInstance().getSubscriptionFlag();
    }

    /**
     * This method is used to get the live data that receives the fetched cart response
     *
     * @return cart response live data
     */
    public MutableLiveData<String> getCartLiveData() {
        return getCartMutableLiveData;
    }

    /**
     * This method is used to trigger the Add to Cart request to API
     */
    private void requestAddToCart() {
        requestApi(50003);
    }

    /**
     * This method is used to handle the products response
     *
     * @param response response from API
     */

    private void handleProductsResponse(String response) {
        MStarBasicResponseTemplateModel object = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (object != null && object.getStatus().equalsIgnoreCase("Success") && object.getResult() != null && object.getResult().getProductDetailsList() != null && object.getResult().getProductDetailsList().size() > 0) {
            // When handleCartResponse stored a cart, each listed product found among the cart
            // lines (by equals) takes that line's quantity, and the quantity is added to cartQty.
            // For example, two listed products held at 2 and 1 raise cartQty by 3.
            if (cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty()) {
                for (MStarProductDetails stuff : object.getResult().getProductDetailsList()) {
                    if (cartDetails.getLines().contains(stuff)) {
                        stuff.setCartQuantity(cartDetails.getLines().get(cartDetails.getLines().indexOf(stuff)).getCartQuantity());
                        increaseCartQty(cartDetails.getLines().get(cartDetails.getLines().indexOf(stuff)).getCartQuantity());
                    }
                }
            }
            // The page count comes from the reported total records, not from this page's size.
            calculatePageCount(object.getResult().getTotalRecords());
            // Kept so the inventory response handler can re-show the same list.
            mStarProductDetails = object.getResult().getProductDetailsList();
            mostSellingActivityAdapter = vmListener.showProducts(object.getResult().getProductDetailsList());
            // Starts the optional inventory and tag requests for this page's products only.
            processProductList(object.getResult().getProductDetailsList());
        } else {
            mostSellingActivityAdapter = vmListener.showProducts(null);
        }
    }

    /**
     * This method is used to parse inventory and hyperlocal tags
     *
     * @param productList list of products
     */
    private void processProductList(List<MStarProductDetails> productList) {
        // Nothing is requested unless hyperlocal is enabled in preferences. When it is, both query
        // fields are rebuilt from this page, replacing the previous page's queries.
        if(CommonUtils.isHyperLocalEnabled(basePreference)) {
            hyperLocalTagQuery = CommonUtils.buildProductIdQuery(productList);
            inventoryQuery = CommonUtils.buildObjectIdQuery(productList, false);
            if (!TextUtils.isEmpty(inventoryQuery)) {
                requestApi(180021);
            }
        }
    }
    private void handleHyperLocalTags(String response) {
        HyperLocalTagResponse hyperLocalTagResponse;
        // Maps product id to maximum quantity; a repeated product id keeps the last item's value.
        Map<String, Integer> hyperLocalTags = new HashMap<>();
        // An empty response, zero hits or an empty tag list apply nothing. The adapter must also
        // exist, which it does once a product response has been shown.
        if (!TextUtils.isEmpty(response)) {
            hyperLocalTagResponse = new Gson().fromJson(response, HyperLocalTagResponse.class);
            if (hyperLocalTagResponse != null && hyperLocalTagResponse.getNbHits() > 0 && hyperLocalTagResponse.getHyperLocalTagList() != null && (hyperLocalTagResponse.getHyperLocalTagList().size() > 0)) {
                for (HyperLocalTagResult item : hyperLocalTagResponse.getHyperLocalTagList()) {
                    hyperLocalTags.put(item.getProductId(), item.getMaxQty());
                }
                if (!hyperLocalTags.isEmpty() && mostSellingActivityAdapter != null) {
                    mostSellingActivityAdapter.applyHyperLocalTags(hyperLocalTags, inventoryResponse);
                }
            }
        }
    }

    private void calculatePageCount(int productCount) {
        // Rounds up so a partial last page counts. For example, 45 records at page size 20 gives
        // 2.25, so 3 pages; 0 records gives 0 pages.
        double pageCount = ((double) productCount) / Double.parseDouble(String.valueOf(pageSize));
        totalPageCount = (int) Math.ceil(pageCount);
    }

    /**
     * This method is used to increase the selected product quantity in the cart
     *
     * @param quantity selected quantity
     */
    private void increaseCartQty(int quantity) {
        cartQty = cartQty + quantity;
        // Button visibility follows the running total after each change. It hides once the total
        // is 0 or below.
        vmListener.setCartButtonVisible(cartQty > 0);
    }

    /**
     * This method is used to decrease the selected product quantity in the cart
     *
     * @param quantity selected quantity
     */
    private void decreaseCartQty(int quantity) {
        cartQty = cartQty - quantity;
        vmListener.setCartButtonVisible(cartQty > 0);
    }

    /**
     * This method is used to add selected product to cart
     *
     * @param details  product detail
     * @param quantity selected quantity
     */
    public void addToCart(MStarProductDetails details, int quantity) {
        // Stores the product and quantity for the request builder. It adds directly during an M2
        // order, or when a temporary cart exists or the saved cart id is above 0. Otherwise it
        // creates a cart first (50002), and the add follows once creation succeeds.
        this.selectedProduct = details;
        this.quantity = quantity;
        if (!OrderStateHolder.getInstance().isM2Order()) {
            if (CheckoutStateHolder.isTempCart() || basePreference.getMorningStarCartId() > 0) {
                requestAddToCart();
            } else {
                requestApi(50002);
            }
        } else {
            requestAddToCart();
        }
    }

    /**
     * This method is used to save the cart line item count to shared preference
     *
     * @param count cart line item count
     */
    private void saveCartLineCount(int count) {
        // Saves to the M2 cart count during an M2 order, otherwise to the regular cart count.
        if (OrderStateHolder.getInstance().isM2Order()) {
            basePreference.setMstarMethod2CartCount(count);
        } else {
            basePreference.setCartCount(count);
        }
    }

    /**
     * This method is used to reset the cart quantity and fetch the cart again
     */
    public void clearCart() {
        // Resets the running total without touching the button; visibility changes only on the
        // next increase or decrease.
        cartQty = 0;
        requestApi(50005);
    }

    /**
     * This method is used to remove selected products from cart
     *
     * @param details  cart detail
     * @param quantity selected quantity
     */
    public void removeFromCart(MStarProductDetails details, int quantity) {
        this.selectedProduct = details;
        this.quantity = quantity;
        // Removal has no cart-creation path: it always sends 50004 against the cart id chosen in
        // requestApi.
        requestApi(50004);
    }

    /**
     * This method is used to load the next page when recycler view reaches the last item
     *
     * @return scroll listener for the product list
     */
    public RecyclerView.OnScrollListener createPaginationListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // This is the count of attached child views; added to the first fully visible
                    // position, it tests whether the end is reached. For example, 5 children from
                    // position 15 in 20 items sum to 20, so page 2 is requested if totalPageCount
                    // exceeds 1.
                    int completelyVisibleItemPosition = layoutManager.getChildCount();
                    int itemCount = layoutManager.getItemCount();
                    int pastVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Loads more only when the last item is reached, the list is non-empty and
                    // currentPage is below totalPageCount.
                    if ((completelyVisibleItemPosition + pastVisibleItem) == itemCount && itemCount != 0 && currentPage < totalPageCount) {
                        currentPage = currentPage + 1;
                        // Uses the same endpoint choice as the first load. handleProductsResponse
                        // then passes only this new page's products to showProducts.
                        requestApi(useAlternateList ? 800010:90005);
                    }
                }
            }
        };
    }

    /**
     * This method is used set the text for cart button
     *
     * @return cart button text
     */
    public String getCartButtonText() {
        // The text follows the subscription flag at the moment of the call.
        return  vmListener.getContext().getString(SubscriptionState.getInstance().getSubscriptionFlag() ? ResourceIds.text_proceed_to_subscription_cart : StringIds.text_proceed_to_cart);
    }

    /**
     * This method is used to trigger request to API based on transaction id
     *
     * @param transactionId transaction id
     */
    public void requestApi(int transactionId) {
        // Offline requests are not queued; the id is stored for cleanup and the loader is hidden.
        if (vmListener.isNetworkAvailable()) {
            vmListener.showLoader();
            switch (transactionId) {

                case 90005:
                    MStarRequests.getInstance().getMostSellingProducts(this, currentPage, pageSize);
                    break;

                case 800010:
                    MStarRequests.fetchMostSellingProducts(this, currentPage, pageSize);
                    break;

                case 50005:
                    // Cart id precedence shared by all three cart calls: the subscription cart
                    // when the subscription flag is set, else the temporary cart, else the M2 cart
                    // id during an M2 order, else null.
                    MStarRequests.getInstance().fetchCartDetails(this,
                            basePreference.getMorningStarHeaderMap(),
                            SubscriptionState.getInstance().getSubscriptionFlag() ?
                                    SubscriptionState.getInstance().getSubscriptionCartId() :
                                    CheckoutStateHolder.isTempCart() ?
                                            CheckoutStateHolder.getTempCartId() :
                                            OrderStateHolder.getInstance().isM2Order() ?
                                                    basePreference.getMstarMethod2CartId() : null,
                            transactionId);
                    break;

                case 50002:
                    MStarRequests.getInstance().createCart(this, basePreference.getMorningStarHeaderMap());
                    break;

                case 50003:
                    // addToCart must have set selectedProduct before this id is requested.
                    MStarRequests.getInstance().addProductToCart(this,
                            basePreference.getMorningStarHeaderMap(),
                            selectedProduct.getProductCode(),
                            quantity,
                            isSubscribed() ?
                                    SubscriptionState.getInstance().getSubscriptionCartId() :
                                    CheckoutStateHolder.isTempCart() ?
                                            CheckoutStateHolder.getTempCartId() :
                                            OrderStateHolder.getInstance().isM2Order() ?
                                                    basePreference.getMstarMethod2CartId() : null
                    );
                    break;

                case 50004:
                    MStarRequests.getInstance().removeProductFromCart(this,
                            basePreference.getMorningStarHeaderMap(),
                            selectedProduct.getProductCode(),
                            quantity,
                            SubscriptionState.getInstance().getSubscriptionFlag() ?
                                    SubscriptionState.getInstance().getSubscriptionCartId() :
                                    CheckoutStateHolder.isTempCart() ?
                                            CheckoutStateHolder.getTempCartId() :
                                            OrderStateHolder.getInstance().isM2Order() ?
                                                    basePreference.getMstarMethod2CartId() : null
                    );
                    break;

                case 180002:
                    // The tag search is scoped to the pincode saved for the banner.
                    MStarRequests.getInstance().searchHyperLocal(this, basePreference,
                            basePreference.getMorningStarPincodePincodeBanner(),
                            hyperLocalTagQuery);
                    break;

                case 180021:
                    // The inventory lookup uses the object id query built by processProductList.
                    MStarRequests.getInstance().configureSearch(this, basePreference,
                            inventoryQuery);
                    break;
            }
        } else {
            failedTransactionId = transactionId;
            vmListener.setLoaderVisible(false);
        }
    }

}

/*
 * Drives a wish-list screen whose items can be added to or removed from a cart, keeping a running
 * count of cart items for the view. The public entry points store the target product and quantity
 * in fields, then call callApi with a numeric request id. Replies come back through handleResult,
 * which dispatches on the same id. Fetching the wish list leads to a cart fetch, whose raw JSON is
 * published through getCartMutableLiveData. handleCartResponse merges cart quantities into the
 * wish-list items, builds the adapter and, when hyper-local is enabled, chains an inventory lookup
 * and then a hyper-local-tag lookup. setup must run before any other call, since every path uses
 * the listener and the preferences it stores.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.adapter3.WishListAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FacebookPixelHelper;
import app.analytics.FirebaseCrashlyticsHelper;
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

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.HyperLocalTagResponse;
import com.obretia.netmeds.base.model.HyperLocalTagResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.NewInventoryResponse;
import com.obretia.netmeds.base.model.request.WishListRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartViewModel extends CountdownViewModel {
    /**
     * Target of the latest add, remove or wish-list-remove call; request builders and response
     * handlers both read it, so only one request's target is tracked at a time.
     */
    public MStarProductDetails product;

    public int quantity = 1;
    /**
     * Decides what a successful cart creation continues with: true re-sends the pending
     * add-to-cart, false fetches the cart.
     */
    private boolean isCreateCartForAddToCart = false;
    /**
     * Receives the unparsed JSON of every fetch-cart (50005) reply.
     */
    private final MutableLiveData<String> getCartMutableLiveData = new MutableLiveData<>();

    /**
     * Running total of item quantities in the cart for the listed products; each change calls
     * setCartVisible(cartQty > 0).
     */
    private int cartQty = 0;

    private List<MStarProductDetails> productDetailList;

    private WishListAdapter wishListAdapter;

    public NewInventoryResponse inventoryResponse;
    /**
     * Filled by loadInventory and handleCartResponse; an empty query means the matching request is
     * skipped, and the image base path carries a "120x120/" suffix.
     */
    private String hyperLocalTagQuery = "", inventoryQuery = "", imageBaseURl = "";

    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;

    private CartListener vmListener;
    private NetmedsPreferences basePreference;

    /**
     * View-side callbacks for loader, errors and list refreshes; the view also supplies the
     * network check, the context and the adapter factory.
     */
    public interface CartListener {
        void showLoader();

        void hideLoader();

        void setCartVisible(boolean visible);

        void setWishListEmpty(boolean visible);

        WishListAdapter createWishListAdapter(List<MStarProductDetails> productDetailList, String imageBaseURl);

        void refreshList();

        void showError(String errorMessage);

        boolean isNetworkAvailable();

        Context getContext();

        void onCartAdded(int quantity);

        void onCartRemoved(int quantity);
    }

    public CartViewModel(Application application) {
        super(application);
        // Both helpers are resolved from the Koin container rather than passed in.
        this.fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
        this.webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    }

    /**
     * On success, logs the add to the three analytics helpers and counts at least one item. On
     * failure, the reason code picks the message, and a cart-not-found code sets
     * isCreateCartForAddToCart and creates a cart, which handleCreateCartResponse follows by
     * adding the product again.
     */
    private void handleAddToCartResponse(String string) {
        final MStarBasicResponseTemplateModel response = new Gson().fromJson(string, MStarBasicResponseTemplateModel.class);

        if (response != null && "Success".equalsIgnoreCase(response.getStatus())) {

            webEngageHelper.trackAddToCart(product, quantity, false, null);

            FacebookPixelHelper.logAddToCart(getApplication(), product);

            fireBaseAnalyticsHelper.logAddToCart(product, quantity, null);

            // A quantity of 0 still counts as 1, while 3 reports onCartAdded(3) and raises cartQty
            // by 3.
            vmListener.onCartAdded(Math.max(quantity, 1));
            incrementCartQty(Math.max(quantity, 1));

        } else if (response != null && response.getReason() != null) {
            final String errorCode = response.getReason().getReason_code();

            if ("MAX_LIMIT_BREACH".equalsIgnoreCase(errorCode)) {
                vmListener.showError(getApplication().getResources().getString(StringIds.text_medicine_max_limit));

            } else if ("OUT_OF_STOCK".equalsIgnoreCase(errorCode)) {
                vmListener.showError(getApplication().getResources().getString(ResourceIds.text_medicine_out_of_stock));

            } else if (CommonUtils.isCartNotFoundError(errorCode)) {
                isCreateCartForAddToCart = true;
                callApi(50002);
            } else {
                // Codes with no specific message fall back to the server's English reason text.
                vmListener.showError(response.getReason().getReason_eng());
            }
        } else {
            vmListener.showError(getApplication().getResources().getString(ResourceIds.text_unable_to_add_to_cart));
        }
    }

    private void requestAddToCart() {
        callApi(50003);
    }

    private void decrementCartQty(int quantity) {
        cartQty -= quantity;
        vmListener.setCartVisible(cartQty > 0);
    }

    /**
     * Stores the new cart id in preferences. A non-success reply changes nothing and shows
     * nothing, the loader having already been hidden by handleResult.
     */
    private void handleCreateCartResponse(String string) {
        final MStarBasicResponseTemplateModel response = new Gson().fromJson(string, MStarBasicResponseTemplateModel.class);

        if (response != null && "Success".equalsIgnoreCase(response.getStatus())) {
            basePreference.setMorningStarCartId(response.getResult().getCart_id());
            if (isCreateCartForAddToCart) {
                // The loader is shown again here because this request bypasses callApi, which
                // normally shows it, and handleResult has just hidden it.
                vmListener.showLoader();
                // Adds to the newly created cart id directly; going through callApi(50003) would
                // pick a cart id from the subscription, temp or M2 state instead.
                MStarRequests.getInstance().addProductToCart(this, basePreference.getMorningStarHeaderMap(), product.getProductCode(), quantity, response.getResult().getCart_id());
            } else
                callApi(50005);
        }
    }

    /**
     * Only the remove action needs a product code; the fetch action sends the action alone.
     */
    private WishListRequest buildWishListRequest(String action, boolean setProductCode) {
        final WishListRequest request = new WishListRequest();
        request.setAction(action);
        if (setProductCode)
            request.setProductCode(product.getProductCode());
        return request;
    }

    /**
     * Runs only when hyper-local is enabled. Both queries come from the same list, but only the
     * inventory request is sent here; the tag request follows in handleResult once inventory
     * arrives.
     */
    private void loadInventory(List<MStarProductDetails> productList) {
        if (CommonUtils.isHyperLocalEnabled(basePreference)) {
            hyperLocalTagQuery = CommonUtils.buildProductIdQuery(productList);

            inventoryQuery = CommonUtils.buildObjectIdQuery(productList, false);
            if (!TextUtils.isEmpty(inventoryQuery))
                callApi(180021);
        }
    }

    private boolean isSubscriptionCart() {
        return SubscriptionState.getInstance().getSubscriptionFlag();
    }

    /**
     * A non-empty list replaces productDetailList and triggers a cart fetch. A failed or empty
     * reply clears the current list in place, so the list object passed to setup is emptied too.
     * Parse errors are logged to crash reporting and leave the list as it was.
     */
    private void handleWishListResponse(String string) {
        try {
            final MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = new Gson().fromJson(string, MStarBasicResponseTemplateModel.class);

            if (mStarBasicResponseTemplateModel != null && mStarBasicResponseTemplateModel.getStatus().equalsIgnoreCase("Success") && mStarBasicResponseTemplateModel.getResult().getProductDetailsList() != null && mStarBasicResponseTemplateModel.getResult().getProductDetailsList().size() > 0) {

                productDetailList = mStarBasicResponseTemplateModel.getResult().getProductDetailsList();
                callApi(50005);
                vmListener.setWishListEmpty(false);
            } else {
                productDetailList.clear();
                vmListener.refreshList();
                vmListener.setWishListEmpty(true);
            }
        } catch (com.google.gson.JsonSyntaxException | IllegalStateException ex) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onAlreadyAddedWishListResponse", ex.getMessage(), ex);
        }
    }

    /**
     * Maps product id to maximum quantity; when an id repeats, the last entry wins (max 5 then 2
     * gives 2). Tags are applied only if the adapter exists, and the list refreshes for any
     * non-empty reply, even one with no hits.
     */
    private void handleHyperLocalTags(String string) {
        final Map<String, Integer> map = new HashMap<>();
        if (!TextUtils.isEmpty(string)) {
            final HyperLocalTagResponse hyperLocalTagsResponse = new Gson().fromJson(string, HyperLocalTagResponse.class);
            if (hyperLocalTagsResponse != null && hyperLocalTagsResponse.getNbHits() > 0L && hyperLocalTagsResponse.getHyperLocalTagList() != null && hyperLocalTagsResponse.getHyperLocalTagList().size() > 0) {
                for (HyperLocalTagResult hyperLocalTagResult : hyperLocalTagsResponse.getHyperLocalTagList()) {
                    map.put(hyperLocalTagResult.getProductId(), hyperLocalTagResult.getMaxQty());
                }
                if (!map.isEmpty() && wishListAdapter != null) {
                    wishListAdapter.applyHyperLocalTags(map, inventoryResponse);
                }
            }
            vmListener.refreshList();
        }
    }

    private void handleRemoveFromCartResponse(String string) {
        MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(string, MStarBasicResponseTemplateModel.class);

        if (basicResponseTemplateModel != null && basicResponseTemplateModel.getStatus().equalsIgnoreCase("Success")) {
            // The listener gets a negative count, for example -2 for quantity 2, while cartQty
            // drops by 2.
            vmListener.onCartRemoved(-1 * Math.max(quantity, 1));
            decrementCartQty(Math.max(quantity, 1));

        } else if (basicResponseTemplateModel != null && basicResponseTemplateModel.getReason() != null) {
            vmListener.showError(basicResponseTemplateModel.getReason().getReason_eng());
        }
    }

    /**
     * Stores the number of cart lines, not item quantities, under the preference key for the
     * current order type.
     */
    private void saveCartCount(int lines) {
        if (OrderStateHolder.getInstance().isM2Order()) {
            basePreference.setMstarMethod2CartCount(lines);
        } else {
            basePreference.setCartCount(lines);
        }
    }

    private void incrementCartQty(int quantity) {
        cartQty += quantity;
        vmListener.setCartVisible(cartQty > 0);
    }

    private void handleWishListRemove(String string, int apiCallId) {
        if (apiCallId == 732) {
            try {
                MStarBasicResponseTemplateModel commonResponse = new Gson().fromJson(string, MStarBasicResponseTemplateModel.class);

                if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase("Success")) {
                    // Removal relies on MStarProductDetails equality to find the stored product in
                    // the list.
                    productDetailList.remove(product);
                    vmListener.refreshList();
                    if (productDetailList.size() == 0) {
                        vmListener.setWishListEmpty(true);
                    }
                }
            } catch (com.google.gson.JsonSyntaxException | IllegalStateException ex) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("wishListAddorRemoveResponse", ex.getMessage(), ex);
            }
        }
    }

    /**
     * The loader is hidden before dispatching; any handler that chains a further request shows it
     * again through callApi.
     */
    @Override
    public void handleResult(String string, int apiCallId) {
        super.handleResult(string, apiCallId);

        vmListener.hideLoader();
        switch (apiCallId) {
            // fetch wish list
            case 733:
                handleWishListResponse(string);
                break;
            // remove from wish list
            case 732:
                handleWishListRemove(string, 732);
                break;

            // add to cart
            case 50003:
                handleAddToCartResponse(string);
                break;
            // create cart
            case 50002:
                handleCreateCartResponse(string);
                break;
            // fetch cart
            case 50005:
                // Not parsed here; whoever observes this LiveData receives the reply.
                getCartMutableLiveData.setValue(string);
                break;
            // remove from cart
            case 50004:
                handleRemoveFromCartResponse(string);

                break;
            // inventory
            case 180021:
                // The adapter is rebuilt only once an image base path is known, which
                // handleCartResponse sets; the tag request follows only when loadInventory built a
                // non-empty tag query.
                inventoryResponse = new Gson().fromJson(string, NewInventoryResponse.class);
                if (!TextUtils.isEmpty(imageBaseURl)) {
                    wishListAdapter = vmListener.createWishListAdapter(productDetailList, imageBaseURl);
                }
                if (!TextUtils.isEmpty(hyperLocalTagQuery)) {
                    callApi(180002);
                }
                break;
            // hyper local tags
            case 180002:
                handleHyperLocalTags(string);
                break;
        }
    }

    /**
     * Outside M2 orders, a non-temp cart with no stored cart id (<= 0) is created first, with the
     * flag set so that creation continues with this add. M2 orders and existing carts add
     * directly.
     */
    public void addToCart(MStarProductDetails product, int quantity) {
        this.product = product;
        this.quantity = quantity;

        if (!OrderStateHolder.getInstance().isM2Order()) {
            if (!CheckoutStateHolder.isTempCart() && basePreference.getMorningStarCartId() <= 0) {
                isCreateCartForAddToCart = true;
                callApi(50002);
            } else {
                requestAddToCart();
            }
        } else {
            requestAddToCart();
        }
    }

    /**
     * The count is zeroed before the wish list is refetched, because handleCartResponse adds every
     * matched quantity on top of cartQty.
     */
    public void resetCart() {
        cartQty = 0;
        callApi(733);
    }

    public MutableLiveData<String> getCartMutableLiveData() {
        return getCartMutableLiveData;
    }

    public void removeFromCart(MStarProductDetails product, int quantity) {
        this.product = product;
        this.quantity = quantity;

        callApi(50004);
    }

    /**
     * Must precede every other call; the list passed in is kept by reference and changed in place
     * later.
     */
    public void setup(NetmedsPreferences basePreference, CartListener listener, List<MStarProductDetails> productDetailList) {
        this.vmListener = listener;
        this.basePreference = basePreference;
        this.productDetailList = productDetailList;
    }

    /**
     * Each wish-list item is matched to a cart line through contains and indexOf (equality). It
     * takes that line's quantity and adds it to cartQty; unmatched items get 0. Example: wish list
     * A, B and cart lines A×2, C×1 give A=2, B=0, cartQty +2, and a saved line count of 2.
     */
    public void handleCartResponse(String s) {
        MStarBasicResponseTemplateModel response = new Gson().fromJson(s, MStarBasicResponseTemplateModel.class);

        if (response != null && response.getStatus() != null && "Success".equalsIgnoreCase(response.getStatus())) {
            if (response.getResult() != null && response.getResult().getCartDetails() != null && response.getResult().getCartDetails().getLines() != null) {

                List<MStarProductDetails> wishListProducts = response.getResult().getCartDetails().getLines();
                for (MStarProductDetails product : this.productDetailList) {
                    if (wishListProducts.contains(product)) {
                        product.setCartQuantity(wishListProducts.get(wishListProducts.indexOf(product)).getCartQuantity());
                        incrementCartQty(wishListProducts.get(wishListProducts.indexOf(product)).getCartQuantity());
                    } else {
                        product.setCartQuantity(0);
                    }
                }

                saveCartCount(response.getResult().getCartDetails().getLines().size());
                // Any reply that has lines marks the subscription cart as added; a reply without
                // lines clears that mark.
                SubscriptionState.getInstance().setSubscriptionCartAdded(true);
            } else {
                saveCartCount(0);
                SubscriptionState.getInstance().setSubscriptionCartAdded(false);
            }

            // The config is parsed from a JSON string held in preferences; when it is absent, the
            // empty string makes Gson return null and imageBaseURl keeps its previous value.
            MStarBasicResponseTemplateModel morningStarConfigModel = new Gson().fromJson(
                    basePreference != null && !TextUtils.isEmpty(basePreference.getMorningStarConfigUrlPath()) ? basePreference.getMorningStarConfigUrlPath() : "", MStarBasicResponseTemplateModel.class
            );

            if (morningStarConfigModel != null && morningStarConfigModel.getResult() != null && morningStarConfigModel.getResult().getProductImageUrlBasePath() != null) {
                imageBaseURl = morningStarConfigModel.getResult().getProductImageUrlBasePath() + "120x120/";
            }
            wishListAdapter = vmListener.createWishListAdapter(productDetailList, imageBaseURl);

            loadInventory(productDetailList);

        } else if (response != null && response.getReason() != null) {
            // A missing cart is created with the flag cleared, so creation continues with a cart
            // fetch instead of an add.
            if (CommonUtils.isCartNotFoundError(response.getReason().getReason_code())) {
                isCreateCartForAddToCart = false;
                callApi(50002);
            } else vmListener.showError(response.getReason().getReason_eng());
        }
    }

    public String getProceedToCartText() {
        return vmListener.getContext().getString(SubscriptionState.getInstance().getSubscriptionFlag() ? ResourceIds.text_proceed_to_subscription_cart : StringIds.text_proceed_to_cart);
    }

    public void removeFromWishList(MStarProductDetails product) {
        this.product = product;
        callApi(732);
    }

    /**
     * When offline, nothing is sent, no loader is shown and no reply follows. For cart requests
     * the cart id is chosen in the order subscription, temp cart, M2 order; otherwise it stays
     * null.
     */
    public void callApi(int apiId) {
        if (vmListener.isNetworkAvailable()) {
            vmListener.showLoader();
        } else {
            return;
        }
        // cart id for the subscription, temporary or M2 cart, if any
        Integer cartId = null;
        switch (apiId) {
            // remove from wish list
            case 732:
                MStarRequests.getInstance().removeFromWishList(this, basePreference.getMorningStarHeaderMap(), buildWishListRequest("remove_wishlist", true), 732);
                break;
            // fetch wish list
            case 733:
                MStarRequests.getInstance().mstarUpdateWishList(this, basePreference.getMorningStarHeaderMap(), buildWishListRequest("fetch_wishlist", false), 733);
                break;

            // create cart
            case 50002:
                MStarRequests.getInstance().createCart(this, basePreference.getMorningStarHeaderMap());
                break;
            // add to cart
            case 50003: {
                if (isSubscriptionCart()) {
                    cartId = SubscriptionState.getInstance().getSubscriptionCartId();
                } else if (CheckoutStateHolder.isTempCart()) {
                    cartId = CheckoutStateHolder.getTempCartId();
                } else if (OrderStateHolder.getInstance().isM2Order()) {
                    cartId = basePreference.getMstarMethod2CartId();
                }
                // Reads product and quantity from the fields set by addToCart, or by
                // handleAddToCartResponse's retry path.
                MStarRequests.getInstance().addProductToCart(this, basePreference.getMorningStarHeaderMap(), product.getProductCode(), quantity, cartId);
            }
            break;
            // fetch cart
            case 50005: {
                if (SubscriptionState.getInstance().getSubscriptionFlag()) {
                    cartId = SubscriptionState.getInstance().getSubscriptionCartId();
                } else if (CheckoutStateHolder.isTempCart()) {
                    cartId = CheckoutStateHolder.getTempCartId();
                } else if (OrderStateHolder.getInstance().isM2Order()) {
                    cartId = basePreference.getMstarMethod2CartId();
                }
                MStarRequests.getInstance().fetchCartDetails(this, basePreference.getMorningStarHeaderMap(), cartId, 50005);
            }
            break;
            // remove from cart
            case 50004: {
                if (SubscriptionState.getInstance().getSubscriptionFlag()) {
                    cartId = SubscriptionState.getInstance().getSubscriptionCartId();
                } else if (CheckoutStateHolder.isTempCart()) {
                    cartId = CheckoutStateHolder.getTempCartId();
                } else if (OrderStateHolder.getInstance().isM2Order()) {
                    cartId = basePreference.getMstarMethod2CartId();
                }
                MStarRequests.getInstance().removeProductFromCart(this, basePreference.getMorningStarHeaderMap(), product.getProductCode(), quantity, cartId);
            }
            break;
            // inventory
            case 180021:
                MStarRequests.getInstance().configureSearch(this, basePreference, inventoryQuery);
                break;
            // hyper local tags
            case 180002:
                // The tag search also takes the pincode stored in preferences.
                MStarRequests.getInstance().searchHyperLocal(this, basePreference, basePreference.getMorningStarPincodePincodeBanner(), hyperLocalTagQuery);
                break;
        }
    }

    @Override
    public void cleanup() {

    }

    /**
     * Failed add or create-cart requests show the generic add-to-cart error; other failures only
     * hide the loader.
     */
    @Override
    public void onEvent(int apiCallId, String errorMessage) {
        vmListener.hideLoader();
        switch (apiCallId) {
            case 50003:
            case 50002:
                vmListener.showError(getApplication().getResources().getString(ResourceIds.text_unable_to_add_to_cart));
                break;

            default:
                vmListener.hideLoader();
        }
    }
}

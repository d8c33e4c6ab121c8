/*
 * Drives a "buy again" screen: it fetches the user's previously bought SKU list, then the cart,
 * then the product details, and hands the merged list to an adapter made by the view. Server
 * replies come back through handleResult keyed by a service flag, and each handler starts the next
 * request through handleCartAction using the same numeric codes, so the flow is a chain of request
 * and response pairs. When hyperlocal is enabled, an inventory request and then a hyperlocal tag
 * request follow, and their results are applied to the adapter. Add and remove clicks from the
 * adapter reuse the same chain, and the isAddOrRemovedProduct flag makes the cart-details reply
 * either continue loading the products or end the cart update.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.HyperLocalTagResponse;
import com.obretia.netmeds.base.model.HyperLocalTagResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.NewInventoryResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter3.BuyAgainAdapter2;
import app.adapter3.BuyAgainAdapter2.ItemActionListener;
import app.analytics.AnalyticsLogger;
import app.analytics.FacebookPixelHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

public class BuyAgainPresenter extends CountdownViewModel implements ItemActionListener {
    /**
     * Set from the inventory reply (flag 180021) and passed to the adapter with the hyperlocal
     * tags, so it stays null until that reply arrives.
     */
    public NewInventoryResponse inventoryResponse;
    private BuyAgainView callback;

    private NetmedsPreferences basePreference;
    /**
     * True after a successful add or remove; it makes handleCartDetailsResponse stop after
     * refreshing the cart instead of fetching product details again.
     */
    private boolean isAddOrRemovedProduct;
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    /**
     * productIdList is the SKU string from the SKU-list reply and is sent as is to the
     * product-details request; the two queries stay empty unless hyperlocal is enabled, and an
     * empty query skips its request.
     */
    private String productIdList, hyperLocalTagQuery = "", inventoryQuery = "", webEngageTrackEvent;
    private BuyAgainAdapter2 buyAgainAdapter;
    private MStarCartDetails cartDetails;
    /**
     * The codes are kept in fields so a retry after creating a cart (flag 50002) resends the same
     * product; productQty is shared by add and remove and holds the last quantity the adapter
     * reported.
     */
    private int addProductCode = 0, removeProductCode = 0, productQty = 1;
    /**
     * The product last incremented or decremented, used for the quantity update in the view and
     * for analytics after the server replies.
     */
    private MStarProductDetails productDetails;
    private boolean isRemoveAll;

    public BuyAgainPresenter(Application application) {
        super(application);
        fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    }

    /**
     * Must run before any other method, since every handler calls the view and reads the
     * preferences without a null check.
     */
    public void initialize(BuyAgainView callback, NetmedsPreferences basePreference) {
        this.callback = callback;
        this.basePreference = basePreference;
    }

    public void reloadPage() {
        callback.reloadView();
    }

    //Read the SKU list and fetch the cart details when it is present
    private void handleSkuResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel skuListResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (skuListResponse != null && skuListResponse.getResult() != null && "success".equalsIgnoreCase(skuListResponse.getStatus())) {
                if (skuListResponse.getResult().getSku() != null) {
                    productIdList = skuListResponse.getResult().getSku();
                    // The cart is fetched before the products so its line quantities can be merged
                    // into the product list in handleBuyAgainResponse.
                    handleCartAction(50005);
                } else {
                    callback.hideLoading();
                    // On a success reply without a SKU list, productIdList still holds its last
                    // value, which is null on the first load.
                    callback.showOutOfStock(productIdList);
                }
            } else {
                callback.hideLoading();
            }
        }
    }

    //Build the product list with the cart quantities and create the adapter
    private void handleBuyAgainResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel buyAgainProductResponse = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (buyAgainProductResponse != null && buyAgainProductResponse.getResult() != null && "success".equalsIgnoreCase(buyAgainProductResponse.getStatus())
                    && buyAgainProductResponse.getResult().getProductDetailsList() != null && !buyAgainProductResponse.getResult().getProductDetailsList().isEmpty()) {
                // The copy means the quantity merge below changes this list and not the one held
                // by the parsed reply.
                List<MStarProductDetails> productDetailsList = new ArrayList<>(buyAgainProductResponse.getResult().getProductDetailsList());
                if (cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty()) {
                    // Products are matched by product code; every product in the list whose code
                    // equals a cart line takes that line's quantity, and products absent from the
                    // cart keep the quantity they came with.
                    for (MStarProductDetails lineProduct : cartDetails.getLines()) {
                        for (MStarProductDetails productDetails : productDetailsList) {
                            if (productDetails.getProductCode() == lineProduct.getProductCode()) {
                                productDetails.setCartQuantity(lineProduct.getCartQuantity());
                                productDetailsList.set(productDetailsList.indexOf(productDetails), productDetails);
                            }
                        }
                    }
                }
                buyAgainAdapter = this.callback.createBuyAgainAdapter(productDetailsList, this);
                // Runs after the adapter exists, because the hyperlocal reply is applied to the
                // adapter and is dropped when it is null.
                prepareInventoryQueries(productDetailsList);
            }
        }
    }

    //Build the hyperlocal and inventory queries and request the inventory details
    private void prepareInventoryQueries(List<MStarProductDetails> products) {
        if (CommonUtils.isHyperLocalEnabled(basePreference)) {
            hyperLocalTagQuery = CommonUtils.buildProductIdQuery(products);
            inventoryQuery = CommonUtils.buildObjectIdQuery(products, false);
            if (!TextUtils.isEmpty(inventoryQuery)) {
                // The hyperlocal tag request is not made here; it is chained from the inventory
                // reply, so the tags are applied only after inventoryResponse is set.
                handleCartAction(180021);
            }
        }
    }

    //Map product ids to their max quantities and pass them to the adapter
    private void handleHyperLocalTagResponse(String response) {
        // The map is keyed by product id with the max quantity as value; a product id that appears
        // twice keeps the later value.
        Map<String, Integer> hyperLocalTagMap = new HashMap<>();
        if (!TextUtils.isEmpty(response)) {
            HyperLocalTagResponse hyperLocalTagResponse = new Gson().fromJson(response, HyperLocalTagResponse.class);
            // Needs a positive hit count and a non-empty tag list; otherwise the adapter is left
            // unchanged.
            if (hyperLocalTagResponse != null && hyperLocalTagResponse.getNbHits() > 0
                    && hyperLocalTagResponse.getHyperLocalTagList() != null && hyperLocalTagResponse.getHyperLocalTagList().size() > 0) {
                for (HyperLocalTagResult tag : hyperLocalTagResponse.getHyperLocalTagList()) {
                    hyperLocalTagMap.put(tag.getProductId(), tag.getMaxQty());
                }
                if (!hyperLocalTagMap.isEmpty() && this.buyAgainAdapter != null) {
                    this.buyAgainAdapter.applyHyperLocalTags(hyperLocalTagMap, inventoryResponse);
                }
            }
        }
    }

    @Override
    public void handleResult(String jsonResponse, int serviceFlag) {
        // The base class handles the reply first; the cart-details and SKU-list cases leave the
        // loader on because another request follows in the chain.
        super.handleResult(jsonResponse, serviceFlag);
        switch (serviceFlag) {
            case 50002: // create cart
                this.callback.hideLoading();
                handleCartIdResponse(jsonResponse);
                break;
            case 50003: // add to cart
                this.callback.hideLoading();
                handleAddToCartResponse(jsonResponse);
                break;
            case 50004: // remove from cart
                this.callback.hideLoading();
                handleRemoveFromCartResponse(jsonResponse);
                break;
            case 50005: // cart details
                handleCartDetailsResponse(jsonResponse);
                break;
            case 50021: // product details for the SKU list
                this.callback.hideLoading();
                handleBuyAgainResponse(jsonResponse);
                break;
            case 50130: // buy again SKU list
                handleSkuResponse(jsonResponse);
                break;
            case 180002: // hyperlocal tags
                handleHyperLocalTagResponse(jsonResponse);
                break;
            case 180021: // inventory details
                // The reply is stored as is, and the tag request is chained only when a product-id
                // query was built, which happens only with hyperlocal enabled.
                inventoryResponse = new Gson().fromJson(jsonResponse, NewInventoryResponse.class);
                if (!TextUtils.isEmpty(hyperLocalTagQuery)) {
                    handleCartAction(180002);
                }
                break;
        }
    }

    /**
     * Clearing the flag is what lets the cart-details reply go on to fetch product details instead
     * of ending the update.
     */
    public void loadCart() {
        isAddOrRemovedProduct = false;
        handleCartAction(50130);
    }

    //Update the cart details, then load the products or finish the cart update
    private void handleCartDetailsResponse(String jsonResponse) {
        if (!TextUtils.isEmpty(jsonResponse)) {
            MStarBasicResponseTemplateModel mstarBasicResponse = new Gson().fromJson(jsonResponse, MStarBasicResponseTemplateModel.class);
            if (mstarBasicResponse != null && mstarBasicResponse.getResult() != null && "success".equalsIgnoreCase(mstarBasicResponse.getStatus())
                    && mstarBasicResponse.getResult().getCartDetails() != null) {
                // The cart state is refreshed only on a success reply; the branch below runs for
                // any non-empty reply.
                updateCartDetails(mstarBasicResponse);
            }
            if (!isAddOrRemovedProduct) {
                handleCartAction(50021);    //After receiving cart details, fetch the product details for the SKU list
            } else {
                this.callback.hideLoading();
                // After an add or remove, an empty cart count (set to 0 by updateCartDetails when
                // the cart has no lines) shows the out-of-stock view.
                if (basePreference.getCartCount() == 0) {
                    this.callback.showOutOfStock(productIdList);
                }
            }
        }
    }

    private void handleAddToCartResponse(String jsonResponse) {
        if (!TextUtils.isEmpty(jsonResponse)) {
            MStarBasicResponseTemplateModel moveToCartResponse = new Gson().fromJson(jsonResponse, MStarBasicResponseTemplateModel.class);
            // On success the cart is refreshed (flag 50005) and the view is told the new quantity
            // at least 1, so a reported 0 is shown as 1.
            if (moveToCartResponse != null && "success".equalsIgnoreCase(moveToCartResponse.getStatus())) {
                isAddOrRemovedProduct = true;
                handleCartAction(50005);
                this.callback.setCartMessage("");
                this.callback.updateProductQuantity(productDetails, Math.max(productQty, 1));
                trackAddedProduct();
            } else if (moveToCartResponse != null && moveToCartResponse.getReason() != null) {
                isAddOrRemovedProduct = false;
                // A missing cart is recovered by creating one (flag 50002); its reply stores the
                // cart id and resends this add with the saved product code and quantity.
                if (!TextUtils.isEmpty(moveToCartResponse.getReason().getReason_code()) && "CART_NOT_FOUND".equalsIgnoreCase(moveToCartResponse.getReason().getReason_code())) {
                    handleCartAction(50002);
                } else {
                    // Any other failure shows the server's English reason, or an empty message
                    // when it has none.
                    this.callback.showError(!TextUtils.isEmpty(moveToCartResponse.getReason().getReason_eng()) ? moveToCartResponse.getReason().getReason_eng() : "");
                }
            }
        }
    }

    private void handleCartIdResponse(String jsonResponse) {
        if (!TextUtils.isEmpty(jsonResponse)) {
            MStarBasicResponseTemplateModel getCartResponse = new Gson().fromJson(jsonResponse, MStarBasicResponseTemplateModel.class);
            if (getCartResponse != null && "Success".equalsIgnoreCase(getCartResponse.getStatus())) {
                // The new cart id is saved before the add request is resent, so that request is
                // built from headers that carry it.
                basePreference.setMorningStarCartId(getCartResponse.getResult().getCart_id());
                handleCartAction(50003);
            }
        }
    }

    private void trackAddedProduct() {
        // Nothing is tracked when the view has no context; otherwise the same product and quantity
        // go to all three trackers.
        if (this.callback.getContext() != null) {
            webEngageHelper.trackAddToCart(productDetails, productQty, false, null);
            FacebookPixelHelper.logAddToCart(this.callback.getContext(), productDetails);
            fireBaseAnalyticsHelper.logAddToCart(productDetails, productQty, null);
        }
    }

    //API that triggers response for adding a product to cart
    private void addToCart(int productId, int productQuantity) {
        addProductCode = productId;
        productQty = productQuantity;
        // This marks the next cart-details reply to send a cart-updated event once, through
        // dispatchCartUpdatedEvent.
        setWebEngageTrackEvent("Cart Updated");
        handleCartAction(50003);
    }

    //API invocation for various service
    private void handleCartAction(int actionCode) {
        // The loading state follows connectivity; when offline no request is sent and nothing in
        // the chain continues.
        boolean isConnected = this.callback.isConnected();
        this.callback.setLoadingState(isConnected);
        if (isConnected) {
            switch (actionCode) {
                case 50002:
                    this.callback.showLoading();
                    MStarRequests.getInstance().createCart(BuyAgainPresenter.this, basePreference.getMorningStarHeaderMap());
                    break;
                case 50003:
                    this.callback.showLoading();
                    MStarRequests.getInstance().addProductToCart(BuyAgainPresenter.this, basePreference.getMorningStarHeaderMap(), addProductCode, productQty, null);
                    break;
                case 50005:
                    // Cart details and product details pass actionCode as the reply flag, so their
                    // replies arrive in handleResult under 50005 and 50021.
                    MStarRequests.getInstance().fetchCartDetails(BuyAgainPresenter.this, this.basePreference.getMorningStarHeaderMap(), null, actionCode);
                    break;
                case 50004:
                    this.callback.showLoading();
                    MStarRequests.getInstance().removeProductFromCart(BuyAgainPresenter.this, basePreference.getMorningStarHeaderMap(), removeProductCode, productQty, null);
                    break;
                case 50021:
                    MStarRequests.getInstance().getProductDetailsForIdList(BuyAgainPresenter.this, productIdList, actionCode);
                    break;
                case 180021:
                    MStarRequests.getInstance().configureSearch(BuyAgainPresenter.this, basePreference, inventoryQuery);
                    break;
                case 180002:
                    MStarRequests.getInstance().searchHyperLocal(BuyAgainPresenter.this, basePreference, basePreference.getMorningStarPincodePincodeBanner(), hyperLocalTagQuery);
                    break;
                case 50130:
                    this.callback.showLoading();
                    MStarRequests.getInstance().buyAgainProducts(BuyAgainPresenter.this, basePreference.getMorningStarHeaderMap());
                    break;
            }
        } else {
            this.callback.setLoadingState(false);
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // After the base cleanup, the SKU list is requested again without resetting
        // isAddOrRemovedProduct, and the refresh indicator is turned off.
        handleCartAction(50130);
        this.callback.setRefreshing(false);
    }

    @Override
    public void onEvent(int actionCode, String responseMessage) {
        // Any event from the base class ends the loading spinner and turns the refresh indicator
        // on.
        super.onEvent(actionCode, responseMessage);
        this.callback.hideLoading();
        this.callback.setRefreshing(true);
    }

    //API that triggers response for removing a product from cart
    private void removeFromCart(int productId, int productQuantity) {
        removeProductCode = productId;
        productQty = productQuantity;
        setWebEngageTrackEvent("Cart Updated");
        handleCartAction(50004);
    }

    @Override
    public void onCartIncremented(MStarProductDetails mStarProductDetails, int qty) {
        productDetails = mStarProductDetails;
        addToCart(productDetails.getProductCode(), qty);
    }

    @Override
    public void onCartDecremented(MStarProductDetails mStarProductDetails, int qty) {
        productDetails = mStarProductDetails;
        removeFromCart(productDetails.getProductCode(), qty);
    }

    private void handleRemoveFromCartResponse(String jsonResponse) {

        if (!TextUtils.isEmpty(jsonResponse)) {
            MStarBasicResponseTemplateModel mstarBasicResponse = new Gson().fromJson(jsonResponse, MStarBasicResponseTemplateModel.class);

            if (mstarBasicResponse != null && "success".equalsIgnoreCase(mstarBasicResponse.getStatus())) {
                // The view gets a negative delta, the reported quantity at least 1: for qty 3 the
                // change is -3 and for qty 0 it is -1; when isRemoveAll is true the quantity is
                // set to 0 instead.
                isAddOrRemovedProduct = true;

                if (!isRemoveAll) {
                    this.callback.updateProductQuantity(productDetails,
                            Math.max(productQty, 1) * -1);
                } else {
                    this.callback.updateProductQuantity(productDetails,
                            0);
                }

                handleCartAction(50005);

            } else if (mstarBasicResponse != null && mstarBasicResponse.getReason() != null) {
                isAddOrRemovedProduct = false;
                // Unlike the add reply, a failed remove never creates a cart; it only shows the
                // reason.
                this.callback.showError(!TextUtils.isEmpty(mstarBasicResponse.getReason().getReason_eng()) ? mstarBasicResponse.getReason().getReason_eng() : "");
            }
        }
    }

    //Update the cart details and the cart count in Basepreference
    private void updateCartDetails(MStarBasicResponseTemplateModel mstarBasicResponse) {
        // The cart count is the number of cart lines, not the sum of quantities: a cart with two
        // lines of 3 and 1 items gives 2.
        cartDetails = mstarBasicResponse.getResult().getCartDetails();
        if (cartDetails != null && cartDetails.getLines() != null && !cartDetails.getLines().isEmpty()) {
            basePreference.setCartCount(cartDetails.getLines().size());
            dispatchCartUpdatedEvent(cartDetails);
            // A cart without lines sets the count to 0 and sends neither the analytics event nor
            // onCartLoaded.
            this.callback.onCartLoaded();
        } else {
            basePreference.setCartCount(0);
        }
    }

    //Track ordered products in webengage
    private void sendOrderedProductsEvent(MStarCartDetails orderDetails) {
        // Needs a context; the event name is then cleared so later cart refreshes do not send it
        // again until the next add or remove.
        orderDetails.setPageName(this.callback.getContext().getString(StringIds.text_products_ordered));
        webEngageHelper.trackCartUpdated(orderDetails, orderDetails.getLines());
        setWebEngageTrackEvent("");
    }

    /**
     * Changes each product in place and returns the same list. The message is picked in order:
     * shipped, cancelled or in transit, returned, otherwise available. The picker shows only for
     * an addable product already in the cart, and the add button only for an addable product not
     * in the cart; a product that cannot be added hides both, and an available product with cart
     * quantity 2 shows the picker and hides the button.
     */
    public List<MStarProductDetails> decorateProducts(List<MStarProductDetails> productDetailsArrayList) {
        for (MStarProductDetails productDetails : productDetailsArrayList) {
            productDetails.setNotAbleToAddToCartStatus(CommonUtils.isUnavailableStatus(productDetails.getAvailabilityStatus()));
            productDetails.setNotAddedToCartMessage(this.callback.getContext().getString((CommonUtils.isShippedStatus(productDetails.getAvailabilityStatus()) ? StringIds.text_out_of_stock :
                    CommonUtils.isStatusCancelledOrTransit(productDetails.getAvailabilityStatus()) ? ResourceIds.text_stock_not_available :
                            CommonUtils.isReturnedStatus(productDetails.getAvailabilityStatus()) ? ResourceIds.text_stock_not_for_sale : StringIds.text_available)));
            productDetails.setQuantityPickerVisibility(productDetails.getCartQuantity() > 0 && !productDetails.isNotAbleToAddToCartStatus() ? View.VISIBLE : View.GONE);
            productDetails.setAddToCartVisibility(productDetails.isNotAbleToAddToCartStatus() || productDetails.getCartQuantity() != 0 ? View.GONE : View.VISIBLE);
            productDetailsArrayList.set(productDetailsArrayList.indexOf(productDetails), productDetails);
        }
        return productDetailsArrayList;
    }

    @Override
    public void onPickerDismissed() {
        // Shows the maximum-quantity message whenever the adapter reports the picker was
        // dismissed.
        this.callback.showError(this.callback.getContext().getString(StringIds.text_medicine_max_limit));
    }

    @Override
    public void onProductClicked(int positionOfViewItem) {
        // The clicked item's position is passed on as is to onCartCountChanged.
        this.callback.onCartCountChanged(positionOfViewItem);
    }

    /**
     * Implemented by the screen that owns this presenter; the presenter calls it for every
     * loading, error and quantity change and to build the adapter.
     */
    public interface BuyAgainView {
        void hideLoading();

        void showError(String message);

        void onCartLoaded();

        void onCartCountChanged(int cartCount);

        void setLoadingState(boolean state);

        void reloadView();

        void setCartMessage(String message);

        void showOutOfStock(String productId);

        boolean isConnected();

        Context getContext();

        void setRefreshing(boolean isRefreshing);

        void showLoading();

        void updateProductQuantity(MStarProductDetails productDetails, int qty);

        /**
         * The presenter passes itself as the listener, so the adapter's add, remove, picker and
         * click events come back to this class.
         */
        BuyAgainAdapter2 createBuyAgainAdapter(List<MStarProductDetails> products, ItemActionListener listener);
    }

    private void setWebEngageTrackEvent(String webEngageTrackEvent) {
        this.webEngageTrackEvent = webEngageTrackEvent;
    }

    private void dispatchCartUpdatedEvent(MStarCartDetails cartDetails) {
        // Only "Cart Updated" sends an event; an empty or any other value sends nothing.
        if (!TextUtils.isEmpty(webEngageTrackEvent)) {
            switch (webEngageTrackEvent) {
                case "Cart Updated":
                    sendOrderedProductsEvent(cartDetails);
                    break;
            }
        }
    }
}

/*
 * Adds one unit of a product to the cart through MStarRequests, creating a cart first when none
 * exists yet. addToCart stores the listener, preferences and product code, then sends either the
 * add request (50002 is create, 50003 is add). Responses come back through handleResult under the
 * same ids. After a successful create, the id saved in stoppedTransactionId is replayed, so the
 * add follows. addToCart must run before any response or error arrives, because every path calls
 * the listener.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

public class AddToCartViewModel extends CountdownViewModel {
    private AddToCartListener callback;

    private NetmedsPreferences basePreference;
    private String productCode;
    /**
     * Request id to resume once a cart has been created; the only value ever stored here is 50003,
     * the add.
     */
    private int stoppedTransactionId;
    /**
     * Set once an add reports its cart missing: the cart created then takes the adds after it.
     */
    private boolean isCartNotFound;

    public AddToCartViewModel(Application application) {
        super(application);
    }

    /**
     * Picks the cart for an add in priority order: temporary cart, then subscription cart, then
     * the method-2 cart from preferences. Returns null when none of these holds.
     */
    private Integer resolveCartId() {
        return CheckoutStateHolder.isTempCart() ? CheckoutStateHolder.getTempCartId()
                : SubscriptionState.getInstance().getSubscriptionFlag() ? SubscriptionState.getInstance().getSubscriptionCartId()
                : OrderStateHolder.getInstance().isM2Order() ? basePreference.getMstarMethod2CartId() : null;
    }

    private void performStep(int requestId) {
        // When the listener reports it is not attached, the step is dropped silently and no
        // request is sent.
        if (!callback.isAttached()) return;
        switch (requestId) {
            // create cart
            case 50002:
                MStarRequests.getInstance().createCart(this, basePreference.getMorningStarHeaderMap());
                break;
            // add product to cart
            case 50003:
                // The product code is parsed again here; addToCart already rejected empty and zero
                // codes. Once a missing cart has been reported, the id saved after the create
                // replaces resolveCartId. No code in this class resets isCartNotFound, so later
                // adds on this instance use that id as well.
                MStarRequests.getInstance().addProductToCart(
                        this, basePreference.getMorningStarHeaderMap(), Integer.parseInt(productCode), 1,
                        isCartNotFound ? Integer.valueOf(basePreference.getMorningStarCartId()) : resolveCartId());
                break;
        }
    }

    private void handleCreateCartResponse(String data) {
        MStarBasicResponseTemplateModel response = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
        if (response != null && "Success".equalsIgnoreCase(response.getStatus())) {
            // The new id is saved before the replay, because the replayed add reads it back
            // through getMorningStarCartId.
            basePreference.setMorningStarCartId(response.getResult().getCart_id());
            performStep(stoppedTransactionId);
        } else {
            callback.hideLoader();
            callback.showMessage(ResourceIds.text_unable_to_add_to_cart, null);
        }
    }

    /**
     * The loader is hidden first, so it goes away whatever the outcome. Known reason codes map to
     * fixed messages, and a cart-not-found code starts a cart creation.
     */
    private void handleAddToCartResponse(String data) {
        callback.hideLoader();
        MStarBasicResponseTemplateModel response = new Gson().fromJson(data, MStarBasicResponseTemplateModel.class);
        if (response != null && "Success".equalsIgnoreCase(response.getStatus())) {
            callback.onAddToCartSuccess();
        } else if (response != null && response.getReason() != null) {
            if ("MAX_LIMIT_BREACH".equalsIgnoreCase(response.getReason().getReason_code())) {
                callback.showMessage(StringIds.text_medicine_max_limit, null);
            } else if ("OUT_OF_STOCK".equalsIgnoreCase(response.getReason().getReason_code())) {
                callback.showMessage(ResourceIds.text_medicine_out_of_stock, null);
            } else {
                // A missing cart leads to creating a new one, after which the add is sent again, to
                // that cart.
                if (CommonUtils.isCartNotFoundError(response.getReason().getReason_code())) {
                    isCartNotFound = true;
                    stoppedTransactionId = 50003;
                    performStep(50002);
                } else {
                    // For any other reason, 0 is passed as the message id, together with the
                    // server's English reason text.
                    callback.showMessage(0, response.getReason().getReason_eng());
                }
            }
        } else {
            callback.showMessage(ResourceIds.text_unable_to_add_to_cart, null);
        }
    }

    @Override
    public void handleResult(String data, int requestId) {
        // Responses are routed by request id; any other id is ignored.
        switch (requestId) {
            case 50002:
                handleCreateCartResponse(data);
                break;
            case 50003:
                handleAddToCartResponse(data);
                break;
        }
    }

    public void addToCart(String productCode,
                          NetmedsPreferences preferences,
                          AddToCartListener callback) {
        this.callback = callback;
        this.basePreference = preferences;
        this.productCode = productCode;
        // An empty code or "0" does nothing, with no loader call and no message. Text that is not
        // a number throws NumberFormatException from Integer.parseInt.
        if (!TextUtils.isEmpty(productCode) && Integer.parseInt(productCode) != 0) {
            // The add goes straight out when a temporary cart exists or a positive cart id is
            // stored.
            if (CheckoutStateHolder.isTempCart()
                    || basePreference.getMorningStarCartId() > 0) {
                performStep(50003);
            } else {
                // No cart yet: create one first, then add the product
                stoppedTransactionId = 50003;
                performStep(50002);
            }
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }

    /**
     * A failure of either request, create or add, ends in the same generic unable-to-add message.
     */
    @Override
    public void onEvent(int requestId, String error) {
        super.onEvent(requestId, error);
        callback.showMessage(ResourceIds.text_unable_to_add_to_cart, null);
    }

    public interface AddToCartListener {
        boolean isAttached();

        void onAddToCartSuccess();

        void hideLoader();

        void showMessage(int messageId, String message);
    }
}

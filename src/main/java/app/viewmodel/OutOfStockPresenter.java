/*
 * Pairs each out-of-stock cart product with an alternate, then removes or swaps products in the
 * cart through numbered server requests and reports to an OutOfStockCallback. Each request leaves
 * through dispatchTransaction and its response returns to handleResult under the same id, whose
 * handlers may chain more requests: remove then add for one swap, add-multiple then
 * remove-multiple for swapping all, create-cart then add when an add finds no cart. Pending codes,
 * quantities and mode flags wait in fields until the response, and OutOfStockCartState is pruned
 * as products leave. initialize must run first, as it sets the callback every step uses.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarAlgoliaResult;
import com.obretia.netmeds.base.model.OutOfStockPopupContent;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.FacebookPixelHelper;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.mstar.MStarRequests;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Overrides handleResult, cleanup and onEvent of CountdownViewModel, and each override calls super
 * before its own work.
 */
public final class OutOfStockPresenter extends CountdownViewModel {
    private OutOfStockCallback mCallback;
    private NetmedsPreferences mBasePreference;
    private AnalyticsLogger fireBaseAnalyticsHelper;
    private AnalyticsTracker googleAnalyticsHelper;
    private WebEngageHelper webEngageHelper;
    /**
     * Id of a request that was not sent, or that onEvent reported; 0 means none, and cleanup
     * replays any positive value.
     */
    private int mFailedTransactionId;
    /**
     * Code and cart quantity of the out-of-stock product being removed or replaced. They are set
     * by the public methods before a request and read again when its response arrives, so a new
     * call made before then overwrites them.
     */
    private int productCodeToRemove;
    private int productQtyToRemove;
    /**
     * Code and quantity of the single alternate being added; the quantity is the alternate's
     * minimum order quantity when the min-quantity check is on, otherwise 1.
     */
    private int productCodeToAdd;
    private int productQtyToAdd;
    /**
     * Full alternate product, kept for the analytics calls made after a successful single add.
     */
    private MStarProductDetails productToAdd;
    /**
     * True when a successful single remove must be followed by an add of productCodeToAdd, as
     * substituteProduct sets it when the original has no productAddResult.
     */
    private boolean isForSubstitute;
    /**
     * Chooses what collectRemovableQuantities returns: every original without a productAddResult
     * when true, or only those whose alternate was just added when false.
     */
    private boolean isForRemoveAll;
    /**
     * Set once an add reports its cart missing: the cart created then takes the adds after it.
     */
    private boolean isCartNotFound;
    /**
     * Codes of alternates the last add-multiple response marked as added; cleared on each such
     * response so earlier results never count.
     */
    private final List<Integer> addedProductList = new ArrayList();
    // Each entry holds the out-of-stock product at index 0 and its alternate (or null) at index 1.
    private List<List<MStarProductDetails>> mAlternateProductList;

    public OutOfStockPresenter(Application application) {
        super(application);
    }

    /**
     * With no prescription-only product in the out-of-stock list, pairs are built locally with
     * null alternates and shown at once. With at least one, alternates are fetched instead (50139)
     * and the pairs are built when that response arrives.
     */
    private void prepareAlternates() {
        List<MStarProductDetails> mStarProductsRequiringRx = OutOfStockCartState.getOutOfStockProductListFromCart().stream()
                .filter(MStarProductDetails::isRxRequired).collect(Collectors.toList());
        if (mStarProductsRequiringRx.isEmpty()) {
            this.mAlternateProductList = new ArrayList<>();
            for (MStarProductDetails product : OutOfStockCartState.getOutOfStockProductListFromCart()) {
                List<MStarProductDetails> prodList = new ArrayList<>();
                prodList.add(0, product);
                prodList.add(1, null);
                this.mAlternateProductList.add(prodList);
            }
            this.mCallback.showAlternates(this.mAlternateProductList);
        } else {
            dispatchTransaction(50139);
        }
    }

    /**
     * Chooses the cart id sent with cart requests: a temporary cart wins over a subscription cart,
     * which wins over an M2 order cart; null when none of the three applies.
     */
    private Integer resolveUserId() {
        Integer userId = null;
        if (CheckoutStateHolder.isTempCart()) {
            userId = CheckoutStateHolder.getTempCartId();
        } else if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            userId = SubscriptionState.getInstance().getSubscriptionCartId();
        } else if (OrderStateHolder.getInstance().isM2Order()) {
            userId = mBasePreference.getMstarMethod2CartId();
        }
        return userId;
    }

    /**
     * Wraps names as MStarCategory objects, so ["A", "B"] gives two categories named A and B; a
     * null or empty list gives null rather than an empty list.
     */
    private List<MStarCategory> toCategories(List<String> list) {
        if (list == null || list.isEmpty()) return null;
        List<MStarCategory> categories = new ArrayList<>();
        for (String cat : list) {
            MStarCategory category = new MStarCategory();
            category.setName(cat);
            categories.add(category);
        }
        return categories;
    }

    /**
     * Sends only prescription-only products, as one comma-joined form field: codes 101 and 205
     * become productId=101,205.
     */
    private MultipartBody buildProductIdRequest() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        List<MStarProductDetails> products = OutOfStockCartState.getOutOfStockProductListFromCart().stream()
                .filter(MStarProductDetails::isRxRequired).collect(Collectors.toList());
        List<String> codes = products.stream().map(p -> String.valueOf(p.getProductCode())).collect(Collectors.toList());
        builder.addFormDataPart("productId", String.join(",", codes));
        return builder.build();
    }

    /**
     * Maps each alternate's code, as a string, to the quantity to add. Pairs without an alternate
     * are skipped, and when two pairs share an alternate the later pair's quantity wins. Returns a
     * new empty map when there are no pairs.
     */
    private Map<String, Integer> collectSubstituteQuantities() {
        Map<String, Integer> result = new HashMap<>();
        if (null == mAlternateProductList || mAlternateProductList.isEmpty())
            return new HashMap<>(result);
        for (List<MStarProductDetails> pair : mAlternateProductList) {
            if (null == pair.get(0) || null == pair.get(1)) continue;
            String key = String.valueOf(pair.get(1).getProductCode());
            int qty = CheckoutStateHolder.isMinQtyCheckEnabled() ? pair.get(1).getMinQtyInOrder() : 1;
            result.put(key, qty);
        }
        return new HashMap<>(result);
    }

    /**
     * Maps originals to remove on the server to their cart quantities. Originals with a
     * productAddResult are skipped, since removeOutOfStockProduct and removeAllOutOfStock drop
     * those locally. Example: pairs A→X and B→Y with addedProductList [X] and isForRemoveAll false
     * give {A: A's quantity}; with isForRemoveAll true they give both A and B.
     */
    private Map<String, Integer> collectRemovableQuantities() {
        Map<String, Integer> result = new HashMap<>();
        if (null == mAlternateProductList || mAlternateProductList.isEmpty()) {
            return new HashMap<>(result);
        }
        for (List<MStarProductDetails> pair : mAlternateProductList) {
            if (null == pair.get(0)) continue;
            if (null != pair.get(0).getProductAddResult()) continue;
            if (isForRemoveAll) {
                String key = String.valueOf(pair.get(0).getProductCode());
                result.put(key, pair.get(0).getCartQuantity());
            } else if (null != pair.get(1) && addedProductList.contains(pair.get(1).getProductCode())) {
                String key = String.valueOf(pair.get(0).getProductCode());
                result.put(key, pair.get(0).getCartQuantity());
            }
        }
        return new HashMap<>(result);
    }

    /**
     * While the callback is detached, nothing is sent. The id is kept in mFailedTransactionId for
     * cleanup to replay, and only one id is kept, so a later detached dispatch replaces an earlier
     * one. Loading is shown before every request that is sent.
     */
    private void dispatchTransaction(int requestId) {
        if (!mCallback.isAttached()) {
            mFailedTransactionId = requestId;
            mCallback.setInteractive(false);
            return;
        }
        mCallback.showLoading();
        // Each id pairs a request here with its handler in handleResult; codes and quantities are
        // read from the fields at send time.
        switch (requestId) {
            case 50139:
                MStarRequests.getInstance().mstarGetAlternateProduct(this, buildProductIdRequest());
                break;
            case 50002:
                MStarRequests.getInstance().createCart(this, mBasePreference.getMorningStarHeaderMap());
                break;
            case 50003:
                // After a cart-not-found reply, the add targets the cart id saved by
                // handleCreateCartResponse instead of the one resolveUserId picks.
                MStarRequests.getInstance().addProductToCart(this, mBasePreference.getMorningStarHeaderMap(),
                        productCodeToAdd, productQtyToAdd,
                        isCartNotFound ? Integer.valueOf(mBasePreference.getMorningStarCartId()) : resolveUserId());
                break;
            case 50004:
                MStarRequests.getInstance().removeProductFromCart(this, mBasePreference.getMorningStarHeaderMap(),
                        productCodeToRemove, productQtyToRemove, resolveUserId());
                break;
            case 50049:
                MStarRequests.getInstance().addMultipleProducts(this, mBasePreference.getMorningStarHeaderMap(),
                        collectSubstituteQuantities(), resolveUserId());
                break;
            case 50050:
                MStarRequests.getInstance().removeMultipleProducts(this, mBasePreference.getMorningStarHeaderMap(),
                        collectRemovableQuantities(), resolveUserId());
                break;
        }
    }

    /**
     * Builds one pair for every out-of-stock product, not only prescription-only ones, looking up
     * its alternate by the product code as a string; a product with no entry gets a null
     * alternate. When the reply is not a success or carries no alternates, the English reason is
     * shown if non-empty, otherwise nothing happens.
     */
    private void handleAlternatesResponse(String response) {
        if (null == response || response.length() == 0) return;
        Gson create = new GsonBuilder().serializeNulls().create();
        MStarBasicResponseTemplateModel cartModel = create.fromJson(response, MStarBasicResponseTemplateModel.class);
        if (null != cartModel && "Success".equalsIgnoreCase(cartModel.getStatus())
                && null != cartModel.getResult()
                && null != cartModel.getResult().getAlternateProductsMap()
                && !cartModel.getResult().getAlternateProductsMap().isEmpty()) {
            mAlternateProductList = new ArrayList<>();
            for (MStarProductDetails outProduct : OutOfStockCartState.getOutOfStockProductListFromCart()) {
                List<MStarProductDetails> pair = new ArrayList<>();
                pair.add(0, outProduct);
                MstarAlgoliaResult alt = cartModel.getResult().getAlternateProductsMap()
                        .get(String.valueOf(outProduct.getProductCode()));
                if (null != alt) {
                    MStarProductDetails alternate = new MStarProductDetails();
                    alternate.setSellingPrice(alt.getSellingPrice());
                    alternate.setMrp(alt.getMrp());
                    alternate.setAvailabilityStatus(alt.getAvailabilityStatus());
                    alternate.setManufacturerName(alt.getManufacturerName());
                    List<MStarCategory> cats = toCategories(alt.getCategories() == null ? null
                            : new ArrayList<>(alt.getCategories()));
                    alternate.setCategories(cats);
                    // The server gives prescription need as a number; only 1 counts as true.
                    alternate.setRxRequired(alt.getRxRequired() == 1);
                    alternate.setDisplayName(alt.getDisplayName());
                    alternate.setMaxQtyInOrder(alt.getMaxQtyInOrder());
                    alternate.setProduct_image_path(alt.getImageUrl());
                    alternate.setProductCode(alt.getProductCode());
                    pair.add(1, alternate);
                } else {
                    pair.add(1, null);
                }
                mAlternateProductList.add(pair);
            }
            // The list is empty only when OutOfStockCartState holds no products, and then nothing
            // is shown.
            if (!mAlternateProductList.isEmpty()) {
                mCallback.showAlternates(mAlternateProductList);
            }
            return;
        }
        if (null != cartModel && null != cartModel.getReason()) {
            if (null != cartModel.getReason().getReason_eng() && cartModel.getReason().getReason_eng().length() != 0) {
                mCallback.showError(cartModel.getReason().getReason_eng());
            }
        }
    }

    /**
     * Reads per-product results keyed by alternate code and records the successes. Example: pairs
     * A→X, B→Y and C→null, with X added and Y failed, give addedProductList [X]. If A has no
     * productAddResult, collectRemovableQuantities gives {A: qty} and the remove-multiple request
     * follows; its handler then updates the state.
     */
    private void handleAddMultipleResponse(String response) {
        if (null == response || response.length() == 0) return;
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        MStarAddMultipleProductsResponse resp = gson.fromJson(response,
                MStarAddMultipleProductsResponse.class);
        if (null == resp || !resp.getStatus().equals("success")) return;
        if (null == resp.getAddedProductsResultMap()) return;
        addedProductList.clear();
        for (String key : resp.getAddedProductsResultMap().keySet()) {
            MStarAddedProductsResult item = resp.getAddedProductsResultMap().get(key);
            if ("success".equalsIgnoreCase(null == item ? null : item.getResult())) {
                addedProductList.add(Integer.parseInt(key));
            }
        }
        if (!collectRemovableQuantities().isEmpty()) {
            dispatchTransaction(50050);
            return;
        }
        // Reached when nothing is left to remove on the server, so originals whose alternate was
        // added are only dropped from the local state. The callback gets the added alternate codes
        // with true.
        if (null != mAlternateProductList && !mAlternateProductList.isEmpty()) {
            for (List<MStarProductDetails> pair : mAlternateProductList) {
                if (null == pair.get(0) || null == pair.get(1)) continue;
                if (addedProductList.contains(pair.get(1).getProductCode())) {
                    // The pair holds the object taken from the out-of-stock list, so it is found
                    // there directly.
                    OutOfStockCartState.getOutOfStockProductListFromCart().remove(pair.get(0));
                    OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(pair.get(0).getProductCode()));
                }
            }
            if (OutOfStockCartState.getOutOfStockProductListFromCart().isEmpty()) {
                mCallback.onCartEmpty();
            } else {
                mCallback.onProductsUpdated(addedProductList, true);
            }
            return;
        }
        // With no pairs at all, the remove-multiple request is still sent, with the empty map
        // collectRemovableQuantities returns.
        dispatchTransaction(50050);
    }

    /**
     * Removes each product the server reports as removed from both the out-of-stock list and map,
     * then reports either an empty cart or the removed codes with false.
     */
    private void handleRemoveMultipleResponse(String response) {
        if (null == response || response.length() == 0) return;
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        MStarAddMultipleProductsResponse resp = gson.fromJson(response,
                MStarAddMultipleProductsResponse.class);
        if (null == resp || !resp.getStatus().equals("success")) return;
        if (null == resp.getAddedProductsResultMap()) return;
        ArrayList<Integer> removedList = new ArrayList<>();
        for (String key : resp.getAddedProductsResultMap().keySet()) {
            MStarAddedProductsResult item = resp.getAddedProductsResultMap().get(key);
            if ("success".equalsIgnoreCase(null == item ? null : item.getResult())) {
                removedList.add(Integer.valueOf(Integer.parseInt(key)));
                MStarProductDetails tmpProduct = new MStarProductDetails();
                tmpProduct.setProductCode(Integer.parseInt(key));
                // The list is searched with a new object holding only the code, so the match rests
                // on how MStarProductDetails defines equality; the map is keyed by the code
                // string.
                OutOfStockCartState.getOutOfStockProductListFromCart().remove(tmpProduct);
                OutOfStockCartState.getOutOfStockProductsMap().remove(key);
            }
        }
        if (OutOfStockCartState.getOutOfStockProductListFromCart().isEmpty()) {
            mCallback.onCartEmpty();
        } else {
            mCallback.onProductsUpdated(removedList, false);
        }
    }

    /**
     * Handles a single add, sent directly or after a remove. On success it logs the add to the
     * four analytics helpers, then reports the replaced out-of-stock code rather than the added
     * one, and drops that product from the state after the callback has run.
     */
    private void handleAddResponse(String response) {
        Gson gson = new Gson();
        MStarBasicResponseTemplateModel cartModel = gson.fromJson(response,
                MStarBasicResponseTemplateModel.class);
        if (null != cartModel && "Success".equalsIgnoreCase(cartModel.getStatus())) {
            webEngageHelper.trackAddToCart(productToAdd, productQtyToAdd, false);
            FacebookPixelHelper.logAddToCart(getApplication(), productToAdd);
            fireBaseAnalyticsHelper.logAddToCart(productToAdd, productQtyToAdd, null);
            googleAnalyticsHelper.sendEvent("Other Actions", "Add Product - Search", "Search Page");
            mCallback.onProductsUpdated(Collections.singletonList(productCodeToRemove), false);
            MStarProductDetails tmpProduct = new MStarProductDetails();
            tmpProduct.setProductCode(productCodeToRemove);
            OutOfStockCartState.getOutOfStockProductListFromCart().remove(tmpProduct);
            OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(productCodeToRemove));
        } else if (null != cartModel && null != cartModel.getReason()) {
            if ("MAX_LIMIT_BREACH".equalsIgnoreCase(cartModel.getReason().getReason_code())) {
                mCallback.showError(getApplication().getResources().getString(ResourceIds.text_medicine_max_limit));
            } else if ("OUT_OF_STOCK".equalsIgnoreCase(cartModel.getReason().getReason_code())) {
                mCallback.showError(getApplication().getResources().getString(ResourceIds.text_medicine_out_of_stock));
            } else if (CommonUtils.isCartNotFoundError(cartModel.getReason().getReason_code())) {
                isCartNotFound = true;
                dispatchTransaction(50002);
            } else {
                mCallback.showError(cartModel.getReason().getReason_eng());
            }
        } else {
            // With no parsable reply and no reason, only the loading indicator is hidden.
            mCallback.hideLoading();
        }
    }

    /**
     * The cart created after an add found none: its id is stored and the add (50003) is sent again.
     */
    private void handleCreateCartResponse(String response) {
        MStarBasicResponseTemplateModel cartModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (null != cartModel && "Success".equalsIgnoreCase(cartModel.getStatus()) && null != cartModel.getResult()) {
            mBasePreference.setMorningStarCartId(cartModel.getResult().getCart_id());
            dispatchTransaction(50003);
        } else {
            mCallback.showError(getApplication().getResources().getString(ResourceIds.text_unable_to_add_to_cart));
        }
    }

    /**
     * A successful remove either continues a swap by sending the add, or, for a plain removal,
     * reports the code and drops the product from the state. A failure shows the English reason
     * only when one is present.
     */
    private void handleRemoveResponse(String response) {
        if (TextUtils.isEmpty(response)) return;
        Gson gson = new Gson();
        MStarBasicResponseTemplateModel cartModel = gson.fromJson(response,
                MStarBasicResponseTemplateModel.class);
        if (null != cartModel && "Success".equalsIgnoreCase(cartModel.getStatus())) {
            if (isForSubstitute) {
                dispatchTransaction(50003);
            } else {
                mCallback.onProductsUpdated(Collections.singletonList(productCodeToRemove), false);
                MStarProductDetails tmpProduct = new MStarProductDetails();
                tmpProduct.setProductCode(productCodeToRemove);
                OutOfStockCartState.getOutOfStockProductListFromCart().remove(tmpProduct);
                OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(productCodeToRemove));
            }
        } else if (null != cartModel && null != cartModel.getReason()
                && cartModel.getReason().getReason_eng() != null
                && !cartModel.getReason().getReason_eng().isEmpty()) {
            mCallback.showError(cartModel.getReason().getReason_eng());
        }
    }

    /**
     * Reads the configuration stored in preferences as JSON; popup content is shown only when the
     * result, its config details and the content are all present.
     */
    private void loadOutOfStockPopupContent() {
        Gson gson = new Gson();
        ConfigurationResponse response = gson.fromJson(mBasePreference.getConfiguration(),
                ConfigurationResponse.class);
        if (response.getResult() != null && response.getResult().getConfigDetails() != null
                && response.getResult().getConfigDetails().getOutOfStockPopupContent() != null) {
            mCallback.showPopupContent(response.getResult().getConfigDetails().getOutOfStockPopupContent());
        }
    }

    /**
     * Routes by the id the request was sent with, and hides loading after every id, including
     * unknown ones.
     */
    @Override
    public void handleResult(String result, int transactionId) {
        super.handleResult(result, transactionId);
        switch (transactionId) {
            case 50139:
                handleAlternatesResponse(result);
                break;
            case 50002:
                handleCreateCartResponse(result);
                break;
            case 50003:
                handleAddResponse(result);
                break;
            case 50004:
                handleRemoveResponse(result);
                break;
            case 50049:
                handleAddMultipleResponse(result);
                break;
            case 50050:
                handleRemoveMultipleResponse(result);
                break;
        }
        mCallback.hideLoading();
    }

    /**
     * Stores the collaborators before anything else, because loadOutOfStockPopupContent and
     * prepareAlternates already use the callback and preferences.
     */
    public void initialize(OutOfStockCallback callback, NetmedsPreferences basePreference,
                           AnalyticsLogger fireBaseAnalyticsHelper, AnalyticsTracker googleAnalyticsHelper,
                           WebEngageHelper webEngageHelper) {
        mCallback = callback;
        mBasePreference = basePreference;
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
        this.googleAnalyticsHelper = googleAnalyticsHelper;
        this.webEngageHelper = webEngageHelper;
        loadOutOfStockPopupContent();
        prepareAlternates();
    }

    /**
     * Sets remove-all mode so every original without a productAddResult is collected. If there are
     * none, the state is cleared locally and an empty cart is reported with no request. Otherwise
     * originals with a productAddResult are dropped locally and the rest are removed with one
     * request, whose handler prunes them.
     */
    public void removeAllOutOfStock() {
        isForRemoveAll = true;
        if (collectRemovableQuantities().isEmpty()) {
            OutOfStockCartState.getOutOfStockProductListFromCart().clear();
            OutOfStockCartState.getOutOfStockProductsMap().clear();
            mCallback.onCartEmpty();
            return;
        }

        List<MStarProductDetails> products = OutOfStockCartState.getOutOfStockProductListFromCart().stream()
                .filter(product -> Objects.nonNull(product.getProductAddResult())).collect(Collectors.toList());

        // Iterates a separate list while entries are removed from the state list.
        for (MStarProductDetails product : new ArrayList<>(products)) {
            OutOfStockCartState.getOutOfStockProductListFromCart().remove(product);
            OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(product.getProductCode()));
        }

        dispatchTransaction(50050);
    }

    /**
     * Clears isForSubstitute so the remove is not followed by an add. A product with a
     * productAddResult is dropped locally and reported at once, with no request.
     */
    public void removeOutOfStockProduct(MStarProductDetails outOfStockProduct) {
        isForSubstitute = false;
        productCodeToRemove = outOfStockProduct.getProductCode();
        productQtyToRemove = outOfStockProduct.getCartQuantity();
        if (Objects.isNull(outOfStockProduct.getProductAddResult())) {
            dispatchTransaction(50004);
        } else {
            MStarProductDetails tmpProduct = new MStarProductDetails();
            tmpProduct.setProductCode(productCodeToRemove);
            OutOfStockCartState.getOutOfStockProductListFromCart().remove(tmpProduct);
            OutOfStockCartState.getOutOfStockProductsMap().remove(String.valueOf(productCodeToRemove));
            mCallback.onProductsUpdated(Collections.singletonList(outOfStockProduct.getProductCode()), false);
        }
    }

    /**
     * Stores both sides for the response handlers. Example: with the min-quantity check on and a
     * minimum of 3, three units of the alternate are added. An original with no productAddResult
     * is removed first and handleRemoveResponse sends the add; otherwise only the add is sent, and
     * handleAddResponse drops the original from the state.
     */
    public void substituteProduct(MStarProductDetails alternateProduct, MStarProductDetails outOfStockProduct) {
        productCodeToRemove = outOfStockProduct.getProductCode();
        productQtyToRemove = outOfStockProduct.getCartQuantity();
        productCodeToAdd = alternateProduct.getProductCode();
        productQtyToAdd = CheckoutStateHolder.isMinQtyCheckEnabled() ? alternateProduct.getMinQtyInOrder() : 1;
        productToAdd = alternateProduct;
        if (Objects.isNull(outOfStockProduct.getProductAddResult())) {
            isForSubstitute = true;
            dispatchTransaction(50004);
        } else {
            isForSubstitute = false;
            dispatchTransaction(50003);
        }
    }

    /**
     * Clears remove-all mode so that, after the add-multiple response, only originals whose
     * alternate was added are removed.
     */
    public void substituteAll() {
        isForRemoveAll = false;
        dispatchTransaction(50049);
    }

    @Override
    public void cleanup() {
        super.cleanup();

        // Retry the transaction that could not run earlier
        if (mFailedTransactionId > 0) {
            mCallback.setInteractive(true);
            mCallback.setLoading(false);
            // The id is cleared before the retry so that, if the callback is still detached,
            // dispatchTransaction records it again instead of losing it.
            int transactionId = mFailedTransactionId;
            mFailedTransactionId = 0;
            dispatchTransaction(transactionId);
        }
    }

    /**
     * Records the event's request id for cleanup to replay, and shows loading.
     */
    @Override
    public void onEvent(int requestId, String payload) {
        super.onEvent(requestId, payload);
        mFailedTransactionId = requestId;
        mCallback.setLoading(true);
    }

    /**
     * Implemented by the screen; isAttached decides whether dispatchTransaction sends a request or
     * defers it.
     */
    public interface OutOfStockCallback {
        void onCartEmpty();

        boolean isAttached();

        void showLoading();

        void showAlternates(List<List<MStarProductDetails>> pair);

        void showError(String error);

        /**
         * isSubstitute is true only on the add-multiple path, where the ids are added alternate
         * codes; elsewhere they are the codes of removed or replaced originals.
         */
        void onProductsUpdated(List<Integer> productIds, boolean isSubstitute);

        void showPopupContent(OutOfStockPopupContent content);

        void hideLoading();

        void setLoading(boolean shouldLoad);

        void setInteractive(boolean interactive);
    }
}

/*
 * Drives a medicine home screen through numbered requests. setup shows loading, asks for the home
 * offers and parses the stored configuration; signed-in users also get a buy-again request.
 * handleResult sends each response to its handler by tag, and a handler can chain the next
 * request. Buy-again SKUs lead to a product details request, and an add to cart that finds no cart
 * first creates one and then adds again. The shared fields productIdList, addProductCode and
 * configurationResponse carry state between these steps, and most getters read fallbacks out of
 * the parsed configuration.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarWellnessSectionDetails;

import java.util.ArrayList;
import java.util.List;

public class HomeProductViewModel extends CountdownViewModel {

    /**
     * Holds the parsed offer (tag 90003) response for observers. handleResult posts to it and does
     * not render it.
     */
    private final androidx.lifecycle.MutableLiveData<MStarBasicResponseTemplateModel> pgOfferResponseMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Product code saved by startAddToCart so a later 50003 request can send it, including the one
     * sent after a cart is created.
     */
    private int addProductCode;
    private ConfigurationResponse configurationResponse;
    /**
     * SKU string from the buy-again response that the 50021 product details request sends.
     */
    private String productIdList;
    /**
     * Last non-empty viewAll value seen among CATEGORY sections. It stays null if no such section
     * had one.
     */
    private String wellnessViewAll;
    private HomeProductListener listener;

    public HomeProductViewModel(Application application) {
        super(application);
    }

    private void fetchOffers() {
        sendRequest(90003);
    }

    private void handleBuyAgainResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            // Parsing happens only for non-empty text, so an empty buy-again response changes
            // nothing, not even the loading state.
            MStarBasicResponseTemplateModel responseModel = new com.google.gson.Gson().fromJson(result,
                    MStarBasicResponseTemplateModel.class);

            if (responseModel != null && responseModel.getResult() != null && "success".equalsIgnoreCase(responseModel.getStatus())) {
                // A "No Record Found" message, matched in any case, ends loading and shows the
                // server's own text as a non-success message.
                if (!TextUtils.isEmpty(responseModel.getResult().getMessage()) && "No Record Found".equalsIgnoreCase(responseModel.getResult().getMessage())) {
                    listener.hideLoading();
                    listener.showMessage(responseModel.getResult().getMessage(), false);
                } else if (responseModel.getResult().getSku() != null) {
                    // Storing the SKUs before sending 50021 matters, because sendRequest reads
                    // productIdList when it builds that request. Loading stays visible until the
                    // details handler hides it.
                    productIdList = responseModel.getResult().getSku();
                    sendRequest(50021);
                } else {
                    listener.hideLoading();
                }
            } else {
                listener.hideLoading();
            }
        }
    }

    private void handleCartCreated(String result) {
        if (!TextUtils.isEmpty(result)) {
            MStarBasicResponseTemplateModel model = new com.google.gson.Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            // The status check ignores case, as the "success" checks elsewhere do. A failed or
            // empty response makes no further request, so the pending add to cart is dropped.
            if (model != null && "Success".equalsIgnoreCase(model.getStatus())) {
                // Saving the new cart id means later startAddToCart calls go straight to 50003.
                // Then the pending add is sent with the stored addProductCode.
                listener.getUserPreference().setCartId(String.valueOf(model.getResult().getCart_id()));
                sendRequest(50003);
            }
        }
    }

    private void handleAddToCartResponse(String result) {
        // Loading is hidden first, so every add-to-cart response ends it, whatever the outcome.
        listener.hideLoading();
        if (!TextUtils.isEmpty(result)) {
            MStarBasicResponseTemplateModel responseModel = new com.google.gson.Gson()
                    .fromJson(result, MStarBasicResponseTemplateModel.class);

            if (responseModel != null && "success".equalsIgnoreCase(responseModel.getStatus())) {
                // On success the message text is empty and the flag is true.
                listener.showMessage("", true);
            } else {
                if (responseModel != null && responseModel.getReason() != null) {
                    // With CART_NOT_FOUND the stored cart id is not used; a new cart is made. Its
                    // handler saves the id and sends 50003 again, so the add is tried a second
                    // time.
                    if (!TextUtils.isEmpty(responseModel.getReason().getReason_code()) && "CART_NOT_FOUND".equalsIgnoreCase(responseModel.getReason().getReason_code())) {
                        sendRequest(50002);
                    } else {
                        // Any other failure shows the English reason, or an empty string when the
                        // server gave none.
                        listener.showMessage(!TextUtils.isEmpty(responseModel.getReason().getReason_eng()) ? responseModel.getReason().getReason_eng() : "", false);
                    }
                }
            }
        }
    }

    /**
     * Loading is hidden after any product details response, once a non-empty product list has
     * been passed on.
     */
    private void handleProductDetailsResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            MStarBasicResponseTemplateModel responseModel = new com.google.gson.Gson().fromJson(result,
                    MStarBasicResponseTemplateModel.class);

            if (responseModel != null && responseModel.getResult() != null && "success".equalsIgnoreCase(responseModel.getStatus())) {
                if (responseModel.getResult().getProductDetailsList() != null && !responseModel.getResult().getProductDetailsList().isEmpty()) {
                    // The ArrayList copy gives the listener its own list, so adding or removing
                    // items there leaves the parsed model's list unchanged.
                    List<MStarProductDetails> pdp = new ArrayList<>(responseModel.getResult().getProductDetailsList());
                    listener.onProductDetailsLoaded(pdp);
                }
            }
        }
        listener.hideLoading();
    }

    @Override
    public void handleResult(String result, int tag) {
        // The base class handles the result first, and then the tag picks the handler. Tags not
        // listed here are ignored.
        super.handleResult(result, tag);
        switch (tag) {
            case 90003:
                // The offer response is parsed without an empty check and posted as is.
                // LiveData.setValue must be called on the main thread.
                pgOfferResponseMutableLiveData.setValue(new com.google.gson.Gson().fromJson(result, MStarBasicResponseTemplateModel.class));
                break;
            case 50130:
                handleBuyAgainResponse(result);
                break;
            case 50021:
                handleProductDetailsResponse(result);
                break;
            case 50003:
                handleAddToCartResponse(result);
                break;
            case 50002:
                handleCartCreated(result);
                break;
        }
    }

    public String getBuyAgainLabel() {
        // Like the other config getters, this returns "" when the configuration or any step of the
        // chain is null or the text is empty. Callers never get null.
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getBuyAgainLabelText()) ? configurationResponse.getResult().getConfigDetails().getBuyAgainLabelText() : "";
    }

    /**
     * This has a side effect: for a guest it calls onCartEmpty before returning false. Signed-in
     * users get true with no callback.
     */
    public boolean isCartAvailable() {
        if (!listener.getUserPreference().isGuestUser()) {
            return true;
        }
        listener.onCartEmpty();
        return false;
    }

    public String getGenericLabel() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getGenericLabelText()) ? configurationResponse.getResult().getConfigDetails().getGenericLabelText() : "";
    }

    public String getSaveUpTo2() {
        // Goes one level further than the label getters, through getGenericConfiguration, so it
        // falls back to "" if that object is absent.
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getGenericConfiguration() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getGenericConfiguration().getSaveUpTo()) ? configurationResponse.getResult().getConfigDetails().getGenericConfiguration().getSaveUpTo() : "";
    }

    public androidx.lifecycle.MutableLiveData<MStarBasicResponseTemplateModel> getOfferResponse() {
        return pgOfferResponseMutableLiveData;
    }

    /**
     * The listener has to be stored first, since fetchOffers and the later steps call through it.
     * configurationResponse stays null until the parse line runs, so config getters called before
     * setup return "" or false.
     */
    public void setup(HomeProductListener listener) {
        this.listener = listener;
        this.listener.showLoading();
        fetchOffers();
        configurationResponse = new com.google.gson.Gson().fromJson(listener.getUserPreference().getConfiguration(), ConfigurationResponse.class);
        // Guests skip the buy-again request, so for them handleHomeBanners is where loading ends.
        if (!listener.getUserPreference().isGuestUser()) {
            sendRequest(50130);
        }
    }

    /**
     * Each tag maps to one MStarRequests call, and this object receives the result in handleResult
     * under the same tag. Tags not listed send nothing.
     */
    public void sendRequest(int tag) {
        switch (tag) {
            case 90003:
                MStarRequests.getInstance().getMedicineHomeBanner(this);
                break;
            case 50130:
                MStarRequests.getInstance().buyAgainProducts(this, listener.getUserPreference().getMorningStarHeaderMap());
                break;
            case 50021:
                // Uses the productIdList saved by handleBuyAgainResponse. Before that it is null.
                MStarRequests.getInstance().getProductDetailsForIdList(this, productIdList, 50021);
                break;
            case 50003:
                // Sends the stored addProductCode with the fixed values 1 and null.
                MStarRequests.getInstance().addProductToCart(this, listener.getUserPreference().getMorningStarHeaderMap(), addProductCode, 1, null);
                break;
            case 50002:
                MStarRequests.getInstance().createCart(this, listener.getUserPreference().getMorningStarHeaderMap());
                break;
        }
    }

    public boolean isBuyAgainEnabled() {
        if (!listener.getUserPreference().isGuestUser()) {
            // Signed-in users follow the config flag. Guests get false in all cases, even when the
            // flag is on.
            return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isBuyAgainAndroidEnableDisable();
        }
        return false;
    }

    public boolean isGenericCornerEnabled() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isGenericCornerAndroidEnableFlag();
    }

    public String getM2ButtonText2() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getM2ButtonText()) ? configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getM2ButtonText() : "";
    }

    public String getOrderDescription() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getorderDescripText()) ? configurationResponse.getResult().getConfigDetails().getorderDescripText() : "";
    }

    public void handleHomeBanners(MStarBasicResponseTemplateModel responseModel) {
        // responseModel itself must be non-null. A null result or an empty banner list skips the
        // loop, but the guest check below still runs.
        if (responseModel.getResult() != null && responseModel.getResult().getMedicineHomeBanner() != null && responseModel.getResult().getMedicineHomeBanner().size() > 0) {
            for (MstarWellnessSectionDetails object : responseModel.getResult().getMedicineHomeBanner()) {
                if ("CATEGORY".equalsIgnoreCase(object.getParseType())) {
                    // indexOf gives the first element equal to this entry. The listener gets the
                    // whole list plus that position, not just the one section.
                    listener.showCategory(responseModel.getResult().getMedicineHomeBanner(), responseModel.getResult().getMedicineHomeBanner().indexOf(object));
                    if (!TextUtils.isEmpty(responseModel.getResult().getMedicineHomeBanner().get(responseModel.getResult().getMedicineHomeBanner().indexOf(object)).getViewAll())) {
                        // A later CATEGORY section with a non-empty viewAll overwrites an earlier
                        // one, so the view-all link goes to the last such section.
                        wellnessViewAll = responseModel.getResult().getMedicineHomeBanner().get(responseModel.getResult().getMedicineHomeBanner().indexOf(object)).getViewAll();
                    }
                } else if ("Products".equalsIgnoreCase(object.getParseType())) {
                    // Product sections are not shown here
                } else if ("Banner".equalsIgnoreCase(object.getParseType())) {
                    listener.showBanner(responseModel.getResult().getMedicineHomeBanner(), responseModel.getResult().getMedicineHomeBanner().indexOf(object));
                }
            }
        }

        // Guests have no buy again request, so loading ends here
        if (listener.getUserPreference().isGuestUser()) {
            listener.hideLoading();
        }
    }

    public void onBuyAgainTapped() {
        listener.onBuyAgainTapped();
    }

    public void onWellnessViewAllClicked() {
        // Passes null if no CATEGORY section had a viewAll value.
        listener.showWellnessViewAll(wellnessViewAll);
    }

    public void onRetryClicked() {
        listener.onRetry();
    }

    public boolean isPrescriptionUploadEnabled() {
        // Prescription upload shows only when the generic corner is off and the upload configs
        // exist. Their texts may still be empty.
        return !isGenericCornerEnabled() && configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null;
    }

    /**
     * Example: if the stored cart id is empty, 50002 creates a cart, handleCartCreated saves its
     * id, and 50003 then adds this productCode. If a cart id exists, 50003 goes out at once.
     */
    public void startAddToCart(int productCode) {
        addProductCode = productCode;

        if (!TextUtils.isEmpty(listener.getUserPreference().getCartId())) {
            sendRequest(50003);
        } else {
            sendRequest(50002);
        }
    }

    public String getPrescriptionDescription() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getDescription()) ? configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getDescription() : "";
    }

    public void onPrescriptionClicked() {
        listener.openPrescriptionUpload();
    }

    public void onAddToCartClicked() {
        // For guests, isCartAvailable has already called onCartEmpty, so onAddToCart is skipped.
        if (isCartAvailable()) {
            listener.onAddToCart();
        }
    }

    public String getPrescriptionButtonText() {
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getButtonText()) ? configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getButtonText() : "";
    }

    public String getPrescriptionNote() {
        // Reads the same description field as getPrescriptionDescription, so the two always return
        // the same text.
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getDescription()) ? configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getDescription() : "";
    }

    public String getPrescriptionHeader2() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getHeader2()) ? configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getHeader2() : "";
    }

    public String getPrescriptionOrderText() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getOrderText()) ? configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getOrderText() : "";
    }

    public String getPrescriptionHeader1() {
        return configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getHeader1()) ? configurationResponse.getResult().getConfigDetails().getM2PrescriptionUploadConfigs().getHeader1() : "";
    }

    @Override
    public void onEvent(int request, String event) {
        // Loading is hidden before the base handling runs, so a failed request of any tag does not
        // leave the spinner up.
        listener.hideLoading();
        super.onEvent(request, event);
    }

    /**
     * Screen callbacks. getUserPreference supplies the guest flag, cart id, stored configuration
     * and request header map that this view model reads.
     */
    public interface HomeProductListener {

        void openPrescriptionUpload();

        void onBuyAgainTapped();

        void showWellnessViewAll(String above);

        void onCartEmpty();

        void onRetry();

        void onAddToCart();

        void showLoading();

        void hideLoading();

        NetmedsPreferences getUserPreference();

        /**
         * tappedPosition is the index of the banner section within the full list that is passed.
         */
        void showBanner(List<MstarWellnessSectionDetails> listOfBannerModelData, int tappedPosition);

        void onProductDetailsLoaded(List<MStarProductDetails> response);

        /**
         * The flag is true only for a successful add to cart, which sends empty text. Server
         * messages and failure reasons go with false.
         */
        void showMessage(String s, boolean b);

        void showCategory(List<MstarWellnessSectionDetails> responseModel, int position);
    }


}

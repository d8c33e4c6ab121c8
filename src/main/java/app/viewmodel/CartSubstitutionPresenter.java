/*
 * Drives a cart-substitution screen through a View callback. start3 stores the view, preferences
 * and cart id, then runs init: init builds a product image base path from stored config JSON,
 * takes the substitution model from the view, and shows the alternatives list and summary. start3
 * then requests the alternate-cart content. Replies reach handleResult, which is keyed by
 * transaction id: 60000000 fans the parsed result out to slides, save-more, generic-vs-branded,
 * tabs and header, and 50061 sorts switch outcomes into out-of-stock and over-limit lists.
 * failedTransactionId records the last request so that cleanup can reissue it. start3 must run
 * before any method that touches callback.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.Alternative;
import com.obretia.netmeds.base.model.CartSubstitutionResponseModel;
import com.obretia.netmeds.base.model.CartSwitchResult;
import com.obretia.netmeds.base.model.CartTabs;
import com.obretia.netmeds.base.model.GenericVsBranded;
import com.obretia.netmeds.base.model.GenericVsBrandedDetailsPopup;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarSwitchAlternateProductRequest;
import com.obretia.netmeds.base.model.SaveMoreSuggestedCart;
import com.obretia.netmeds.base.model.Slides;

import app.adapter3.AlternateCartAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.mstar.MStarRequests;
import app.payment2.Strings;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import java.util.ArrayList;
import java.util.List;

public class CartSubstitutionPresenter extends CountdownViewModel {

    /**
     * Supplied by start3. init tolerates null here, but requestSubstitution reads the header map
     * from it without a check.
     */
    private NetmedsPreferences basePreference;
    /**
     * Set by requestSubstitution and onEvent, and replayed by cleanup. The initial 0 matches no
     * request case, so replaying it sends nothing.
     */
    private int failedTransactionId;
    /**
     * Stays "" when the stored config has no image base path, and each adapter receives whatever
     * value is held here.
     */
    private String imageUrl = "";
    private int getCartID = 0;
    private List<Slides> slides = new ArrayList<>();
    private View callback;
    /**
     * Obtained from the view in init. getAlternative, the switch request list and both adapters
     * dereference it, so a null model makes them throw.
     */
    private CartSubstitutionResponseModel cartSubstitutionResponseModel;

    public CartSubstitutionPresenter(Application application) {
        super(application);
    }

    /**
     * Routes a successful reply by the id it was sent with. Ids other than 50061 and 60000000 are
     * ignored.
     */
    @Override
    public void handleResult(final String result, final int failedTransactionId) {
        switch (failedTransactionId) {
            // switch to alternatives
            case 50061:
                switchAlternativeCallback(result);
                break;
            // alternate cart content
            case 60000000:
                callback(result);
                break;
            default:
                break;
        }
    }

    /**
     * Each present section of the parsed content goes to the view on its own, so a missing section
     * only skips its call. An empty result does nothing, and a null result object skips every
     * section.
     */
    private void callback(String result) {
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            MStarBasicResponseTemplateModel apiResponse;
            apiResponse = (gson.fromJson(result, MStarBasicResponseTemplateModel.class));
            if (apiResponse.getResult() != null) {
                // The stored slides are replaced only by a non-empty list, so an empty list keeps
                // the previous slides and shows nothing.
                if (apiResponse.getResult().getSlides() != null && apiResponse.getResult().getSlides().size() > 0) {
                    slides = apiResponse.getResult().getSlides();
                    callback.showSlides(slides, cartSubstitutionResponseModel);
                }
                if (apiResponse.getResult().getSaveMoreSuggestedCart() != null) {
                    callback.showSaveMoreSuggestion(apiResponse.getResult().getSaveMoreSuggestedCart(), cartSubstitutionResponseModel);
                }
                if (apiResponse.getResult().getGenericVsBranded() != null) {
                    callback.showGenericVsBranded(apiResponse.getResult().getGenericVsBranded(), apiResponse.getResult().getGenericVsBrandedDetailsPopup());
                }
                if (apiResponse.getResult().getCartTabs() != null) {
                    callback.showCartTabs(apiResponse.getResult().getCartTabs());
                }
                // The header is shown only when the page header object exists and its text is
                // non-empty.
                if (apiResponse.getResult() != null && apiResponse.getResult().getPageHeader() != null && !TextUtils.isEmpty(apiResponse.getResult().getPageHeader().getHeader())) {
                    callback.showHeader(apiResponse.getResult().getPageHeader().getHeader());
                }
            }
        }
    }

    /**
     * A linear search by cart product code that returns the first match. With no match it returns
     * null, so callers may add null entries to their lists.
     */
    private Alternative getAlternative(int cartProductCode) {
        for (Alternative alternative : cartSubstitutionResponseModel.getAlternatives()) {
            if (cartProductCode == alternative.getCartProductCode()) {
                return alternative;
            }
        }
        return null;
    }

    /**
     * Builds one request per alternative, in list order, carrying only its cart product code. The
     * switch call therefore covers every listed alternative, not a selection.
     */
    private List<MstarSwitchAlternateProductRequest> getMstarSwitchAlternateProductRequests() {
        List<MstarSwitchAlternateProductRequest> mstarSwitchAlternateProductRequestList = new ArrayList<>();
        List<Alternative> alternatives = cartSubstitutionResponseModel.getAlternatives();
        for (Alternative alternative : alternatives) {
            MstarSwitchAlternateProductRequest mstarSwitchAlternateProductRequest = new MstarSwitchAlternateProductRequest();
            mstarSwitchAlternateProductRequest.setCartProductCode(alternative.getCartProductCode());
            mstarSwitchAlternateProductRequestList.add(mstarSwitchAlternateProductRequest);
        }
        return mstarSwitchAlternateProductRequestList;
    }

    private void init() {
        Gson gson = new Gson();
        // Missing preferences or an empty config string leave imageUrl at "".
        String baseResponse = basePreference != null && !TextUtils.isEmpty(basePreference.getMorningStarConfigUrlPath()) ? basePreference.getMorningStarConfigUrlPath() : "";
        if (!TextUtils.isEmpty(baseResponse)) {
            MStarBasicResponseTemplateModel mstarBasicResponseTemplateModel = gson.fromJson(baseResponse, MStarBasicResponseTemplateModel.class);
            if (mstarBasicResponseTemplateModel != null && mstarBasicResponseTemplateModel.getResult() != null && mstarBasicResponseTemplateModel.getResult().getProductImageUrlBasePath() != null) {
                // A fixed size segment is appended, e.g. base path "img/" becomes "img/120x120/".
                imageUrl = mstarBasicResponseTemplateModel.getResult().getProductImageUrlBasePath() + "120x120/";
            }
        }
        cartSubstitutionResponseModel = callback.getCartSubstitutionResponse();
        // When the view returns no model, neither the list nor the summary is shown and progress
        // is not hidden here.
        if (cartSubstitutionResponseModel != null) {
            showEnabledAlternatives();
            showSubstitutionSummary();
            callback.hideProgress();
        }
    }

    /**
     * Progress is hidden first so that every outcome, including both error paths, clears it.
     * Reason codes are compared ignoring case, and codes other than the two listed are dropped.
     * onEvent passes null to reach the "ERROR" path.
     */
    private void switchAlternativeCallback(String result) {
        callback.hideProgress();
        List<Alternative> alternativeOutOfStockList = new ArrayList<>();
        List<Alternative> alternativeExceedMaxLimitList = new ArrayList<>();
        if (!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            MStarBasicResponseTemplateModel apiResponse = gson.fromJson(result, MStarBasicResponseTemplateModel.class);
            if ("Success".equalsIgnoreCase(apiResponse.getStatus())) {
                List<CartSwitchResult> cartSwitchResultList = apiResponse.getResult().getCartSwitchResultsList();
                for (CartSwitchResult cartSwitchResult : cartSwitchResultList) {
                    if ("OUT_OF_STOCK".equalsIgnoreCase(cartSwitchResult.getResultReasonCode())) {
                        // The switch result's product code is matched against each alternative's
                        // cart product code.
                        alternativeOutOfStockList.add(getAlternative(cartSwitchResult.getProductCode()));
                    } else if ("MAX_LIMIT_BREACH".equalsIgnoreCase(cartSwitchResult.getResultReasonCode())) {
                        alternativeExceedMaxLimitList.add(getAlternative(cartSwitchResult.getProductCode()));
                    }
                }
                callback.showSwitchResults(alternativeOutOfStockList, alternativeExceedMaxLimitList, apiResponse);
            } else {
                callback.showError("ERROR");
            }
        } else {
            callback.showError("ERROR");
        }
    }

    /**
     * The order matters: callback must be set before init reads the model from it, and init shows
     * the list before the content request is sent.
     */
    public void start3(View view, NetmedsPreferences basePreference, int getCartId) {
        callback = view;
        this.basePreference = basePreference;
        this.getCartID = getCartId;
        init();
        requestSubstitution(60000000);
    }

    public String getCartProductLine(Alternative alternative) {
        return CommonUtils.formatRupeesDecimal(alternative.getCartProductLineValue());
    }

    /**
     * showAlternative chooses the alternate line value over the cart line value. Either value is
     * formatted as rupees.
     */
    public String getProductLine(boolean showAlternative, Alternative alternative) {
        return CommonUtils.formatRupeesDecimal(showAlternative ? alternative.getAlternateProductLineValue() : alternative.getCartProductLineValue());
    }

    /**
     * Builds the localized save text, a single space, then the formatted savings. It needs
     * callback for its context.
     */
    public String getSavingsText(boolean showAlternative, Alternative alternative) {
        return callback.getContext().getString(Strings.text_save).concat(" ").concat(CommonUtils.formatRupeesDecimal(alternative.getSavings()));
    }

    /**
     * The enabled adapter is paired with a visible progress flag. The disabled variant below
     * passes false for both.
     */
    public void showEnabledAlternatives() {
        callback.setProgressVisible(true);
        AlternateCartAdapter adapter = new AlternateCartAdapter(this, imageUrl, cartSubstitutionResponseModel.getAlternatives(), true);
        callback.showAlternatives(adapter);
    }

    public void showDisabledAlternatives() {
        callback.setProgressVisible(false);
        AlternateCartAdapter adapter = new AlternateCartAdapter(this, imageUrl, cartSubstitutionResponseModel.getAlternatives(), false);
        callback.showAlternatives(adapter);
    }

    private void showSubstitutionSummary() {
        callback.showSummary(cartSubstitutionResponseModel);
    }

    /**
     * requestFor is recorded before the network check, so an offline attempt is still what cleanup
     * replays. The view is told the connectivity state on every call.
     */
    private void requestSubstitution(int requestFor) {
        final boolean networkConnected = NetworkUtils.isNetworkConnected(callback.getContext());
        callback.setConnected(networkConnected);
        failedTransactionId = requestFor;
        if (networkConnected) {
            switch (requestFor) {
                // Only the switch request shows progress; the content fetch runs without an
                // indicator.
                case 50061:
                    callback.showProgress();
                    MStarRequests.getInstance().switchAlternateProduct(this, basePreference.getMorningStarHeaderMap(), getMstarSwitchAlternateProductRequests());
                    break;
                case 60000000:
                    MStarRequests.getInstance().fetchAlternateCart(this, basePreference.getMorningStarHeaderMap(), "alternate_cart");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only a switch failure is handled: it is marked retryable and then routed through the
     * null-result path, which hides progress and shows "ERROR". Other failing ids only update
     * failedTransactionId.
     */
    @Override
    public void onEvent(int transactionId, String event) {
        failedTransactionId = transactionId;
        switch (transactionId) {
            case 50061:
                callback.setRetryable(true);
                switchAlternativeCallback(null);
                break;

            default:
                break;
        }
    }

    /**
     * Reissues whichever request was last recorded, whether it was sent or it failed.
     */
    @Override
    public void cleanup() {
        requestSubstitution(failedTransactionId);
    }

    /**
     * Always resends the switch request, independent of failedTransactionId.
     */
    public void retryRequest() {
        requestSubstitution(50061);
    }

    public Context getContext() {
        return callback.getContext();
    }

    /**
     * Implemented by the screen. getCartSubstitutionResponse supplies the model that init and
     * every later step work on.
     */
    public interface View {

        void showAlternatives(AlternateCartAdapter alternateCartAdapter);

        void showHeader(String header);

        void showSummary(CartSubstitutionResponseModel cartSubstitutionResponseModel);

        void showSwitchResults(List<Alternative> alternativeOutOfStockList, List<Alternative> alternativeExceedMaxLimitList, MStarBasicResponseTemplateModel apiResponse);

        void showGenericVsBranded(GenericVsBranded genericVsBranded, GenericVsBrandedDetailsPopup genericVsBrandedDetailsPopup);

        void showCartTabs(CartTabs cartTabs);

        void showSlides(List<Slides> slideResult, CartSubstitutionResponseModel cartSubstitutionResponseModel);

        void showSaveMoreSuggestion(SaveMoreSuggestedCart saveMoreSuggestedCart, CartSubstitutionResponseModel cartSubstitutionResponseModel);

        void showProgress();

        void hideProgress();

        void setProgressVisible(boolean isVisible);

        void setConnected(boolean connected);

        void setRetryable(boolean retryable);

        Context getContext();

        void showError(String s);

        CartSubstitutionResponseModel getCartSubstitutionResponse();
    }

}

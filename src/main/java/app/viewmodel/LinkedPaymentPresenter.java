/*
 * Manages a linked-payments screen. start4 stores a data binding and a View, then fetches linked
 * wallets and saved cards (50120); the parsed response is published through a LiveData, and
 * showLinkedPaymentResult renders such a response into two RecyclerViews and keeps the client auth
 * token for delink payloads. A delete starts with a confirmation from the view, then either hands
 * a JSON payload to the view or, for a wallet named "PAYTM", asks the view to delink it.
 * linkWallet sends a revoke request (51004), and its success or failure both lead to a customer
 * update (50056) whose status picks the message and a refetch. cleanup hides the error view and
 * refetches.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.LinkedSavedCard;
import com.obretia.netmeds.base.model.LinkedWallet;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarLinkedPaymentResponse;
import com.obretia.netmeds.base.model.MStarLinkedPaymentResult;
import com.obretia.netmeds.base.model.request.MstarUpdateCustomerRequest;

import app.adapter3.LinkedWalletAdapter;
import app.adapter3.SavedCardAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;
import app.databinding3.HistoryScreenBinding;
import app.mstar.MStarRequests;
import payment2.JusPayTransactionResponse;
import app.payment2.PaymentUtils;
import app.res.StringIds;
import app.resources2.CountdownViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkedPaymentPresenter extends CountdownViewModel implements LinkedWalletAdapter.WalletItemListener {

    private View callBack;
    private HistoryScreenBinding binding;
    /**
     * Set from the wallet in linkWallet and sent by the revoke request. It is "" when the wallet
     * or its token is missing.
     */
    private String linkedWalletToken = "";
    /**
     * Receives each parsed fetch response. Nothing here reads it back; it is exposed through
     * getLinkedPaymentLiveData.
     */
    private final MutableLiveData<MStarLinkedPaymentResponse> linkedPaymentMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by showLinkedPaymentResult. It is "" until a result carries a token, and is reset to
     * "" when a later result has none.
     */
    private String jusPayClientAuthToken = "";

    public LinkedPaymentPresenter(Application application) {
        super(application);
    }

    /**
     * The binding must be stored before the fetch, because rendering the result writes into its
     * views.
     */
    public void start4(HistoryScreenBinding binding, View view) {
        this.binding = binding;
        callBack = view;
        fetchLinkedPayments();
    }

    /*JusPay Payloads*/
    public JSONObject buildInitiatePayload() {
        // A JSONException is logged and the outer object is still returned, possibly without some
        // keys. customerId gets the "shopapp_" prefix, so with no stored customer it is just
        // "shopapp_". Each call makes a new random requestId.
        JSONObject payload = null;
        JSONObject initiatePayload = new JSONObject();
        try {
            payload = new JSONObject();
            payload.put("action", "initiate");
            payload.put("merchantId", getMerchantId());
            payload.put("clientId", getClientId());
            payload.put("customerId", "shopapp_" + getCustomerId());
            payload.put("environment", getEnvironment());
            initiatePayload.put("payload", payload);
            initiatePayload.put("service", "in.juspay.hyperapi");
            initiatePayload.put("requestId", UUID.randomUUID().toString());
        } catch (JSONException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiatePayload", e.getMessage(), e);
        }
        return initiatePayload;
    }

    public void handleDelinkResult(String response) {
        // An empty response returns early and leaves progress as the view set it.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        JusPayTransactionResponse jusPayTransactionResponse = new Gson().fromJson(response, JusPayTransactionResponse.class);
        // A null parse, an error flag or a missing payload shows the failure message. Otherwise
        // both lists are refetched.
        if (jusPayTransactionResponse == null || jusPayTransactionResponse.isError() || jusPayTransactionResponse.getPayload() == null ||
                (!jusPayTransactionResponse.getPayload().isDeleted() && jusPayTransactionResponse.isError())) {
            callBack.showMessage(callBack.getContext().getString(StringIds.text_delink_failure));
        } else {
            fetchLinkedPayments();
        }
    }

    public void showLinkedPaymentResult(MStarLinkedPaymentResponse response) {
        callBack.hideProgress();
        // A null response or a null result shows the empty view and returns early, so the stored
        // auth token is left unchanged.
        if (response == null || response.getLinkedPaymentResult() == null) {
            callBack.setLinkedPaymentsVisible(false);
            callBack.setEmptyViewVisible(true);
            return;
        }
        MStarLinkedPaymentResult result = response.getLinkedPaymentResult();
        // Only wallets marked linked count. For example, two unlinked wallets and no cards show
        // the empty view.
        if ((filterLinkedWallets(result.getWalletList()) != null && filterLinkedWallets(result.getWalletList()).size() > 0) || (result.getSavedCardList() != null && result.getSavedCardList().size() > 0)) {
            showLinkedWallets(result.getWalletList());
            showSavedCards(result.getSavedCardList());
            callBack.setLinkedPaymentsVisible(true);
            callBack.setEmptyViewVisible(false);
        } else {
            callBack.setLinkedPaymentsVisible(false);
            callBack.setEmptyViewVisible(true);
        }
        // The token is updated whether or not any lists were shown.
        setClientAuthToken(!TextUtils.isEmpty(result.getClientAuthToken()) ? result.getClientAuthToken() : "");
    }

    private void showLinkedWallets(List<LinkedWallet> walletList) {
        List<LinkedWallet> walletListShow = filterLinkedWallets(walletList);
        // The header card is hidden when no wallet is linked, but the adapter is still attached,
        // so earlier rows are replaced by an empty list.
        binding.headerCard.setVisibility(walletListShow == null || walletListShow.size() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        LinkedWalletAdapter linkedWalletAdapter = new LinkedWalletAdapter(callBack.getContext(),
                walletListShow, this, "LINKED_WALLET");
        binding.historyList.setLayoutManager(new LinearLayoutManager(callBack.getContext()));
        binding.historyList.setNestedScrollingEnabled(false);
        binding.historyList.setAdapter(linkedWalletAdapter);
    }

    private void showSavedCards(List<LinkedSavedCard> savedCardList) {
        // The heading and list are hidden for a null or empty list, and the adapter receives the
        // list as is, null included.
        binding.heading.setVisibility(savedCardList == null || savedCardList.size() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.itemList.setVisibility(savedCardList == null || savedCardList.size() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        SavedCardAdapter savedCardAdapter = new SavedCardAdapter(savedCardList, this, "SAVED_CARDS");
        binding.itemList.setLayoutManager(new LinearLayoutManager(callBack.getContext()));
        binding.itemList.setNestedScrollingEnabled(false);
        binding.itemList.setAdapter(savedCardAdapter);
    }

    public JSONObject buildPreFetchPayload() {
        // Carries only the client id, with no requestId. A JSONException is logged and the partial
        // object is returned.
        JSONObject preFetchPayload = new JSONObject();
        try {
            JSONObject payload = new JSONObject();
            payload.put("clientId", getClientId());
            preFetchPayload.put("payload", payload);
            preFetchPayload.put("service", "in.juspay.hyperapi");
        } catch (JSONException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("preFetchPayload", e.getMessage(), e);
        }
        return preFetchPayload;
    }

    private JSONObject buildDelinkPayload(final Object linkedItem, final String listType) {
        // listType decides the cast: any value other than "SAVED_CARDS" is treated as a wallet, so
        // linkedItem must match the type. The stored auth token is used, which is "" before any
        // fetch result has supplied one.
        JSONObject delinkPayloadRoot = new JSONObject();
        JSONObject payload = new JSONObject();
        try {
            if ("SAVED_CARDS".equalsIgnoreCase(listType)) {
                LinkedSavedCard card = (LinkedSavedCard) linkedItem;
                payload.put("action", "deleteCard");
                payload.put("cardToken", card.getToken());
            } else {
                LinkedWallet wallet = (LinkedWallet) linkedItem;
                payload.put("action", "delinkWallet");
                payload.put("walletId", wallet.getKey());
                payload.put("walletName", wallet.getDisplayName());
            }
            payload.put("clientAuthToken", getClientAuthToken());
            delinkPayloadRoot.put("requestId", UUID.randomUUID().toString());
            delinkPayloadRoot.put("service", "in.juspay.hyperapi");
            delinkPayloadRoot.put("payload", payload);
        } catch (JSONException e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("DeLinkPayLoad", e.getMessage(), e);
        }
        return delinkPayloadRoot;
    }

    @Override
    public void onWalletSelected(final Object selectedItem, final String clickSource) {
        if ("SAVED_CARDS".equalsIgnoreCase(clickSource)) {
            LinkedSavedCard savedCard = (LinkedSavedCard) selectedItem;
            callBack.showDelinkConfirmation(getLastSegment(savedCard.getCardNumber()), clickSource, selectedItem);
        } else {
            LinkedWallet linkedWallet = (LinkedWallet) selectedItem;
            callBack.showDelinkConfirmation(linkedWallet.getDisplayName(), clickSource, selectedItem);
        }
    }

    public void onDeleteRequested(final Object selectedItem, final String listType) {
        // Progress is shown before either path. The "PAYTM" match is exact and case-sensitive, so
        // other spellings take the payload route.
        callBack.showProgress();
        if ("SAVED_CARDS".equalsIgnoreCase(listType)) {
            LinkedSavedCard savedCard = (LinkedSavedCard) selectedItem;
            callBack.processJusPayRequest(buildDelinkPayload(savedCard, "SAVED_CARDS"));
        } else {
            LinkedWallet linkedWallet = (LinkedWallet) selectedItem;
            if ("PAYTM".equals(linkedWallet.getDisplayName())) {
                callBack.delinkPaytmWallet(linkedWallet);
            } else {
                callBack.processJusPayRequest(buildDelinkPayload(linkedWallet, "LINKED_WALLET"));
            }
        }
    }

    public void linkWallet(LinkedWallet linkedWallet) {
        // The token is stored first because dispatchRequest reads it when it builds the 51004
        // call.
        setLinkedWalletToken(linkedWallet != null && !TextUtils.isEmpty(linkedWallet.getLinkToken()) ? linkedWallet.getLinkToken() : "");
        callBack.showProgress();
        dispatchRequest(51004);
    }

    /**
     * A null list is treated as empty. Only wallets whose getLinked() is true are kept, in their
     * original order, and the result is never null.
     */
    private List<LinkedWallet> filterLinkedWallets(List<LinkedWallet> linkedWalletList) {
        List<LinkedWallet> walletsToShow = new ArrayList<>();
        for (LinkedWallet linkedWallet : linkedWalletList != null ? linkedWalletList : new ArrayList<LinkedWallet>()) {
            if (linkedWallet.getLinked()) {
                walletsToShow.add(linkedWallet);
            }
        }
        return walletsToShow;
    }

    private String getLastSegment(String input) {
        // Input without '-' is returned whole. split drops trailing empty strings, so "12-34-"
        // gives "34".
        String[] segments = input.split("-");
        return segments[segments.length - 1];
    }

    /* API Callbacks*/
    @Override
    public void handleResult(String response, int transactionId) {
        // The fetch reply is only parsed and published here. A successful revoke (51004) moves
        // straight on to the customer update.
        switch (transactionId) {
            // fetch linked payments
            case 50120:
                Gson gson = new Gson();
                MStarLinkedPaymentResponse mStarLinkedPaymentResponse = gson.fromJson(response, MStarLinkedPaymentResponse.class);
                linkedPaymentMutableLiveData.setValue(mStarLinkedPaymentResponse);
                break;
            // Paytm token revoked
            case 51004:
                requestCustomerUpdate();
                break;
            // customer update after delink
            case 50056:
                // Only a "Success" status shows the message and refetches. Any other status hides
                // progress and shows the failure message.
                handleDelinkResponse(response);
            default:
                break;
        }
    }

    /**
     * Progress is shown first, and dispatchRequest hides it again when offline.
     */
    public void fetchLinkedPayments() {
        callBack.showProgress();
        dispatchRequest(50120);
    }

    private void dispatchRequest(int transactionId) {
        // Connectivity goes to the view on every call. When offline, nothing is sent, progress is
        // hidden, and no id is kept for a later retry.
        boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(callBack.getContext());
        callBack.setNetworkConnected(isNetworkAvailable);
        if (isNetworkAvailable) {
            switch (transactionId) {
                case 51004:
                    MStarRequests.getInstance().revokePayTmAccess(this, getLinkedWalletToken(), buildAuthHeaders());
                    break;
                case 50120:
                    MStarRequests.getInstance().fetchLinkedPayment(this, getBasePreference().getMorningStarHeaderMap());
                    break;
                case 50056:
                    MStarRequests.getInstance().updateCustomer(this, getBasePreference().getMorningStarHeaderMap(), buildCustomerUpdateRequest());
                    break;
                default:
                    break;
            }
        } else {
            callBack.hideProgress();
        }
    }

    /**
     * An empty response, a null parse or a null status does nothing, so progress stays visible. On
     * success, progress stays until the refetch completes.
     */
    private void handleDelinkResponse(String response) {
        MStarBasicResponseTemplateModel apiResponse;
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            apiResponse = gson.fromJson(response, MStarBasicResponseTemplateModel.class);
            if (apiResponse != null && apiResponse.getStatus() != null) {
                String responseStatus = apiResponse.getStatus();
                if ("Success".equalsIgnoreCase(responseStatus)) {
                    callBack.showMessage(callBack.getContext().getResources().getString(StringIds.text_delink_successful));
                    fetchLinkedPayments();
                } else {
                    callBack.hideProgress();
                    callBack.showMessage(callBack.getContext().getResources().getString(StringIds.text_delink_failure));
                }
            }
        }
    }

    /* Helper Methods */
    private Map<String, String> buildAuthHeaders() {
        // Two wallet config values are joined by ':' and Base64-encoded with NO_WRAP so that no
        // newline enters the header. For example, "a" and "b" give "Basic YTpi".
        PaymentUtils paymentUtils = PaymentUtils.INSTANCE;
        String getCodeResponse = paymentUtils.getWalletConfigValue(1, getBasePreference().getPaymentDetail());
        String secretKeyGithub = paymentUtils.getWalletConfigValue(2, getBasePreference().getPaymentDetail());
        String base64EncodedCodeAndSecret = "Basic " + Base64.encodeToString(String.format("%s:%s",
                getCodeResponse, secretKeyGithub).getBytes(), Base64.NO_WRAP);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", base64EncodedCodeAndSecret);
        headers.put("Content-Type", "application/json");
        headers.put("Content-Length", "0");
        headers.put("Host", "accounts-uat.paytm.com");
        return headers;
    }

    /**
     * Looked up from the view's context on every call, so callBack must already be set.
     */
    private NetmedsPreferences getBasePreference() {
        return NetmedsPreferences.getInstance(callBack.getContext());
    }

    /**
     * Parses the stored customer JSON on each call; getCustomerId calls it twice.
     */
    private MStarCustomerDetails getCustomerDetails() {
        Gson gson = new Gson();
        return gson.fromJson(getBasePreference().getCustomerDetails(), MStarCustomerDetails.class);
    }

    private String getCustomerId() {
        return getCustomerDetails() != null ? Integer.toString(getCustomerDetails().getId()) : "";
    }

    private String getClientAuthToken() {
        return jusPayClientAuthToken;
    }

    private String getClientId() {
        return getConfigValue(8);
    }

    /**
     * Reads a card config value from the stored payment detail. Keys 8, 9 and 11 back getClientId,
     * getMerchantId and getEnvironment.
     */
    private String getConfigValue(int keyName) {
        return PaymentUtils.INSTANCE.getCardConfigValue(keyName, getBasePreference().getPaymentDetail());
    }

    private String getEnvironment() {
        return getConfigValue(11);
    }

    private String getMerchantId() {
        return getConfigValue(9);
    }

    private MstarUpdateCustomerRequest buildCustomerUpdateRequest() {
        MstarUpdateCustomerRequest mstarUpdateCustomerRequest = new MstarUpdateCustomerRequest();
        Gson gson = new Gson();
        MStarCustomerDetails mStarCustomerDetails = gson.fromJson(getBasePreference().getCustomerDetails(), MStarCustomerDetails.class);
        // Each missing field is sent as "" rather than null.
        String firstName = mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getFirstName()) ? mStarCustomerDetails.getFirstName() : "";
        String lastName = mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getLastName()) ? mStarCustomerDetails.getLastName() : "";
        String email = mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getEmail()) ? mStarCustomerDetails.getEmail() : "";
        String gender = mStarCustomerDetails != null && !TextUtils.isEmpty(mStarCustomerDetails.getGender()) ? mStarCustomerDetails.getGender() : "";

        mstarUpdateCustomerRequest.setFirstName(firstName);
        mstarUpdateCustomerRequest.setLastName(lastName);
        mstarUpdateCustomerRequest.setEmail(email);
        mstarUpdateCustomerRequest.setGender(gender);
        // The customer token field is always the literal "Nil".
        mstarUpdateCustomerRequest.setPaytmCustomerToken("Nil");
        return mstarUpdateCustomerRequest;
    }


    private void setClientAuthToken(String clientAuthToken) {
        // Called on each non-null fetch result, so the newest result's token is used by the next
        // delink payload.
        jusPayClientAuthToken = clientAuthToken;
    }

    private String getLinkedWalletToken() {
        return linkedWalletToken;
    }

    private void setLinkedWalletToken(String linkedWalletToken) {
        this.linkedWalletToken = linkedWalletToken;
    }

    @Override
    public void onEvent(int transactionId, String error) {
        // A failed fetch shows the error view. A failed revoke still goes on to the customer
        // update, just as a success does. A failed update hides progress and shows the failure
        // message.
        switch (transactionId) {
            case 50120:
                callBack.hideProgress();
                showLinkError();
                break;
            case 51004:
                requestCustomerUpdate();
                break;
            case 50056:
                callBack.hideProgress();
                callBack.showMessage(callBack.getContext().getResources().getString(StringIds.text_delink_failure));
            default:
                break;
        }
    }

    private void requestCustomerUpdate() {
        dispatchRequest(50056);
    }

    private void showLinkError() {
        callBack.setErrorViewVisible(true);
    }

    /**
     * Acts as the retry: it clears the error view and repeats the fetch, which shows progress
     * again.
     */
    @Override
    public void cleanup() {// retry
        callBack.setErrorViewVisible(false);
        fetchLinkedPayments();
    }

    /**
     * The same instance is returned every time, so observers see every later fetch result.
     */
    public MutableLiveData<MStarLinkedPaymentResponse> getLinkedPaymentLiveData() {
        return linkedPaymentMutableLiveData;
    }

    /**
     * Implemented by the screen. processJusPayRequest receives the delink payloads, and
     * delinkPaytmWallet handles the wallet named "PAYTM".
     */
    public interface View {
        Context getContext();

        void setLinkedPaymentsVisible(boolean shouldVisible);

        void hideProgress();

        void showProgress();

        void showDelinkConfirmation(String lastSegment, String clickSource, Object selectedItem);

        void delinkPaytmWallet(LinkedWallet linkedWallet);

        void setErrorViewVisible(boolean shouldVisible);

        void showMessage(String message);

        void setEmptyViewVisible(boolean shouldVisible);

        void processJusPayRequest(JSONObject linkPayloadObject);

        void setNetworkConnected(boolean networkConnected);
    }

}

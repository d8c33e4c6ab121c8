/*
 * Runs an address-selection screen. It loads the customer's saved addresses, deletes an address,
 * writes the chosen id to the cart as billing and shipping address, and checks whether a pin code
 * can be served. Most server calls go through requestData, where a transaction id picks the
 * request; the same id comes back to handleResult on success or to onEvent on failure and picks
 * the handler there. attach must run first, because nearly every path calls the AddressView
 * listener and reads the preferences it supplies. A failed id is kept so that cleanup can replay
 * it.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.caldebex.netmeds.NetmedsApp;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.PinCodeResponse;
import com.obretia.netmeds.base.model.PinCodeResult;
import com.obretia.netmeds.base.model.PinCodeServiceCheckRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Overrides the handleResult, onEvent and cleanup hooks declared by CountdownViewModel, so
 * responses to the requests sent here arrive in those methods.
 */
public class DiagnosticAddressViewModel extends CountdownViewModel {

    /**
     * Set by attach and null until then, so any request or handler that runs before attach throws
     * a NullPointerException.
     */
    private AddressView mListener;
    private NetmedsPreferences mBasePreference;
    private String diagnosticSelectedType = "";
    private String intentFrom = "";
    /**
     * Transaction id that cleanup replays. handleFailure and the offline branches of requestData
     * and checkPinCodeService set it. It starts at 0.
     */
    private int failedTransactionId = 0;
    private MStarAddressModel selectingAddress;
    private MStarAddressModel selectedAddress;
    private MStarAddressModel diagnosticCustomerAddress;
    public int retryCount;
    private List<MStarAddressModel> allAddressList = new ArrayList<>();
    /**
     * Address id sent with every 50012, 50013, 50047 and 50048 request. Only
     * setBillingAndShippingAddressId changes it.
     */
    private int billingAndShippingAddressId = 0;
    /**
     * Stays -1 until onAddressSelected stores the id that the 50011 request passes to
     * deleteAddress.
     */
    private int addressId = -1;
    /**
     * Only onAddressSelected raises this, and only when the chosen id equals the stored billing
     * id. It is passed on to showAddressesSet, and since it is private and never cleared, it stays
     * true afterwards.
     */
    private boolean deleteFlag = false;
    private boolean isShippingAddressSet = false;
    private boolean isBillingAddressSet = false;
    private boolean fromDiagnosticPatientDetails = false;
    /**
     * True after a 50010 result with no addresses. False once a non-empty list arrives.
     */
    public boolean addressListEmpty;
    public boolean addressFlowStarted = false;
    /**
     * The two APICalled flags record that the 50047 and 50048 responses have arrived. Only
     * resetAddressStatus clears them, together with the two Set flags.
     */
    private boolean isBillingAddressAPICalled = false;
    private boolean isShippingAddressAPICalled = false;
    private Bundle diagnosticOrderCreation;
    private boolean isFromDiagnostic = false;
    /**
     * Resolved from the Koin container when the view model is constructed.
     */
    private final AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    private final WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    private boolean fromDiagnosticHome;

    public DiagnosticAddressViewModel(final Application application) {
        super(application);
    }

    /**
     * A missing status, a missing code or any code other than 200 counts as not serviceable. In
     * that case the server's own message is shown if it has one.
     */
    private void handleServiceStatus(final PinCodeResponse pinCodeResponse) {
        if (pinCodeResponse.getServiceStatus() != null && pinCodeResponse.getServiceStatus().getStatusCode() != null
                && pinCodeResponse.getServiceStatus().getStatusCode() == 200) {
            handlePinCodeResult(pinCodeResponse);
        } else {
            showResultMessage(pinCodeResponse.getResult());
            mListener.setPinCodeServiceable(false);
        }
    }

    /**
     * An empty result is ignored, and progress was already hidden in handleResult. On success the
     * new cart id is stored and loadAddresses restarts the address-setting flow.
     */
    private void handleCartResponse(final String result) {
        if (!TextUtils.isEmpty(result)) {
            MStarBasicResponseTemplateModel cartResult =
                    new Gson()
                            .fromJson(
                                    result,
                                    MStarBasicResponseTemplateModel.class);
            if (cartResult != null && "Success".equalsIgnoreCase(cartResult.getStatus())) {
                mBasePreference.setMorningStarCartId(
                        cartResult.getResult().getCart_id());
                // The patient-details path picks its request in fetchCartAddresses from the
                // diagnostic cart id, so that id is stored too. This lets the next loadAddresses
                // reach the 50047 branch instead of asking for another cart.
                if (isFromDiagnosticPatientDetails())
                    mBasePreference.setMstarDiagnosticCartId(cartResult.getResult().getCart_id());
                loadAddresses();
            }
        }
    }

    /**
     * Handles 50014. It copies the customer's preferred billing and shipping ids into the
     * preferences and then shows the list that handleAddressListResponse stored. A failed or empty
     * response only hides progress.
     */
    private void handleCustomerDetailsResponse(String result) {
        MStarBasicResponseTemplateModel getCustomerDetails = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
        if (getCustomerDetails != null && "Success".equalsIgnoreCase(getCustomerDetails.getStatus()) && getCustomerDetails.getResult() != null) {
            mBasePreference.setMorningStarCartBillingAddressId(getCustomerDetails.getResult().getCustomerDetails().getPreferredBillingAddress());
            mBasePreference.setMorningStarCartShippingAddressId(getCustomerDetails.getResult().getCustomerDetails().getPreferredShippingAddress());
            mListener.showAddressList(allAddressList);
        } else {
            mListener.hideProgress();
        }
    }

    private void handleRemoveAddressResponse(String result) {
        MStarBasicResponseTemplateModel removeAddressResult = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
        if (removeAddressResult != null && "Success".equalsIgnoreCase(removeAddressResult.getStatus())) {
            // A successful delete reloads the list with 50010, so the screen is refreshed from the
            // server rather than edited locally.
            fetchAddressList();
            mListener.showMessage(mListener.getContext().getResources().getString(StringIds.text_address_removed_success));
        } else {
            mListener.hideProgress();
            if (removeAddressResult != null && removeAddressResult.getReason() != null && !TextUtils.isEmpty(removeAddressResult.getReason().getReason_eng()))
                mListener.showMessage(removeAddressResult.getReason().getReason_eng());
        }
    }

    /**
     * Picks the id passed as the last argument of the 50047 and 50048 requests. A method-2 order
     * uses its cart id. Otherwise a positive temp cart id is used, and failing that
     * getPreferredAddressId. loadAddresses also treats a value of 0 or below as no cart.
     */
    private int getDefaultAddressId() {
        int defaultAddressId;
        if (OrderStateHolder.getInstance().isM2Order())
            defaultAddressId = mBasePreference.getMstarMethod2CartId();
        else if (CheckoutStateHolder.isTempCart() && CheckoutStateHolder.getTempCartId() != null && CheckoutStateHolder.getTempCartId() > 0)
            defaultAddressId = Integer.parseInt(CheckoutStateHolder.getTempCartId().toString());
        else
            defaultAddressId = getPreferredAddressId();
        return defaultAddressId;
    }

    private void handleAddressListResponse(String result) {
        mListener.hideProgress();
        // Handles 50010. A null response, a null result, or a null or empty list all open the
        // editor with a blank model, so the user is asked to add a first address.
        MStarBasicResponseTemplateModel customerAddressResponse = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
        if (customerAddressResponse == null || customerAddressResponse.getResult() == null || customerAddressResponse.getResult().getAddressList() == null || customerAddressResponse.getResult().getAddressList().isEmpty()) {
            addressListEmpty = true;
            mListener.showAddressEditor(new MStarAddressModel(), false);
        } else {
            addressListEmpty = false;
            allAddressList = customerAddressResponse.getResult().getAddressList();
            // A stored billing or shipping id of -1 means the preferred ids are unknown. 50014
            // then fetches them, and its handler shows the list. Otherwise the list is shown at
            // once.
            if (mBasePreference.getMorningStarCartBillingAddressId() == -1 || mBasePreference.getMorningStarCartShippingAddressId() == -1) {
                requestData(50014);
            } else {
                mListener.showAddressList(allAddressList);
            }
        }
    }

    private void handlePinCodeServiceResponse(String result) {
        mListener.hideProgress();
        if (!TextUtils.isEmpty(result)) {
            try {
                // Text that fails CommonUtils.isValidJson is replaced by an empty string. Gson
                // returns null for that, and processPinCodeResponse then reports a 5000002 failure
                // with retry instead of throwing.
                PinCodeResponse pinCodeResponse =
                        new Gson()
                                .fromJson(
                                        !CommonUtils.isValidJson(result) ? "" : result,
                                        PinCodeResponse.class);
                processPinCodeResponse(pinCodeResponse);
            } catch (JsonSyntaxException | IllegalStateException e) {
                e.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("AddressViewModel_getPinCodeResponse", e.getMessage(), e);
            }
        }
    }

    /**
     * A 200 status with no result body is treated as a failed call, which offers a retry.
     */
    private void handlePinCodeResult(final PinCodeResponse pinCodeResponse) {
        if (pinCodeResponse.getResult() != null) {
            handleServiceability(pinCodeResponse.getResult());
        } else {
            handleFailure(5000002);
        }
    }

    /**
     * Only a serviceable pin code fires the tracking event. The city defaults to an empty string
     * when the server sends none.
     */
    private void handleServiceability(final PinCodeResult result) {
        if (result.getService()) {
            String pins = "";
            if (!TextUtils.isEmpty(result.getPinCode())) {
                pins = result.getPinCode();
            }
            String city = "";
            if (!TextUtils.isEmpty(result.getCity())) {
                city = result.getCity();
            }
            mListener.setPinCodeServiceable(true);
            webEngageHelper.trackPincodeEntered(city);
        } else {
            mListener.setPinCodeServiceable(false);
            mListener.showMessage(mListener.getContext().getResources().getString(com.caldebex.netmeds.R.string.text_diagnostic_pin_code_service));
        }
    }

    /**
     * An active subscription uses its own cart id. Otherwise the stored cart id is used.
     */
    private int getPreferredAddressId() {
        int preferredAddressId;
        if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            preferredAddressId = SubscriptionState.getInstance().getSubscriptionCartId();
        } else {
            preferredAddressId = mBasePreference.getMorningStarCartId();
        }
        return preferredAddressId;
    }

    private void retryTransaction(final int transactionId) {
        requestData(transactionId);
    }

    private void processPinCodeResponse(final PinCodeResponse pinCodeResponse) {
        if (pinCodeResponse != null) {
            handleServiceStatus(pinCodeResponse);
        } else {
            handleFailure(5000002);
        }
    }

    /**
     * A positive diagnostic cart id means a cart already exists, so the address is set at once.
     * Otherwise 50002 creates a cart first, and its handler calls loadAddresses again.
     */
    private void fetchCartAddresses() {
        if (mBasePreference.getMstarDiagnosticCartId() > 0)
            requestData(50047);
        else
            requestData(50002);
    }

    private void showResultMessage(final PinCodeResult result) {
        if ((result != null) && !TextUtils.isEmpty(result.getMessage())) {
            mListener.showMessage(result.getMessage());
        }
    }

    /**
     * Shared by the four address-setting ids. Only 50047 fills the billing flags and only 50048
     * fills the shipping flags. 50012 and 50013 results change no flag.
     */
    private void handleAddressSetResponse(String result, int transactionId) {
        MStarBasicResponseTemplateModel setAddressResult = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
        if (setAddressResult != null && setAddressResult.getStatus() != null) {
            if (transactionId == 50047) {
                isBillingAddressAPICalled = true;
                isBillingAddressSet = "Success".equalsIgnoreCase(setAddressResult.getStatus());
            } else if (transactionId == 50048) {
                isShippingAddressAPICalled = true;
                isShippingAddressSet = "Success".equalsIgnoreCase(setAddressResult.getStatus());
            }
            // The callback waits until both 50047 and 50048 have answered, whichever succeeded.
            // Until resetAddressStatus clears the flags, every later call here with a non-null
            // status repeats it, including the 50013 and 50012 results that follow in the chain.
            if (isShippingAddressAPICalled && isBillingAddressAPICalled) {
                mListener.hideProgress();
                mListener.showAddressesSet(isShippingAddressSet, isBillingAddressSet, deleteFlag);
            }
        } else if (setAddressResult != null && "CART_NOT_FOUND".equalsIgnoreCase(setAddressResult.getReason() != null ? setAddressResult.getReason().getReason_code() : "")) {
            requestData(50002);
        }
    }

    /**
     * Stores the id for cleanup to replay and asks the screen to offer a retry.
     */
    private void handleFailure(final int transactionId) {
        failedTransactionId = transactionId;
        mListener.showRetry(true);
    }

    @Override
    public void handleResult(String result, int transactionId) {
        mListener.hideProgress();
        // Progress is hidden first, but a case that sends a follow-up request shows it again. The
        // address chain runs 50047, 50048, 50013, 50012: each of the first three sends the next
        // request before handling its own result, so the chain continues whether or not that
        // result was a success.
        switch (transactionId) {
            case 5000002:
                handlePinCodeServiceResponse(result);
                break;
            case 50002:
                handleCartResponse(result);
                break;
            case 50014:
                handleCustomerDetailsResponse(result);
                break;
            case 50013:
                requestData(50012);
                handleAddressSetResponse(result, transactionId);
                break;
            case 50012:
                handleAddressSetResponse(result, transactionId);
                break;
            case 50048:
                requestData(50013);
                handleAddressSetResponse(result, transactionId);
                break;
            case 50010:
                // Clears the application-wide add-address flag before the list is handled.
                NetmedsApp.getInstance().setAddAddress(false);
                handleAddressListResponse(result);
                break;
            case 50011:
                handleRemoveAddressResponse(result);
                break;
            case 50047:
                requestData(50048);
                handleAddressSetResponse(result, transactionId);
                break;
        }
    }

    /**
     * Each tracking call has its own try, so an exception in the first does not skip the second.
     * Errors go to the crash reporter rather than to the caller.
     */
    public void onAddAddressClicked() {
        googleAnalyticsHelper.sendEvent("New Address", "Add New Address", "Select Address Page");
        mListener.showAddressEditor(new MStarAddressModel(), false);
        if (isFromDiagnostic()) {
            try {
                fireBaseAnalyticsHelper.logFireSectionEvent("dia_AddAddress_addr", "Select Address Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_AddAddress_addr", e.getMessage(), e);
            }
            try {
                webEngageHelper.trackSectionEvent("dia_AddAddress_addr", "Select Address Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_AddAddress_addr", e.getMessage(), e);
            }
        }
    }

    /**
     * Stores the id and sends 50011, which calls deleteAddress with it. When that id is also the
     * stored billing id, the flag is raised and the address-setting flow starts alongside the
     * delete.
     */
    public void onAddressSelected(final int addressId) {
        this.addressId = addressId;
        requestData(50011);
        if (mBasePreference.getMorningStarCartBillingAddressId() == addressId) {
            deleteFlag = true;
            confirmAddressSelection();
        }
    }

    /**
     * Works on the list passed in and returns that same list. In edit-order mode with a positive
     * method-2 shipping id, that id is the target; otherwise the stored shipping id is. When
     * fromFilter is false, selected and primary use the same test, so the matching address moves
     * to index 0.
     */
    public List<MStarAddressModel> markSelectedAddresses(List<MStarAddressModel> addressList, boolean fromFilter) {
        for (final MStarAddressModel mStarAddressModel : addressList) {
            if (!fromFilter) {
                mStarAddressModel.setSelectedAddress(CheckoutStateHolder.isEditOrder() && OutOfStockCartState.getM2ShippingAddress() > 0 ? OutOfStockCartState.getM2ShippingAddress()
                        == mStarAddressModel.getId() : mBasePreference.getMorningStarCartShippingAddressId() == mStarAddressModel.getId());
            }
            mStarAddressModel.setPrimaryAddress(CheckoutStateHolder.isEditOrder() && OutOfStockCartState.getM2ShippingAddress() > 0 ? OutOfStockCartState.getM2ShippingAddress()
                    == mStarAddressModel.getId() : mBasePreference.getMorningStarCartShippingAddressId() == mStarAddressModel.getId());
            // Collections.swap only calls set, so the enhanced for loop does not throw
            // ConcurrentModificationException. For example, [A, B, C] with C matching becomes [C,
            // B, A] when the loop reaches C. With fromFilter true, only an address already
            // selected can move.
            if (mStarAddressModel.getSelectedAddress() && mStarAddressModel.isPrimaryAddress()) {
                Collections.swap(addressList, 0, addressList.indexOf(mStarAddressModel));
            }
        }
        return addressList;
    }

    public int getBillingAndShippingAddressId() {
        return billingAndShippingAddressId;
    }

    public String getOrderReviewText() {
        return mListener.getContext().getString(com.caldebex.netmeds.R.string.text_order_review);
    }

    public void fetchAddressList() {
        requestData(50010);
    }

    public MStarAddressModel getDiagnosticCustomerAddress() {
        return diagnosticCustomerAddress;
    }

    public Bundle getDiagnosticOrderCreation() {
        return diagnosticOrderCreation;
    }

    public String getDiagnosticSelectedType() {
        return diagnosticSelectedType;
    }

    public String getIntentFrom() {
        return intentFrom;
    }

    public MStarAddressModel getSelectedAddress() {
        return selectedAddress;
    }

    public MStarAddressModel getSelectingAddress() {
        return selectingAddress;
    }

    /**
     * Must be called before any request. The view is told it is initialised as soon as both
     * references are stored.
     */
    public void attach(final NetmedsPreferences preferences, final AddressView addressView) {
        mBasePreference = preferences;
        mListener = addressView;
        mListener.setInitialised(true);
    }

    public boolean isFromDiagnosticPatientDetails() {
        return fromDiagnosticPatientDetails;
    }

    public boolean isFromDiagnostic() {
        return isFromDiagnostic;
    }

    public boolean isFromDiagnosticHome() {
        return fromDiagnosticHome;
    }

    /**
     * Reports through the request callbacks under id 5000002, which handleResult and onEvent route
     * to the pin code handlers.
     */
    public void checkPinCodeService(String pinCode, String labId) {
        boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(mListener.getContext());
        if (isNetworkAvailable) {
            PinCodeServiceCheckRequest servicabilityRequest = new PinCodeServiceCheckRequest();
            servicabilityRequest.setPinCode(pinCode);
            // An empty or null labId is sent as 0. Non-numeric text makes Integer.parseInt throw
            // NumberFormatException.
            servicabilityRequest.setLabId(TextUtils.isEmpty(labId) ? 0 : Integer.parseInt(labId));
            mListener.showProgress();
            MStarRequests.getInstance().checkPinCodeServiceAvailability(this, servicabilityRequest, mBasePreference);
        } else {
            // Offline, only the id is stored. Unlike requestData, no no-network or retry state is
            // shown.
            failedTransactionId = 5000002;
        }
    }

    /**
     * Clears all four address flags, so the next 50047 and 50048 pair must both answer before
     * showAddressesSet fires again.
     */
    public void resetAddressStatus() {
        isBillingAddressSet = false;
        isShippingAddressSet = false;
        isBillingAddressAPICalled = false;
        isShippingAddressAPICalled = false;
    }

    /**
     * Offline, the view is shown the no-network state and the id is kept so cleanup can send it
     * later. Online, progress is shown before the switch for any id.
     */
    public void requestData(final int transactionId) {
        final boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(getApplication().getApplicationContext());

        if (isNetworkAvailable) {
            mListener.showProgress();
            switch (transactionId) {

                case 180022:
                    // Builds the filter by wrapping the stored pincode banner value as an objectID
                    // field. Unlike the other cases, this request does not pass this as its
                    // callback.
                    MStarRequests.getInstance().searchProducts(mBasePreference, "\"objectID\":\"" + mBasePreference.getMorningStarPincodePincodeBanner() + "\"");
                    break;

                case 50002:
                    MStarRequests.getInstance().createCart(this, mBasePreference.getMorningStarHeaderMap());
                    break;

                case 50014:
                    MStarRequests.getInstance().getCustomerDetails(this, mBasePreference.getMorningStarHeaderMap());
                    break;

                case 50012:
                case 50013:
                    // 50012 and 50013 send the same request and differ only in the boolean, which
                    // is true for 50013.
                    MStarRequests.getInstance().setPreferredShippingAndBillingAddress(this, mBasePreference.getMorningStarHeaderMap(), billingAndShippingAddressId, 50013 == transactionId);
                    break;

                case 50047:
                case 50048:
                    // 50047 and 50048 share one request. The boolean is true only for 50048, and
                    // getDefaultAddressId supplies the cart id.
                    MStarRequests.getInstance().setShippingAndBillingAddress(this, mBasePreference.getMorningStarHeaderMap(), billingAndShippingAddressId, 50048 == transactionId, getDefaultAddressId());
                    break;

                case 50010:
                    MStarRequests.getInstance().getAllAddresses(this, mBasePreference.getMorningStarHeaderMap());
                    break;

                case 50011:
                    MStarRequests.getInstance().deleteAddress(this, mBasePreference.getMorningStarHeaderMap(), addressId);
                    break;

            }
        } else {
            mListener.showNoNetwork(isNetworkAvailable);
            failedTransactionId = transactionId;
        }
    }

    public void setDiagnosticCustomerAddress(MStarAddressModel diagnosticCustomerAddress) {
        this.diagnosticCustomerAddress = diagnosticCustomerAddress;
    }

    public void setDiagnosticOrderCreation(Bundle diagnosticOrderCreation) {
        this.diagnosticOrderCreation = diagnosticOrderCreation;
        // A null bundle leaves the type unchanged. Otherwise the type is TEST when a SELECTED_LAB
        // key is present and PACKAGE when it is not.
        if (diagnosticOrderCreation != null)
            setDiagnosticSelectedType(diagnosticOrderCreation.containsKey("SELECTED_LAB") ? "TEST" : "PACKAGE");
    }

    public void setDiagnosticSelectedType(String diagnosticSelectedType) {
        this.diagnosticSelectedType = diagnosticSelectedType;
    }

    public void setFromDiagnosticPatientDetails(boolean fromDiagnosticPatientDetails) {
        this.fromDiagnosticPatientDetails = fromDiagnosticPatientDetails;
    }

    public void setFromDiagnostic(boolean fromDiagnostic) {
        isFromDiagnostic = fromDiagnostic;
    }

    public void setFromDiagnosticHome(boolean fromDiagnosticHome) {
        this.fromDiagnosticHome = fromDiagnosticHome;
    }

    public void setIntentFrom(String intentFrom) {
        this.intentFrom = intentFrom;
    }

    /**
     * Starts the address-setting flow. With no usable cart it first creates one with 50002, whose
     * success handler calls back here.
     */
    public void loadAddresses() {
        if (isFromDiagnosticPatientDetails()) {
            fetchCartAddresses();
        } else if (getDefaultAddressId() > 0) {
            requestData(50047);
        } else {
            requestData(50002);
        }
    }

    public void setSelectedAddress(MStarAddressModel selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setSelectingAddress(MStarAddressModel selectingAddress) {
        this.selectingAddress = selectingAddress;
    }

    public void setBillingAndShippingAddressId(int billingAndShippingAddressId) {
        this.billingAndShippingAddressId = billingAndShippingAddressId;
    }

    /**
     * Used as the retry path: it hides the retry and no-network views, then resends the last
     * failed transaction id.
     */
    @Override
    public void cleanup() {
        mListener.showRetry(false);
        mListener.showNoNetwork(true);
        retryTransaction(failedTransactionId);
    }

    /**
     * Logs the selection and checkout step 3 before starting the address-setting flow through
     * loadAddresses.
     */
    public void confirmAddressSelection() {
        fireBaseAnalyticsHelper.logAddressSelected("address_selected");
        fireBaseAnalyticsHelper.logCheckoutProgress(CheckoutStateHolder.getCartLineItems(), 3L, "Select Address");
        loadAddresses();
    }

    /**
     * Called when a request fails. Address-setting ids still go through handleAddressSetResponse,
     * which may reach the showAddressesSet or CART_NOT_FOUND handling, but here no next request in
     * the chain is sent. Pin code, address list and customer details failures offer a retry.
     */
    @Override
    public void onEvent(final int event, final String data) {
        mListener.hideProgress();
        switch (event) {
            case 5000002:
                handleFailure(5000002);
                break;
            case 50012:
            case 50013:
            case 50047:
            case 50048:
                handleAddressSetResponse(data, event);
                break;
            case 50010:
            case 50014:
                handleFailure(event);
                break;
        }
    }

    /**
     * Callbacks the view model uses to drive the screen. The implementation passed to attach also
     * supplies the Context used for resources and network checks.
     */
    public interface AddressView {

        Context getContext();

        void showMessage(final String text);

        void setInitialised(boolean flag);

        void showRetry(final boolean mayShow);

        void showProgress();

        void hideProgress();

        void showAddressEditor(final MStarAddressModel addressModel, final boolean edit);

        void showNoNetwork(final boolean mayShow);

        void setPinCodeServiceable(final boolean serviceable);

        void showAddressList(List<MStarAddressModel> addressList);

        void showAddressesSet(boolean isShippingAddressSet, boolean isBillingAddressSet, boolean deleteFlag);
    }

}

/*
 * Drives an address screen: it loads the user's saved addresses, resolves a typed pin code to a
 * city and state, and sets the chosen address on the active cart, reporting each outcome through
 * the AddressCallback given to attach. Requests go out through dispatchRequest, keyed by numeric
 * codes, and replies come back through handleResult and onEvent, which switch on the same codes.
 * Setting the address runs as a chain (50047, then 50048, then 50013, then 50012), where each
 * reply sends the next request. A reply carrying CART_NOT_FOUND creates a cart and, once a
 * positive cart id is available, starts the chain again at 50047. attach must run before the
 * public methods that use the callback or preferences.
 */
package app.address3;

import android.app.Application;
import android.text.TextUtils;

import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.SubscriptionState;
import app.mstar.MStarRequests;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class AddressViewModel extends CountdownViewModel {

    private AddressCallback callback;
    private NetmedsPreferences mPreference;
    private List<? extends MStarAddressModel> addressList;
    /**
     * Pin code of the last successful lookup. It is empty before any lookup and after a failed
     * one, and validatePincode reads that emptiness as "not resolved yet".
     */
    private String updatedPincode;
    /**
     * Holds "city" and/or "state" keys in title case from the last successful lookup. It is sent
     * to the callback as JSON, or as an empty string when the map is empty.
     */
    private HashMap<String, String> stateCityMap;
    /**
     * Address id sent by every set-address request, in both the 50047/50048 pair and the
     * 50012/50013 pair.
     */
    private int billingAndShippingAddressId;
    /**
     * Passed as shouldContinue after a successful lookup, so the caller of fetchPincodeDetails
     * decides whether the screen moves on once the city resolves.
     */
    private boolean closeAfterCityAPICall;
    /**
     * The four flags work in pairs. The Called flags record that a 50047 (billing) or 50048
     * (shipping) reply arrived, and the Set flags record whether it succeeded. The combined result
     * is reported only once both Called flags are true.
     */
    private boolean isShippingAddressSet;
    private boolean isBillingAddressSet;
    private boolean isShippingAddressAPICalled;
    private boolean isBillingAddressAPICalled;
    private String pinCodeForBanner;

    /**
     * Starts with an empty pin code, list and map, so validatePincode and refreshAddresses can run
     * before any reply arrives.
     */
    public AddressViewModel(Application application) {
        super(application);
        updatedPincode = "";
        addressList = Collections.emptyList();
        stateCityMap = new HashMap<>();
    }

    /**
     * Guest users get no address fetch and no loader. For other users the loader stays up until
     * the 50010 reply or event hides it, or until dispatchRequest finds the service unavailable.
     */
    public final void attach(AddressCallback callback, NetmedsPreferences mPreference) {
        this.callback = callback;
        this.mPreference = mPreference;
        if (!mPreference.isGuestUser()) {
            callback.showLoading();
            this.dispatchRequest(50010);
        }
    }

    /**
     * Re-applies the primary and selected marks to the list already held, using the current
     * preference values, without any network call.
     */
    public final void refreshAddresses() {
        addressList = markSelectedAddresses(addressList);
        callback.refreshAddresses(this.addressList);
    }

    /**
     * A 50010 event shows the empty state and hides the loader, and a 50126 event only ends the
     * lookup. Set-address codes go through handleAddressSetResponse as replies do, so the
     * billing/shipping pair can still complete.
     */
    @Override
    public void onEvent(int requestCode, String response) {
        super.onEvent(requestCode, response);
        switch (requestCode) {
            case 50010:
                callback.setEmptyAddressState(true);
                callback.hideLoading();
                break;
            case 50126:
                callback.onCityLookupDone();
                break;
            case 50012:
            case 50013:
            case 50047:
            case 50048:
                handleAddressSetResponse(response, requestCode);
                break;
            default:
        }

    }

    // 50002 creates a cart, 50010 loads the addresses, 50126 looks up the pin code,
    // 50012/50013 and 50047/50048 set the billing and shipping addresses
    private void dispatchRequest(int code) {
        // When the callback reports the area as not serviceable, no request goes out and only the
        // loader is hidden, so any chain in progress stops at this step.
        if (callback.isServiceable()) {
            switch (code) {
                case 50010:
                    MStarRequests.getInstance().getAllAddresses(this, mPreference.getMorningStarHeaderMap());
                    break;

                case 50126:
                    MStarRequests.getInstance().getPincodeDetails(this, callback.getPincode(), getTrinityApiUrl());
                    break;

                case 50002:
                    MStarRequests.getInstance().createCart(this, mPreference.getMorningStarHeaderMap());
                    break;

                case 50047:
                case 50048:
                    // The flag is true only for 50048, and likewise true only for 50013 in the
                    // preferred call below. Each pair therefore sends the same address id twice
                    // with opposite flags. This call also carries the cart id chosen by
                    // getActiveCartId.
                    MStarRequests.getInstance().setShippingAndBillingAddress(this, mPreference.getMorningStarHeaderMap(), billingAndShippingAddressId, 50048 == code, getActiveCartId());
                    break;

                case 50012:
                case 50013:
                    MStarRequests.getInstance().setPreferredShippingAndBillingAddress(this, mPreference.getMorningStarHeaderMap(), billingAndShippingAddressId, 50013 == code);
                    break;
                default:
                    break;
            }
        } else callback.hideLoading();
    }

    @Override
    public void handleResult(String response, int requestCode) {
        super.handleResult(response, requestCode);
        switch (requestCode) {
            case 50002:
                onCartResponse(response);
                break;

            case 50126:
                handlePincodeResponse(response);
                break;

            case 50010:
                handleAddressListResponse(response);
                break;

            case 50047:
                dispatchRequest(50048);
                handleAddressSetResponse(response, requestCode);
                break;

            case 50048:
                dispatchRequest(50013);
                handleAddressSetResponse(response, requestCode);
                break;
            case 50012:
                handleAddressSetResponse(response, requestCode);
                break;
            case 50013:
                dispatchRequest(50012);
                handleAddressSetResponse(response, requestCode);
                break;
            default:
        }

    }

    public final void validatePincode() {
        CharSequence pincode = callback.getPincode();
        int end = pincode.length() - 1;
        int start = 0;
        boolean startFound = false;
        // skips leading and trailing whitespace of the entered pin code
        while (start <= end) {
            // Any character at or below the space character counts as whitespace. For " 123 ",
            // start moves from 0 to 1, end moves from 4 to 3, and the kept text is "123". An
            // all-blank input pushes start past end, which leaves an empty result.
            boolean isWhitespace = pincode.charAt(!startFound ? start : end) <= ' ';

            if (!startFound) {
                if (!isWhitespace) {
                    startFound = true;
                } else {
                    start += 1;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }

                end += -1;
            }
        }

        // An empty trimmed pin code shows an error. Otherwise the last lookup's result is
        // reported, flagged as an error (and not to continue) when no lookup has succeeded yet.
        if (!(pincode.subSequence(start, end + 1).toString().length() > 0)) {

            callback.showMessage(ResourceIds.text_error_pin_code, true);
        } else {
            AddressCallback addressCallback = callback;
            addressCallback.onCityStateResolved(stateCityMap.isEmpty() ? "" : (new Gson()).toJson(this.stateCityMap), updatedPincode.length() == 0, !(updatedPincode.length() == 0));
        }
    }

    public final HashMap<String, String> getStateCityMap() {
        return this.stateCityMap;
    }

    public final void setStateCityMap(HashMap<String, String> stateCityMap) {
        this.stateCityMap = stateCityMap;
    }

    public final void setUpdatedPincode(String updatedPincode) {
        this.updatedPincode = updatedPincode;
    }

    /**
     * The flag is stored before the request so handlePincodeResponse can pass it on when the reply
     * succeeds.
     */
    public final void fetchPincodeDetails(boolean closeAfterCityAPICall) {
        this.closeAfterCityAPICall = closeAfterCityAPICall;
        callback.showPincodeLoader();
        dispatchRequest(50126);
    }

    /**
     * Only a "Success" status, in any letter case, stores the new cart id and continues. An empty
     * or unsuccessful reply stops the chain without notifying the callback.
     */
    private void onCartResponse(String response) {

        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel mstarBasicResponseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (mstarBasicResponseTemplateModel != null) {
                if ("Success".equalsIgnoreCase(mstarBasicResponseTemplateModel.getStatus())) {
                    mPreference.setMorningStarCartId(mstarBasicResponseTemplateModel.getResult().getCart_id());
                    onCartIdResolved();
                }
            }
        }
    }

    private void handlePincodeResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            GetCityStateFromPinCodeResponse pinCodeResponse = (new Gson()).fromJson(response, GetCityStateFromPinCodeResponse.class);
            if (pinCodeResponse != null && !TextUtils.isEmpty(pinCodeResponse.getStatus())
                    && "Success".equalsIgnoreCase(pinCodeResponse.getStatus())) {
                // When the result is missing, the map from the previous lookup is kept, but the
                // pin code is still recorded as resolved.
                if (pinCodeResponse.getResult() != null) {
                    String city;
                    if (!TextUtils.isEmpty(pinCodeResponse.getResult().getDistrict())) {
                        // The district is used as the city. Both values are lowercased with the
                        // default locale before title-casing, and an empty district or state
                        // leaves that key out, so the map can end up with zero, one or two keys.
                        city = pinCodeResponse.getResult().getDistrict().toLowerCase(Locale.getDefault());
                    } else {
                        city = "";
                    }

                    String state;
                    if (!TextUtils.isEmpty(pinCodeResponse.getResult().getState_name())) {
                        state = pinCodeResponse.getResult().getState_name().toLowerCase(Locale.getDefault());
                    } else {
                        state = "";
                    }

                    this.stateCityMap = new HashMap<>();
                    if (city.length() > 0) {
                        this.stateCityMap.put("city", CommonUtils.toTitleCase(city));
                    }

                    if (state.length() > 0) {
                        this.stateCityMap.put("state", CommonUtils.toTitleCase(state));
                    }
                }

                this.updatedPincode = callback.getPincode();

                callback.onCityStateResolved(stateCityMap.isEmpty() ? "" : (new Gson()).toJson(stateCityMap), false, closeAfterCityAPICall);
            } else if (pinCodeResponse != null && !TextUtils.isEmpty(pinCodeResponse.getReason())) {
                updatedPincode = "";
                callback.onCityStateResolved(pinCodeResponse.getReason(), true, false);
            }
        }
        // This runs on every path, including an empty reply or a failure with no reason, neither
        // of which reports anything else.
        callback.onCityLookupDone();
    }

    private void handleAddressListResponse(String response) {
        MStarBasicResponseTemplateModel model = (new Gson()).fromJson(response, MStarBasicResponseTemplateModel.class);
        // A missing or empty list shows the empty state. In both cases the loader is hidden
        // afterwards.
        if (model != null && model.getResult() != null && model.getResult().getAddressList() != null
                && !model.getResult().getAddressList().isEmpty()) {
            callback.setEmptyAddressState(false);

            List<MStarAddressModel> list = model.getResult().getAddressList();

            if (list == null) {
                list = Collections.emptyList();
            }

            this.addressList = this.markSelectedAddresses(list);
            this.callback.showAddresses(this.addressList);
        } else {
            this.callback.setEmptyAddressState(true);
        }

        this.callback.hideLoading();
    }

    /**
     * getActiveCartId gives method-2, temp and subscription carts priority over the cart just
     * stored. A non-positive id there requests another cart instead of setting the address.
     */
    private void onCartIdResolved() {
        if (this.getActiveCartId() > 0) {
            this.dispatchRequest(50047);
        } else {
            this.dispatchRequest(50002);
        }
    }

    /**
     * Mutates the flags and order of the given list and returns that same list. An address is
     * primary when its id equals the cart's pin-code address id, and selected only when that holds
     * and the banner address id is not -1. The primary one is swapped to the front, which moves
     * the former first element into its old slot: [A, B, C] with C primary becomes [C, B, A].
     */
    private List<MStarAddressModel> markSelectedAddresses(List<? extends MStarAddressModel> addresses) {

        for (MStarAddressModel address : addresses) {

            boolean isSelectedAddress = mPreference.getMorningStarCartPincodeAddressId() == address.getId() && mPreference.getMorningStarPincodeAddressIdForBanner() != -1;
            address.setSelectedAddress(isSelectedAddress);

            boolean isPrimary = mPreference.getMorningStarCartPincodeAddressId() == address.getId();
            address.setPrimaryAddress(isPrimary);

            if (address.isPrimaryAddress()) {
                Collections.swap(addresses, 0, addresses.indexOf(address));
            }
        }
        return (List<MStarAddressModel>) addresses;
    }

    /**
     * Priority order: a method-2 order uses its own cart id, then a temp cart with a positive id,
     * then the subscription cart or the stored cart through getFallbackCartId.
     */
    private int getActiveCartId() {
        int cartId;
        if (OrderStateHolder.getInstance().isM2Order()) {
            cartId = this.mPreference.getMstarMethod2CartId();
        } else if (CheckoutStateHolder.isTempCart() && CheckoutStateHolder.getTempCartId() != null && CheckoutStateHolder.getTempCartId().intValue() > 0) {
            // Parses the decimal text of the temp id, which gives the same int as intValue.
            cartId = Integer.parseInt(String.valueOf(CheckoutStateHolder.getTempCartId()));
        } else {
            cartId = this.getFallbackCartId();
        }

        return cartId;
    }

    /**
     * Returns an empty string when the stored configuration or any nested level is missing, so the
     * lookup request is then sent with an empty URL.
     */
    private String getTrinityApiUrl() {
        Gson gson = new Gson();
        ConfigurationResponse configurationResponse = gson.fromJson(this.mPreference.getConfiguration(), ConfigurationResponse.class);
        String trinityApiUrl = "";

        if (configurationResponse != null && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getTrinityAPIUrl() != null) {
            trinityApiUrl = configurationResponse.getResult().getConfigDetails().getTrinityAPIUrl();
        }

        return trinityApiUrl;
    }

    /**
     * A subscription checkout uses its own cart id. Otherwise the cart id in preferences is used,
     * which onCartResponse sets.
     */
    private int getFallbackCartId() {
        int cartId;
        if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            cartId = SubscriptionState.getInstance().getSubscriptionCartId().intValue();
        } else {
            cartId = this.mPreference.getMorningStarCartId();
        }

        return cartId;
    }

    /**
     * Only 50047 and 50048 update the flags. A 50012 or 50013 reply with a status still re-runs
     * the both-called check, so once both flags are set the callback can hear the combined result
     * more than once.
     */
    private void handleAddressSetResponse(String response, int requestCode) {
        MStarBasicResponseTemplateModel model = (new Gson()).fromJson(response, MStarBasicResponseTemplateModel.class);
        if (model != null && model.getStatus() != null) {
            switch (requestCode) {
                case 50047:
                    this.isBillingAddressAPICalled = true;
                    this.isBillingAddressSet = "Success".equalsIgnoreCase(model.getStatus());
                    break;
                case 50048:
                    this.isShippingAddressAPICalled = true;
                    this.isShippingAddressSet = "Success".equalsIgnoreCase(model.getStatus());
                    break;
                default:
            }

            if (this.isShippingAddressAPICalled && this.isBillingAddressAPICalled) {
                this.callback.hideLoading();
                this.callback.onAddressSetResult(this.isShippingAddressSet, this.isBillingAddressSet);
            }
        } else if (model != null) {
            String reasonCode;
            if (model.getReason() != null) {
                reasonCode = model.getReason().getReason_code();
            } else {
                reasonCode = "";
            }

            if ("CART_NOT_FOUND".equalsIgnoreCase(reasonCode)) {
                this.dispatchRequest(50002);
            }
        }

    }

    /**
     * Implemented by the screen. The view model calls these methods and reads getPincode and
     * isServiceable to build and gate its requests. In onCityStateResolved, stateCity is the JSON
     * city/state map, an empty string, or a server error reason.
     */
    public interface AddressCallback {
        void onCityLookupDone();

        void showLoading();

        void showPincodeLoader();

        void refreshAddresses(List<? extends MStarAddressModel> addresses);

        void hideLoading();

        void showLoader();

        void onAddressSetResult(boolean shippingAddressSet, boolean billingAddressSet);

        void hideAddresses();

        void showAddressesLoaded();

        void setPincodeText(CharSequence pincode);

        void showMessage(int errorMessageId, boolean isError);

        void setEmptyAddressState(boolean isFailure);

        void onCityStateResolved(String stateCity, boolean isError, boolean shouldContinue);

        boolean isServiceable();

        void showAddresses(List<? extends MStarAddressModel> newAddresses);

        String getPincode();
    }
}

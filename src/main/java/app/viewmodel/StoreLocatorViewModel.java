/*
 * Looks up stores near a pincode in two steps and pages through the results as the user scrolls.
 * setup takes the pincode from the banner preference, else the configured default, and requests
 * its details; parseCityFromPincode stores the lowercase district and state, resets paging and
 * requests the first store page with the district and the user's location. Each store page raises
 * the running count and is posted to storeLocationListLiveData, and the scroll listener asks for
 * the next page at the bottom while more remain. A request that fails or cannot go out for lack of
 * network is remembered by transaction id and resent by cleanup.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetCityStateFromPinCodeResponse;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModelForStore;
import com.obretia.netmeds.base.model.StoreLocationDataModel;
import com.obretia.netmeds.base.model.StoreLocationRequest;

import java.util.List;

/**
 * View model to handle the store locations.
 */
public class StoreLocatorViewModel extends CountdownViewModel {

    /**
     * Gets each store page on its own, not a growing list: setValue receives only the latest
     * page's stores, so an observer that wants all of them has to append.
     */
    private final MutableLiveData<List<StoreLocationDataModel>> storeLocationListLiveData = new MutableLiveData<>();
    private final WebEngageHelper webEngageHelper = (WebEngageHelper) org.koin.java.KoinJavaComponent.get(WebEngageHelper.class);
    /**
     * district is sent with the store request; pincode is filled in setup and reported together
     * with the resolved city.
     */
    public String state, district, pincode;
    NetmedsPreferences preferences;
    private StoreLocatorCallback mCallback;
    /**
     * mFailedTransactionId stays 0 until a request fails and then holds its id for cleanup;
     * currSize counts stores loaded so far and totalPageCount holds the reply's total count, which
     * currSize is compared against.
     */
    private int mFailedTransactionId = 0, pageIndex = 1, pageSize = 10, currSize = 0, totalPageCount = 0;
    /**
     * False while a store page request is in flight, so scrolling cannot fire a second one; set
     * true again when that request's result or error arrives.
     */
    private boolean isLoadMore = true;

    public StoreLocatorViewModel(Application application) {
        super(application);
    }

    /**
     * @param response contain data for pincode pattern and pincode
     */
    private void parseCityFromPincode(String response) {

        if (!TextUtils.isEmpty(response)) {
            try {
                GetCityStateFromPinCodeResponse getCityStateFromPinCodeResponse = new Gson().fromJson(response,
                        GetCityStateFromPinCodeResponse.class);
                if (getCityStateFromPinCodeResponse != null && !TextUtils.isEmpty(getCityStateFromPinCodeResponse.getStatus())
                        && "Success".equalsIgnoreCase(getCityStateFromPinCodeResponse.getStatus())
                ) {
                    if (getCityStateFromPinCodeResponse.getResult() != null) {
                        // Lowercased before it is passed to onCityResolved and sent with the store
                        // request.
                        district = getCityStateFromPinCodeResponse.getResult().getDistrict().toLowerCase();
                        state = getCityStateFromPinCodeResponse.getResult().getState_name().toLowerCase();
                        mCallback.onCityResolved(district, pincode);
                        webEngageHelper.trackStoreLocationPincode(getCityStateFromPinCodeResponse.getResult(), pincode);
                        // A new pincode starts paging again from the first page of ten.
                        pageIndex = 1;
                        pageSize = 10;
                        mCallback.onPincodeResolved();
                        fetchStores(90006);
                    } else
                        mCallback.hideLoader();
                } else if (getCityStateFromPinCodeResponse != null && !TextUtils.isEmpty(getCityStateFromPinCodeResponse.getReason())) {
                    // A failed lookup that has a reason shows it; any other non-success reply only
                    // hides the loader.
                    mCallback.showError(getCityStateFromPinCodeResponse.getReason());
                    mCallback.hideLoader();
                } else {
                    mCallback.hideLoader();
                }
            } catch (IllegalStateException | com.google.gson.JsonSyntaxException exception) {
                // Malformed or unexpected JSON hides the loader and is logged to crash reporting
                // instead of propagating.
                mCallback.hideLoader();
                exception.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getCityPincode_StoreLocatorViewModel", exception.getMessage(), exception);
            }
        }
    }

    private String getTrinityApiUrl() {

        // Configuration is parsed from the stored JSON on each call, and an empty string is
        // returned when any level is missing.
        ConfigurationResponse configurationResponse = new Gson().fromJson(preferences.getConfiguration(),
                ConfigurationResponse.class);

        if (configurationResponse != null && configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().getTrinityAPIUrl() != null) {
            return configurationResponse.getResult().getConfigDetails().getTrinityAPIUrl();
        }
        return "";
    }

    /**
     * @param response contain data for store locations list
     */
    private void parseStoreLocations(String response) {

        if (!TextUtils.isEmpty(response)) {
            try {
                MstarBasicResponseTemplateModelForStore mstarBasicResponseTemplateModelForStore = new Gson().fromJson(response,
                        MstarBasicResponseTemplateModelForStore.class);
                if (mstarBasicResponseTemplateModelForStore != null &&
                        mstarBasicResponseTemplateModelForStore.getStatus() != null && "success".equalsIgnoreCase(mstarBasicResponseTemplateModelForStore.getStatus()) &&
                        mstarBasicResponseTemplateModelForStore.getResult() != null && mstarBasicResponseTemplateModelForStore.getResult().getStoreLocationList() != null) {

                    // The message view is shown only when the reply carries no message text.
                    mCallback.setMessageVisible(mstarBasicResponseTemplateModelForStore.getMessage() == null ||
                            TextUtils.isEmpty(mstarBasicResponseTemplateModelForStore.getMessage()));

                    // Example: a total of 25 with pages of ten gives currSize 10, 20 and then 25,
                    // after which the scroll listener stops requesting.
                    totalPageCount = mstarBasicResponseTemplateModelForStore.getTotalCount();
                    currSize += mstarBasicResponseTemplateModelForStore.getResult().getStoreLocationList().size();
                    storeLocationListLiveData.setValue(mstarBasicResponseTemplateModelForStore.getResult().getStoreLocationList());
                    webEngageHelper.trackStoreLocationList(mstarBasicResponseTemplateModelForStore.getResult().getStoreLocationList());


                } else if (mstarBasicResponseTemplateModelForStore != null && mstarBasicResponseTemplateModelForStore.getReason() != null
                        && mstarBasicResponseTemplateModelForStore.getReason().getReason_eng() != null) {
                    mCallback.hideLoader();
                    mCallback.showError(mstarBasicResponseTemplateModelForStore.getReason().getReason_eng());
                }

            } catch (IllegalStateException | com.google.gson.JsonSyntaxException exception) {
                mCallback.hideLoader();
                exception.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("gonLocationDataAvailable_StoreLocatorViewModel", exception.getMessage(), exception);
            }
        }
    }

    @Override
    public void handleResult(String data, int transId) {
        super.handleResult(data, transId);
        // Any store reply, even an empty one, allows the next page request again.
        if (transId == 90006) isLoadMore = true;
        if (!TextUtils.isEmpty(data)) {
            switch (transId) {
                case 50126:
                    parseCityFromPincode(data);
                    break;
                case 90006:
                    parseStoreLocations(data);
                    break;
                default:
                    break;
            }
        } else {
            // An empty reply is treated as a failure: refresh is offered and the id is kept for
            // cleanup to resend.
            mCallback.setRefreshEnabled(true);
            mCallback.hideLoader();
            mFailedTransactionId = transId;
        }
    }

    /**
     * Return the mutable store locator list.
     */
    public MutableLiveData<List<StoreLocationDataModel>> getStoreLocationLiveData() {
        return storeLocationListLiveData;
    }

    public void setup(StoreLocatorCallback callback, NetmedsPreferences preferences) {
        mCallback = callback;
        this.preferences = preferences;

        ConfigurationResponse configurationResponse = new Gson().fromJson(preferences.getConfiguration(),
                ConfigurationResponse.class);

        // A non-empty banner pincode wins; otherwise the configured default home pincode is used,
        // or an empty string when configuration lacks it, which skips the lookup below.
        pincode = (!preferences.getMorningStarPincodePincodeBanner().isEmpty() ?
                preferences.getMorningStarPincodePincodeBanner() :
                String.valueOf(configurationResponse != null && configurationResponse.getResult() != null &&
                        configurationResponse.getResult().getConfigDetails() != null &&
                        configurationResponse.getResult().getConfigDetails().getDefaultHomePincode() != null ?
                        configurationResponse.getResult().getConfigDetails().getDefaultHomePincode() : ""));
        if (pincode.length() > 0) {
            fetchStores(50126);
        }
    }

    /**
     * Fetch store locator details
     *
     * @param transId transaction for store ID
     */
    public void fetchStores(int transId) {
        // mCallback is dereferenced here, so setup must have run.
        if (mCallback.isNetworkAvailable()) {
            mCallback.showLoader();
            switch (transId) {
                case 50126:
                    MStarRequests.getInstance().getPincodeDetails(this, pincode, getTrinityApiUrl());
                    break;
                case 90006:
                    // Blocks further page loads until handleResult or onEvent sees 90006.
                    isLoadMore = false;
                    // district is set by parseCityFromPincode, so before that lookup succeeds it
                    // is null here; latitude and longitude are read from the callback at request
                    // time.
                    MStarRequests.getInstance().getStoreLocations(this, new StoreLocationRequest(district, mCallback.getUserLocation().latitude, mCallback.getUserLocation().longitude, pageIndex, pageSize));
                    break;
                default:
                    break;
            }
        } else {
            // Without a network retry is disabled and the id is kept, so cleanup can send the same
            // request later.
            mCallback.setRetryEnabled(false);
            mFailedTransactionId = transId;
        }
    }

    /**
     * @param mScrollView scroll data for pagination
     * @return listener that loads the next page once the bottom is reached
     */
    public ViewTreeObserver.OnScrollChangedListener createScrollListener(final NestedScrollView mScrollView) {
        return new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // The last child holds the scrolled content, and its bottom is compared with the
                // visible bottom edge.
                View view = mScrollView.getChildAt(mScrollView.getChildCount() - 1);
                int diff = (view.getBottom() - (mScrollView.getHeight() + mScrollView.getScrollY()));

                // Loads only at the exact bottom: content bottom 2000 with height 800 and scroll
                // 1200 gives diff 0.
                if (diff == 0) {
                    // Loads the next page only while fewer stores are loaded than the total and no
                    // page request is pending.
                    if (currSize < totalPageCount && isLoadMore) {
                        pageIndex += 1;
                        fetchStores(90006);
                    }
                }
            }
        };
    }

    /**
     * Re-enables retry and repeats the failed request, if any.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        // Retry is turned back on and refresh off before any resend, so the controls match the new
        // attempt.
        mCallback.setRetryEnabled(true);
        mCallback.setRefreshEnabled(false);
        // Zero means no failure was recorded, so nothing is resent.
        if (mFailedTransactionId > 0) {
            fetchStores(mFailedTransactionId);
        }
    }

    /**
     * @param eventTransactionId identifier of the failed request
     * @param error              Error Message
     */
    @Override
    public void onEvent(int eventTransactionId, String error) {
        super.onEvent(eventTransactionId, error);
        // Remembers which request failed so cleanup can resend it; for a store page it also
        // unblocks further paging.
        mFailedTransactionId = eventTransactionId;
        if (eventTransactionId == 90006) isLoadMore = true;
        mCallback.setRefreshEnabled(true);
        mCallback.hideLoader();
    }

    /**
     * The callback for the view model to use.
     */
    public interface StoreLocatorCallback {
        boolean isNetworkAvailable();

        void onCityResolved(String city, String pincode);

        void setRetryEnabled(boolean isEnabled);

        void setRefreshEnabled(boolean isEnabled);

        void showLoader();

        void hideLoader();

        void showError(String errorMessage);

        void onPincodeResolved();

        void setMessageVisible(boolean isVisible);

        LatLng getUserLocation();
    }
}

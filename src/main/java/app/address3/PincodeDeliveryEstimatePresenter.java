/*
 * Checks whether a product can be delivered to a pincode and when, and reports results through a
 * view callback. setup must run first, since every other method uses the callback, preferences,
 * product code and quantity it stores. checkPincode builds a one-item request and sends it through
 * the shared request singleton with id 155. The reply arrives in handleResult, which parses the
 * JSON and then either saves the pincode and shows the estimate, or shows an error with a retry.
 * onEvent also puts the view into its retry state.
 */
package app.address3;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DeliveryEstimateLineItem;
import com.obretia.netmeds.base.model.DeliveryEstimatePinCodeResult;
import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DeliveryEstimateResponse;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

import java.util.ArrayList;
import java.util.List;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.delivery.PincodeDeliveryView;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;

public class PincodeDeliveryEstimatePresenter extends CountdownViewModel {
    private PincodeDeliveryView callBack;
    private int productCode;
    private int selectedQuantity;
    private NetmedsPreferences basePreference;
    private final WebEngageHelper webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);

    public PincodeDeliveryEstimatePresenter(Application application) {
        super(application);
    }

    /**
     * Builds a request with a single line item: the product code as a string and the selected
     * quantity. Both routing flags are false, and the pincode is read from the view at call time.
     */
    private DeliveryEstimateRequest buildDeliveryEstimateRequest() {
        DeliveryEstimateRequest deliveryEstimateRequest = new DeliveryEstimateRequest();
        deliveryEstimateRequest.setCallingToRoute(Boolean.FALSE);
        deliveryEstimateRequest.setDoNotSplit(Boolean.FALSE);
        deliveryEstimateRequest.setPincode(callBack.getPincode());
        List<DeliveryEstimateLineItem> deliveryEstimateLineItems = new ArrayList<>();
        DeliveryEstimateLineItem deliveryEstimateLineItem = new DeliveryEstimateLineItem();
        deliveryEstimateLineItem.setItemcode(String.valueOf(productCode));
        deliveryEstimateLineItem.setQty(selectedQuantity);
        deliveryEstimateLineItems.add(deliveryEstimateLineItem);
        deliveryEstimateRequest.setLstdrug(deliveryEstimateLineItems);
        return deliveryEstimateRequest;
    }

    private void refreshView() {
        callBack.showLoading();
        callBack.hideLoading();
    }

    /**
     * Success needs a true status, a non-empty pincode result list with product details, and an
     * aStatus equal to the localized ok text, ignoring case. For product code 123, the details map
     * is read under the key "123" and its first entry is used. If that entry is absent,
     * productDetail is null and the estimate is still shown.
     */
    private void handleEstimateResponse(String requestOutput) {
        if (!TextUtils.isEmpty(requestOutput)) {
            try {
                DeliveryEstimateResponse deliveryEstimateResponse = new Gson().fromJson(requestOutput, DeliveryEstimateResponse.class);
                if (deliveryEstimateResponse != null && deliveryEstimateResponse.getStatus() && deliveryEstimateResponse.getResult() != null
                        && deliveryEstimateResponse.getResult().getPinCodeResultList() != null
                        && deliveryEstimateResponse.getResult().getPinCodeResultList().size() > 0
                        && deliveryEstimateResponse.getResult().getPinCodeResultList().get(0) != null
                        && deliveryEstimateResponse.getResult().getPinCodeResultList().get(0).getProductDetails() != null
                        && getAppContext().getResources().getString(ResourceIds.text_ok).equalsIgnoreCase(deliveryEstimateResponse.getResult().getaStatus())) {
                    ArrayList<DeliveryEstimateProductDetail> productDetailArrayList = ((deliveryEstimateResponse.getResult()
                            .getPinCodeResultList().get(0)).getProductDetails().get(String.valueOf(productCode)));
                    DeliveryEstimateProductDetail productDetail = null;
                    if (productDetailArrayList != null && productDetailArrayList.size() > 0) {
                        productDetail = productDetailArrayList.get(0);
                    }
                    PincodeDeliveryEstimate pincodeDeliveryEstimate = deliveryEstimateResponse.getResult()
                            .getPinCodeResultList().get(0).getDeliveryEstimate();
                    // The pincode is saved to preferences only after a successful estimate. It is
                    // also copied onto the estimate, so tracking and display carry it.
                    basePreference.setPinCode(callBack.getPincode());
                    pincodeDeliveryEstimate.setPincode(callBack.getPincode());
                    webEngageHelper.trackDeliveryExpectedPincode(pincodeDeliveryEstimate);
                    callBack.showEstimate(true, productDetail, pincodeDeliveryEstimate);
                } else if (deliveryEstimateResponse != null && deliveryEstimateResponse.getResult() != null
                        && !TextUtils.isEmpty(deliveryEstimateResponse.getResult().getaStatus())
                        && deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData() != null
                        && !TextUtils.isEmpty(deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData().getSpecialMessage())) {
                    callBack.onRetry();
                    callBack.showError(deliveryEstimateResponse.getResult().getaStatus(),
                            deliveryEstimateResponse.getResult().getDeliveryEstimateAdditionalData().getSpecialMessage());
                }
            } catch (JsonSyntaxException | IllegalStateException e) {
                // Malformed JSON, or JSON whose shape does not fit the response class, puts the
                // view into retry and is logged to the crash reporter.
                e.printStackTrace();
                callBack.onRetry();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PincodeCheckPopupDialog", e.getMessage(), e);
            }
        } else {
            callBack.onRetry();
        }
    }

    private void requestDeliveryEstimate(int requestId) {
        callBack.onCheckPincode();
        // When the pincode is not serviceable, no network call is made and the view goes straight
        // to retry.
        if (callBack.isServiceable()) {
            // 155 is the delivery estimate request id
            if (requestId == 155) {
                // If the configuration names a delivery date API, that value plus a trailing slash
                // is passed as the third argument; otherwise an empty string is passed.
                ConfigurationResponse configurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
                MStarRequests.getInstance().fetchDeliveryEstimation(this,
                        buildDeliveryEstimateRequest(), configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getDeliveryDateApi()) ? configurationResponse.getResult().getConfigDetails().getDeliveryDateApi() + "/" : "");
            }
        } else {
            callBack.onRetry();
        }
    }

    @Override
    public void handleResult(String requestOutput, int requestId) {
        // The base class handles every result first. Only id 155, the id sent from
        // requestDeliveryEstimate, is processed here.
        super.handleResult(requestOutput, requestId);
        if (requestId == 155) {
            handleEstimateResponse(requestOutput);
        }
    }

    public void onCloseClicked() {
        callBack.clearEstimate();
    }

    public void setup(PincodeDeliveryView pincodeCheckCallback, NetmedsPreferences basePreference, int productCode, int quantity) {
        this.callBack = pincodeCheckCallback;
        this.basePreference = basePreference;
        this.productCode = productCode;
        this.selectedQuantity = quantity;
        refreshView();
    }

    /**
     * A request is sent only when isPincodeValid returns false; otherwise the call does nothing.
     */
    public void checkPincode() {
        if (!callBack.isPincodeValid()) {
            requestDeliveryEstimate(155);
        }
    }

    @Override
    public void onEvent(int requestId, String requestOutput) {
        // After the base class handles it, every event, whatever its id, puts the view into retry
        // and notifies it of a pincode change.
        super.onEvent(requestId, requestOutput);
        callBack.onRetry();
        callBack.onPincodeChanged();
    }
}

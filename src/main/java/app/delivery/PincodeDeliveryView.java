/*
 * Contract for the pincode entry view: loading and estimate display, showError with a code and
 * description, queries for the entered pincode, its validity and serviceability, and retry and
 * check actions.
 */
package app.delivery;

import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

/* Contract for the pincode delivery input UI and its interactions */
public interface PincodeDeliveryView {

    void showLoading();

    void hideLoading();

    void clearEstimate();

    void onPincodeChanged();

    void showError(String errorCode, String description);

    void showEstimate(boolean isUnavailable, DeliveryEstimateProductDetail base, PincodeDeliveryEstimate delivery);

    String getPincode();

    boolean isPincodeValid();

    boolean isServiceable();

    void onRetry();

    void onCheckPincode();
}

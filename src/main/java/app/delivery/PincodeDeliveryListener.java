/*
 * Callback contract of six methods: a loaded estimate with its product detail, changes in service
 * availability, failures carrying code, title and description, plus reset, shown and dismissed
 * events.
 */
package app.delivery;

import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

/* Listener for pincode delivery estimation results and state */
public interface PincodeDeliveryListener {
    void onEstimateLoaded(DeliveryEstimateProductDetail base, PincodeDeliveryEstimate delivery);

    void onServiceAvailabilityChanged(boolean isAvailable);

    void onEstimateFailed(String errorCode, String title, String description);

    void onReset();

    void onShown();

    void onDismissed();
}

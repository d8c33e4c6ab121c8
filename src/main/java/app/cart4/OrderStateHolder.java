/*
 * Keeps order-flow state in two places. A lazily created OrderStateHolder instance holds the M2
 * order, pay-now, retry and first-open flags, while static fields hold the customer and billing
 * addresses and the prescription id list, shared without any instance. getInstance builds the one
 * instance on first use and later calls return it, so instance flags persist across callers. Prime
 * membership and the alternate-cart flag are not stored here but read from CheckoutStateHolder on
 * each call.
 */
package app.cart4;

import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarUploadPrescription;

import java.util.ArrayList;

public class OrderStateHolder {
    private static OrderStateHolder helper;
    private int m2MethodCartId;
    private static MStarAddressModel mCustomerAddress = new MStarAddressModel();
    private static MStarAddressModel mCustomerBillingAddress = new MStarAddressModel();
    private ArrayList<MStarUploadPrescription> m2PrescriptionList = new ArrayList<>();
    private boolean isM2Order = false;
    private boolean isPrescriptionUploaded = false;
    private boolean isPaynowinitated = false;
    private boolean isAppOpenForFirstTime = false;
    private boolean isRetry = false;
    private boolean isPayNow = false;
    // Keeps the customer id off Algolia search requests when true; nothing in the app sets it, so it stays false.
    private boolean isAnalyticsDisabled = false;

    /**
     * Creates the instance only when helper is still null; no method here sets helper back to
     * null, so later calls return the first instance.
     */
    public static OrderStateHolder getInstance() {
        if (helper == null) {
            helper = new OrderStateHolder();
        }
        return helper;
    }

    /**
     * Only the M2 flag and the customer address go back to defaults. The billing address, pay-now,
     * retry and prescription flags and the prescription ids keep their values.
     */
    public void reset() {
        isM2Order = false;
        mCustomerAddress = new MStarAddressModel();
    }

    public static void setCustomerAddress(MStarAddressModel address) {
        mCustomerAddress = address;
    }

    public static void setCustomerBillingAddress(MStarAddressModel address) {
        mCustomerBillingAddress = address;
    }

    public boolean isAnalyticsDisabled() {
        return isAnalyticsDisabled;
    }

    public boolean isAppOpenForFirstTime() {
        return isAppOpenForFirstTime;
    }

    public boolean isM2Order() {
        return isM2Order;
    }

    public boolean isPayNow() {
        return isPayNow;
    }

    public boolean isPaynowinitated() {
        return isPaynowinitated;
    }

    public boolean isRetry() {
        return isRetry;
    }

    public void setAppOpenForFirstTime(boolean appOpenForFirstTime) {
        isAppOpenForFirstTime = appOpenForFirstTime;
    }

    public void setM2Order(boolean m2Order) {
        isM2Order = m2Order;
    }

    public void setPayNow(boolean payNow) {
        isPayNow = payNow;
    }

    public void setPaynowinitated(boolean paynowinitated) {
        isPaynowinitated = paynowinitated;
    }

    public void setRetry(boolean retry) {
        isRetry = retry;
    }

    // Prescription ids attached during a subscription checkout, shared with the order.
    private static final ArrayList<String> prescriptionIds = new ArrayList<>();

    /**
     * Returns the final list itself, so callers add ids in place; reset() does not clear it.
     */
    public static ArrayList<String> getPrescriptionIds() {
        return prescriptionIds;
    }

    // Prime membership and the alternate cart are kept in CheckoutStateHolder.
    public boolean isPrimeMember() {
        return CheckoutStateHolder.isPrime();
    }

    public boolean isAlternateCartEnabled() {
        return CheckoutStateHolder.isCartSwitched();
    }
}

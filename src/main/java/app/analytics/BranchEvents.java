/*
 * Sends Branch purchase and account events. Purchases carry the order revenue in INR, the order
 * number as transaction id, and custom properties for the first-order flag, order type and a
 * reformatted app version. trackPurchase picks the event from the channel type, adds a second
 * event when the order is the customer's first, and sends a separate event for beauty items.
 * trackLoginOrRegistration logs a login or a registration keyed by customer id. The three private
 * senders differ only in whether the event is named by a string or a standard type, and in whether
 * the installer source is attached. Both public methods catch exceptions and log them to
 * Crashlytics instead of throwing to the caller.
 */
package app.analytics;

import android.content.Context;

import app.resources2.CommonUtils;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarCustomerDetails;

import io.branch.indexing.BranchUniversalObject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;
import io.branch.referral.util.CurrencyType;

/**
 * Sends Branch.io events: standard purchase, named consultation/diagnostic variants,
 * first-order variants, beauty purchases, and login/registration.
 * */
public final class BranchEvents {

    public static final BranchEvents instance = new BranchEvents();

    /**
     * Custom event names. The first-order names are sent in addition to the per-channel event, not
     * instead of it.
     */
    private static final String EVENT_NAME_FIRST_CONSULTATION_PURCHASE = "First Consultation Purchase";
    private static final String EVENT_NAME_CONSULTATION_PURCHASE = "Consultation Purchase";
    private static final String EVENT_NAME_FIRST_DIAGNOSTIC_PURCHASE = "First Diagnostic Purchase";
    private static final String EVENT_NAME_DIAGNOSTIC_PURCHASE = "Diagnostic Purchase";
    private static final String EVENT_NAME_PURCHASE_BEAUTY = "Purchase Beauty";

    /**
     * Values sent in the isFirstOrder custom property.
     */
    private static final String TRUE = "True";
    private static final String FALSE = "False";
    /**
     * Channel types that trackPurchase compares against by exact, case-sensitive equality to
     * select consultation or diagnostic events.
     */
    private static final String FROM_CONSULTATION = "from consultation";
    private static final String FROM_DIAGNOSTIC = "from diagnostic";
    /**
     * Marks that no custom channel matched; it selects the standard PURCHASE event and is not sent
     * as a name itself.
     */
    private static final String STANDARD_PURCHASE_EVENT = "purchase";

    private BranchEvents() {
    }

    /**
     * Logs an event under a custom name string; it is used for consultation, diagnostic,
     * first-order and beauty purchases. The raw List cast lets a list of any BranchUniversalObject
     * subtype be handed to addContentItems.
     */
    private void sendNamedPurchaseEvent(Context context, String eventName, String customerID,
                                        String isFirstOrder, List<? extends BranchUniversalObject> branchUniversalObject,
                                        Double totalAmount, String orderNumber, String consultOrderType,
                                        String lCustomVersionName) {
        new BranchEvent(eventName)
                .setRevenue(totalAmount)
                .setCurrency(CurrencyType.INR)
                .setTransactionID(orderNumber)
                .addCustomDataProperty("isFirstOrder", isFirstOrder)
                .addCustomDataProperty("OrderType", consultOrderType)
                .addCustomDataProperty("CustomAppVersion", lCustomVersionName)
                .addContentItems((List) branchUniversalObject)
                .logEvent(context);
    }

    /**
     * Logs the standard PURCHASE event with the same properties as the named sender. It is the
     * only sender that also attaches the installer package from CommonUtils.getInstallerSource.
     */
    private void sendPurchaseEvent(Context context, BRANCH_STANDARD_EVENT purchaseEventType, String customerID,
                                   String isFirstOrder, List<? extends BranchUniversalObject> branchUniversalObject,
                                   Double totalAmount, String orderNumber, String consultOrderType,
                                   String lCustomVersionName) {
        new BranchEvent(purchaseEventType)
                .setRevenue(totalAmount)
                .setCurrency(CurrencyType.INR)
                .setTransactionID(orderNumber)
                .addCustomDataProperty("isFirstOrder", isFirstOrder)
                .addCustomDataProperty("OrderType", consultOrderType)
                .addCustomDataProperty("CustomAppVersion", lCustomVersionName)
                .addCustomDataProperty("installer_package", CommonUtils.getInstallerSource(context))
                .addContentItems((List) branchUniversalObject)
                .logEvent(context);
    }

    /**
     * Same properties as the named sender, but with a standard event type. trackPurchase uses it
     * with INITIATE_PURCHASE for first orders that are neither consultation nor diagnostic.
     */
    private void sendInitiatePurchaseEvent(Context context, BRANCH_STANDARD_EVENT branchEventType, String customerID,
                                           String isFirstOrder, List<? extends BranchUniversalObject> branchUniversalObject,
                                           Double totalAmount, String orderNumber, String consultOrderType,
                                           String lCustomVersionName) {
        new BranchEvent(branchEventType)
                .setRevenue(totalAmount)
                .setCurrency(CurrencyType.INR)
                .setTransactionID(orderNumber)
                .addCustomDataProperty("isFirstOrder", isFirstOrder)
                .addCustomDataProperty("OrderType", consultOrderType)
                .addCustomDataProperty("CustomAppVersion", lCustomVersionName)
                .addContentItems((List) branchUniversalObject)
                .logEvent(context);
    }


    /**
     * Builds the shared values once: the first-order flag, the customer id and the version name.
     * It then sends the channel event, the optional first-order event and the optional beauty
     * event in that order.
     */
    public void trackPurchase(Context context, NetmedsPreferences preference, List<? extends BranchUniversalObject> branchUniversalObject, Double totalAmount, String orderNumber, String isFirstOrder, String consultOrderType, String channelType, Double beautyTransactional, List<? extends BranchUniversalObject> beautyBranchUniversalObject) {
        try {
            String customerID;
            // Only the exact string "Y" counts as a first order; null, "y" or any other value
            // gives "False".
            String lFirstOrder = isFirstOrder != null && isFirstOrder.equals("Y") ? TRUE : FALSE;
            MStarCustomerDetails customerDetails = new Gson().fromJson(preference.getCustomerDetails(), MStarCustomerDetails.class);
            if (customerDetails != null) {
                customerID = String.valueOf(customerDetails.getId()).toString();
            } else {
                // With no stored details the id is empty, and the events below still fire.
                customerID = "";
            }

            String branchEventName = STANDARD_PURCHASE_EVENT;
            // Intrinsics.areEqual is a null-safe equality check, so a null channelType falls
            // through to the standard purchase event.
            if (Intrinsics.areEqual(channelType, FROM_CONSULTATION)) {
                branchEventName = EVENT_NAME_CONSULTATION_PURCHASE;
            } else if (Intrinsics.areEqual(channelType, FROM_DIAGNOSTIC)) {
                branchEventName = EVENT_NAME_DIAGNOSTIC_PURCHASE;
            }
            // Replaces " v" with "_", e.g. "Shop v4.2" becomes "Shop_4.2".
            String lCustomVersionName = CommonUtils.getVersionName(context).replace(" v", "_");

            if (Intrinsics.areEqual(branchEventName, STANDARD_PURCHASE_EVENT)) {
                sendPurchaseEvent(context, BRANCH_STANDARD_EVENT.PURCHASE, customerID, lFirstOrder, branchUniversalObject,
                        totalAmount, orderNumber, consultOrderType, lCustomVersionName);
            } else {
                sendNamedPurchaseEvent(context, branchEventName, customerID, lFirstOrder, branchUniversalObject,
                        totalAmount, orderNumber, consultOrderType, lCustomVersionName);
            }

            // Example: with isFirstOrder "Y" and channel "from consultation", "Consultation
            // Purchase" is logged and then "First Consultation Purchase". With a null channel,
            // PURCHASE is logged and then INITIATE_PURCHASE.
            if (Intrinsics.areEqual(lFirstOrder, TRUE)) {
                if (Intrinsics.areEqual(channelType, FROM_CONSULTATION)) {
                    sendNamedPurchaseEvent(context, EVENT_NAME_FIRST_CONSULTATION_PURCHASE, customerID, lFirstOrder, branchUniversalObject,
                            totalAmount, orderNumber, consultOrderType, lCustomVersionName);
                } else if (Intrinsics.areEqual(channelType, FROM_DIAGNOSTIC)) {
                    sendNamedPurchaseEvent(context, EVENT_NAME_FIRST_DIAGNOSTIC_PURCHASE, customerID, lFirstOrder, branchUniversalObject,
                            totalAmount, orderNumber, consultOrderType, lCustomVersionName);
                } else {
                    sendInitiatePurchaseEvent(context, BRANCH_STANDARD_EVENT.INITIATE_PURCHASE, customerID, lFirstOrder, branchUniversalObject,
                            totalAmount, orderNumber, consultOrderType, lCustomVersionName);
                }

            }

            // Beauty purchase event fires only when beauty items are present.
            if (beautyBranchUniversalObject != null && !beautyBranchUniversalObject.isEmpty()) {
                // Uses beautyTransactional as revenue and only the beauty items, but the same
                // order number, first-order flag and order type as the main event.
                sendNamedPurchaseEvent(context, EVENT_NAME_PURCHASE_BEAUTY, customerID,
                        lFirstOrder, beautyBranchUniversalObject,
                        beautyTransactional, orderNumber,
                        consultOrderType, lCustomVersionName);
            }
        } catch (Exception e) {
            // Events logged before a failure stay sent; the error is recorded under
            // "commerceBranchEvent" and swallowed.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commerceBranchEvent", e.getMessage(), e);
        }
    }

    /**
     * Logs COMPLETE_REGISTRATION when isRegister is true and LOGIN otherwise. The customer id is
     * the transaction id, and it is empty when no details are stored.
     */
    public void trackLoginOrRegistration(Context context, NetmedsPreferences basePreference, boolean isRegister) {
        try {
            MStarCustomerDetails customerDetails = new Gson().fromJson(basePreference.getCustomerDetails(), MStarCustomerDetails.class);
            String customerID = "";
            if (customerDetails != null) {
                customerID = String.valueOf(customerDetails.getId()).toString();
            }
            new BranchEvent(isRegister ? BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION : BRANCH_STANDARD_EVENT.LOGIN)
                    .setTransactionID(customerID)
                    .logEvent(context);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("loginAndRegistrationBranchEvent", e.getMessage(), e);
        }
    }

}

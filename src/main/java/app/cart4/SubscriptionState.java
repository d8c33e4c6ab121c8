/*
 * Holds subscription and refill order state in one process-wide instance that screens read and
 * write through plain getters and setters. getInstance creates it lazily and setInstance swaps it
 * out. With isM2Order, the edit, create-new-fill and subscription flags decide whether
 * OrderMedicineFlow reports the order-medicine flow. SubscriptionViewModel writes the current and
 * next delivery dates and the edit order response here, and reads the issue interval count when it
 * creates a subscription.
 */
package app.cart4;

import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarProductDetails;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionState {
    /**
     * Getter for the flag written by setFromSubscriptionMostSellingViewAll; false until set, as
     * the primitive field has no initializer.
     */
    public boolean getFromSubscriptionMostSellingViewAll() {
        return isFromSubscriptionMostSellingViewAll;
    }

    /**
     * Reads isThisIssueOrder, written by setThisIssueOrder; false by default.
     */
    public boolean getThisIssueOrder() {
        return isThisIssueOrder;
    }

    // Keeps Algolia personalisation off when true; nothing in the app sets it, so it stays false.
    private boolean isPersonalizationDisabled = false;

    public boolean isPersonalizationDisabled() {
        return isPersonalizationDisabled;
    }

    private String cartItemResponse="";
    /**
     * List positions kept across screens; both start at 0 and change only through their setters.
     */
    private int recyclerViewPosition=0, tabPosition=0;
    /**
     * Backing field for the shared instance; null until getInstance or setInstance runs.
     */
    private static SubscriptionState helper;
    /**
     * Configuration response kept as passed to setSubscriptionConfig; null until set.
     */
    private ConfigurationResponse subscriptionConfig;
    /**
     * Primitive flags, all false by default; subscriptionFlag feeds
     * OrderMedicineFlow.isInOrderMedicineFlow.
     */
    private boolean subscriptionFlag=false,subscriptionPromocodeApplied=false, orderSuccessFalg=false, lastMonthIssueOrderFlag=false, editorderquantityflag=false, primaryOrderFlag=false, isThisIssueOrder=false,uploadPrescription=false, isSubscriptionCartAdded, isFromSubscriptionMostSellingViewAll ;
    /**
     * Both lists start empty and non-null, but their setters store whatever reference is passed,
     * including null, and the getters return the live list, so callers share it and can change it.
     */
    private List<MStarProductDetails> productDetailsList = new ArrayList<>(),cartUpdateButtonArray = new ArrayList<>();
    /**
     * Order and delivery texts, all null until a setter runs; SubscriptionViewModel stores the
     * next delivery as a two-digit day, a short month name and the year.
     */
    private String orderId,issueId,nextDeliveryIntervalDate,currentDeliveryDate,editOrderResponse,issueOrderDate;
    private String SubscriptionThisIssue;
    private Integer customerId;
    /**
     * Boxed, so setSubscriptionCartId also accepts null; starts at 0.
     */
    private Integer SubscriptionCartId =0;
    /**
     * Issue interval count; SubscriptionViewModel sends it in the create request and in its
     * success tracking.
     */
    private int NoOfIssueInterval =0;

    private boolean SubscriptionIssueOrderProductDetailFlag = false;

    private String editOrderRequest;
    /**
     * isSubscriptionEdit and createNewFillFlag also feed OrderMedicineFlow.isInOrderMedicineFlow;
     * if either is true, that flow is reported.
     */
    private boolean isRefillSubscription = false,  isPayNowSubscription = false, isSubscriptionEdit = false,createNewFillFlag=false, isNewUserCreateNewFill=false;

    /**
     * Replaces the shared instance; passing null makes the next getInstance call build a new one.
     */
    public static void setInstance(SubscriptionState subscriptionState) {helper = subscriptionState;}

    /**
     * Creates the instance on first use and returns that same object afterwards, until setInstance
     * replaces it.
     */
    public static SubscriptionState getInstance() {
        if (helper == null) {
            helper = new SubscriptionState();
        }
        return helper;
    }
    /**
     * Returns the live list, not a copy.
     */
    public List<MStarProductDetails> getCartUpdateButtonArray() { return cartUpdateButtonArray; }
    public String getCurrentDeliveryDate() { return currentDeliveryDate; }
    public String getEditOrderResponse() { return editOrderResponse; }
    public void setCartUpdateButtonArray(List<MStarProductDetails> cartUpdateButtonArray) { this.cartUpdateButtonArray = cartUpdateButtonArray; }
    public void setCurrentDeliveryDate(String currentDeliveryDate) { this.currentDeliveryDate = currentDeliveryDate; }
    public void setEditOrderResponse(String editOrderResponse) { this.editOrderResponse = editOrderResponse; }
    public void setEditOrderQuantityFlag(boolean editorderquantityflag) {this.editorderquantityflag = editorderquantityflag;}
    public void setFromSubscriptionMostSellingViewAll(boolean isFromSubscriptionMostSellingViewAll) { this.isFromSubscriptionMostSellingViewAll = isFromSubscriptionMostSellingViewAll; }
    public void setIssueId(String issueId) { this.issueId = issueId; }
    public void setIssueOrderDate(String issueOrderDate) { this.issueOrderDate = issueOrderDate; }
    public void setLastMonthIssueOrderFlag(boolean lastMonthIssueOrderFlag) {this.lastMonthIssueOrderFlag = lastMonthIssueOrderFlag;}
    public void setNextDeliveryIntervalDate(String nextDeliveryIntervalDate) { this.nextDeliveryIntervalDate=nextDeliveryIntervalDate; }
    public void setNoOfIssueInterval(int totalValue) { NoOfIssueInterval =totalValue; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setOrderSuccessFlag(boolean orderSuccessFalg) {this.orderSuccessFalg = orderSuccessFalg; }
    public void setPayNowSubscription(boolean isPayNowSubscription) { this.isPayNowSubscription = isPayNowSubscription; }
    public void setProductDetailsList(List<MStarProductDetails> productDetailsList) { this.productDetailsList = productDetailsList; }
    public void setRecyclerViewPosition(int recyclerViewPosition) { this.recyclerViewPosition = recyclerViewPosition; }
    public void setRefillSubscription(boolean isRefillSubscription) { this.isRefillSubscription = isRefillSubscription; }
    public void setSubscriptionCartAdded(boolean subscriptionCartAdded) { isSubscriptionCartAdded = subscriptionCartAdded;
    }
    public void setSubscriptionCartId(Integer subscriptionCartId) {
        SubscriptionCartId =subscriptionCartId; }
    public void setSubscriptionConfig(ConfigurationResponse subscriptionDeliverResponse) {this.subscriptionConfig = subscriptionDeliverResponse;}
    public void setSubscriptionEdit(boolean subscriptionEdit) { isSubscriptionEdit = subscriptionEdit; }
    public void setSubscriptionFlag(boolean isFromSubscriptionFlow) { subscriptionFlag = isFromSubscriptionFlow; }
    public void setSubscriptionIssueOrderProductDetailFlag(boolean subscriptionIssueOrderProductDetailFlag) {SubscriptionIssueOrderProductDetailFlag = subscriptionIssueOrderProductDetailFlag;}
    public void setSubscriptionThisIssue(String subscriptionThisIssue) { SubscriptionThisIssue = subscriptionThisIssue;  }
    public void setTabPosition(int tabPosition) {this.tabPosition = tabPosition;}
    public void setThisIssueOrder(boolean thisIssueOrder) { isThisIssueOrder = thisIssueOrder; }
    public void setUploadPrescription(boolean uploadPrescription) { this.uploadPrescription = uploadPrescription; }


    public String getIssueId() { return issueId ; }
    public String getIssueOrderDate() { return issueOrderDate; }
    public boolean getLastMonthIssueOrderFlag() {return lastMonthIssueOrderFlag; }
    public String getNextDeliveryIntervalDate() { return nextDeliveryIntervalDate; }
    public int getNoOfIssueInterval() { return NoOfIssueInterval; }
    public String getOrderId() { return orderId; }
    public boolean getOrderSuccessFlag() { return orderSuccessFalg; }
    public boolean getPayNowSubscription() { return isPayNowSubscription; }
    public List<MStarProductDetails> getProductDetailsList() { return productDetailsList; }
    public int getRecyclerViewPosition() { return recyclerViewPosition; }
    /**
     * Can return null when null was set, so unboxing it needs a check; hasSubscriptionCartId
     * performs one.
     */
    public Integer getSubscriptionCartId() { return SubscriptionCartId; }
    public ConfigurationResponse getSubscriptionConfig() { return this.subscriptionConfig; }
    public String getSubscriptionThisIssue() { return SubscriptionThisIssue; }
    public int getTabPosition() {return tabPosition;}
    public boolean getCreateNewFillFlag(){
        return createNewFillFlag;
    }
    public void setCreateNewFillFlag(boolean createNewFillFlag){this.createNewFillFlag=createNewFillFlag;}
    public boolean getSubscriptionCartAdded() {return isSubscriptionCartAdded;}
    public boolean getSubscriptionEdit() { return isSubscriptionEdit; }
    public boolean getSubscriptionFlag(){
        return subscriptionFlag;
    }

    // Ids of the subscription and of the delivery being paid for; null until set.
    private String subscriptionId;
    private String deliveryId;

    public String getSubscriptionId() { return subscriptionId; }
    public void setSubscriptionId(String subscriptionId) { this.subscriptionId = subscriptionId; }
    public void setDeliveryId(String deliveryId) { this.deliveryId = deliveryId; }
    // A refill of an existing subscription.
    public boolean isRefillSubscription() { return isRefillSubscription; }
    // The subscription's cart; 0 or null when it has none yet.
    public boolean hasSubscriptionCartId() { return SubscriptionCartId != null && SubscriptionCartId > 0; }

    // Set when the refill interval of the subscription was changed; cleared with the order session.
    private boolean refillIntervalChanged;
    public void setRefillIntervalChanged(boolean refillIntervalChanged) { this.refillIntervalChanged = refillIntervalChanged; }

    // Read by the order review screen (default payment method for the cart address update, plan
    // and payment texts); nothing in the app sets them, so they keep their defaults.
    private int paymentMethodId;
    private String planType;
    private String sessionId;
    /**
     * The defaults are 0 for the payment method id and null for both strings, so readers must
     * handle null text.
     */
    public int getPaymentMethodId() { return paymentMethodId; }
    public String getPlanType() { return planType; }
    public String getSessionId() { return sessionId; }
}

/*
 * Holds shared cart, checkout, payment and order state in static fields of CheckoutStateHolder, so
 * any caller in the process reads and writes one copy without passing objects around. Most members
 * are one-line getters and setters over those fields. A few derive their answer instead:
 * hasOrderCart from the order cart id, isPrimeInCart from the Prime plan text and isCodRestricted
 * from the cash-on-delivery flag. setDeliveryEstimateResponse fills two fields at once, which is
 * how getSplitInfo gets its value. clear() puts the cart, applied cash, coupon and voucher fields
 * back to their starting values before a new checkout. Whether the order was placed is kept in the
 * preferences object that Koin resolves, through setCheckoutState and isOrderPlaced, not in a
 * field here.
 */
package app.cart4;

import app.analytics.NetmedsPreferences;
import com.obretia.netmeds.base.model.AppliedVoucher;
import com.obretia.netmeds.base.model.DrugDetail;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;
import com.obretia.netmeds.base.model.MstarOrderTrackDetail;
import com.obretia.netmeds.base.model.PrimeBanner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Every field and method is static and no instance is needed, so the values live as long as the
 * loaded class and are shared by all callers. Setters store the reference they are given and
 * getters return the stored reference, with no copying of lists, maps or models.
 */
public class CheckoutStateHolder {
    /**
     * Public and assigned directly by callers. Unlike most string fields here it has no
     * initializer, so it is null until first written, and clear() does not touch it.
     */
    public static String selectedAddressId;
    /**
     * Public like selectedAddressId but starts as an empty string; clear() leaves this field and
     * orderSource as they are.
     */
    public static String paymentMethod = "";
    public static String orderSource = "";
    public static boolean isGuestCheckout = false;
    // Times the home pin-code sheet detected the location; the sheet hides that option past the limit.
    public static int homeLocationAccessCount = 0;
    // Deep link held by the pin-code sheet when it opens sign-in; null until set.
    public static String pendingDeepLink;

    private static boolean ProductDetailReloadCart;
    private static String bundleSkuId;
    private static boolean reloadCart;
    /**
     * Null until setCartLineItems runs, and clear() sets it back to null, so code reading
     * getCartLineItems must allow for null rather than an empty list.
     */
    private static List<MStarProductDetails> cartLineItems;
    /**
     * Same lifecycle as cartLineItems: null at start, set by setCartDetails, returned to null by
     * clear().
     */
    private static MStarCartDetails cartDetails;
    private static boolean reloadTotalInformation;
    /**
     * Starts as an empty MStarAddressModel, so getAddressModel returns a non-null object until
     * setAddressModel is handed null. clear() keeps it, as it keeps customerBillingAddress on the
     * next line.
     */
    private static MStarAddressModel addressModel = new MStarAddressModel();
    private static MStarAddressModel customerBillingAddress = new MStarAddressModel();
    private static String sigup_method = "";
    private static boolean PromoCodeDialoguePop;
    private static String cancel_reason = "";
    private static String single_address = "";
    /**
     * Starts as an empty list that clear() empties in place rather than replacing, so a reference
     * taken earlier from getMStarProductDetails sees the removal too.
     */
    private static List<MStarProductDetails> mStarProductDetails = new ArrayList<>();
    private static List<MstarBanner> mstarBanners = new ArrayList<>();
    /**
     * Starts empty. setPrimeBanner replaces the whole list, so a list fetched before that call
     * keeps the old banners.
     */
    private static List<PrimeBanner> primeBanner = new ArrayList<>();
    /**
     * Like primeBanner: starts as an empty list and is replaced wholesale by setTrackDetails,
     * which may also store null.
     */
    private static List<MstarOrderTrackDetail> trackDetails = new ArrayList<>();
    private static int EHR_USER_ID = 0;
    private static boolean isPrescriptionOrder;
    private static boolean isNMSCashApplied = false;
    private static boolean isJioMartCashApplied = false;
    private static boolean isNMSSuperCashApplied = false;
    private static String inCompleteOrderId = "";
    private static boolean isExternalDoctor;
    private static boolean isConsultationAddNewUser;
    /**
     * Reset to false by clear(), together with voucherCode, couponCode and appliedVoucherList.
     */
    private static boolean isVoucherApplied = false;
    private static String couponCode = "";
    private static boolean isIncompleteOrder;
    private static String prescriptionItems = "";
    /**
     * Starts as the text NA, not empty or null, and clear() restores NA, so a check for the reset
     * value compares with NA. setShipmentSelectedOption stores any string, null included.
     */
    private static String shipmentSelectedOption = "NA";
    /**
     * The money amounts on the next lines are plain doubles starting at 0. clear() zeroes
     * totalAmount and the three applied amounts but leaves availableNMSCash at its last value.
     */
    private static double totalAmount = 0;
    private static double availableNMSCash = 0;
    private static double appliedNMSCash = 0;
    private static double appliedMAHACash = 0;
    private static double appliedNMSSuperCash = 0;
    /**
     * Public and also reached through isPaymentPending() and setPaymentPending(), so direct writes
     * and the accessors act on the same flag; clear() leaves it.
     */
    public static boolean isPaymentPending;
    /**
     * Starts true, unlike the other boolean fields here. It is likewise public beside its getter
     * and setter, and clear() does not reset it.
     */
    public static boolean isAnalyticsEnabled = true;
    /**
     * Null at start and set back to null by clear(); setAppliedVoucherList stores the caller's
     * list itself.
     */
    private static List<AppliedVoucher> appliedVoucherList;
    private static final boolean isPaymentFromRetry = false;
    private static boolean isM2PaymentDeeplink;
    private static String voucherCode = "";
    private static boolean isJusPayCustomerCreated;
    private static boolean isPayAndEditM2Order;
    private static boolean isPrescriptionUploaded = false;
    private static boolean m2ChangeToM1;
    private static boolean isCartSwitched;
    private static int bundleCount = 1;
    private static double nmsWalletAmount = 0;
    /**
     * Starts as an empty string and keeps its value across clear(); setDeliveryPinCode and
     * getDeliveryPinCode are its only accessors.
     */
    private static String deliveryPinCode = "";
    private static Map<String, DrugDetail> itemInsideOrderMap;
    private static boolean isRetryClick = false;
    private static boolean isFromReOrder = false;
    private static boolean isFromRetryPopup = false;
    private static boolean isTempCartOpen = false;
    private static boolean isTempCart = false;
    private static boolean isInitiateCheckoutCalled;
    private static boolean isPrime;
    private static String primePlan;
    private static boolean isExpiryPrime;
    private static boolean isRenewPrime;
    private static boolean retroWalletApplied;
    private static boolean isOutOfStockPopUpShown;
    private static boolean isWalletApplied;
    private static boolean minQtyCheckEnabled;
    /**
     * Starts at BigDecimal.ZERO rather than null; the setter stores whatever it receives, and
     * clear() does not reset it.
     */
    private static BigDecimal singleShipmentCashBackAmount = BigDecimal.ZERO;
    private static String cbBreakUp = "";
    private static String deliveryEstimate = "";
    private static String deliveryEstimateResponse = "";
    /**
     * Has no initializer, so it is null until set, while deliveryEstimate and
     * deliveryEstimateResponse start as empty strings.
     */
    private static String deliveryEstimateWithYear;
    private static boolean pinCodeStatus;
    /**
     * Boxed Integer that is null until setTempCartId runs, so unboxing getTempCartId() into an int
     * before then throws NullPointerException.
     */
    private static Integer tempCartId;
    private static String boomDate = "";
    public static boolean isCashbackEnabled = false;
    private static boolean isEditOrder = false;
    private static boolean isDiagnosticsSelectPatientAddNewUser;
    public static int pendingRequestCode = 0;
    private static MstarOrderDetailsResult mstarOrderDetailsResult;
    private static final boolean cartRetained = false;
    private static List<MStarProductDetails> analyticalTrackingProductList;
    /**
     * Null until setOriginalCartAmount runs, and clear() does not reset it, so it keeps its value
     * across a clear.
     */
    private static BigDecimal originalCartAmount;
    private static boolean isRecommendedQuantityPopUpEnabled;
    private static boolean isShowContinueUpload;
    private static final Map<String, MStarProductDetails> genericProductMap = new HashMap<>();
    /**
     * Public, with -1 as its starting value, below any valid list index. childPosition further
     * down starts at -1 the same way and is reached through getChildPosition and setChildPosition.
     */
    public static int selectedItemPosition = -1;
    private static final Map<String, MStarProductDetails> genericBrandProductMap = new HashMap<>();
    private static int childPosition = -1;
    /**
     * Not final, but no method here replaces it, so getRecommendedQuantityPopUpDisplayedProducts
     * hands back this same list for callers to change in place; clear() does not empty it.
     */
    private static List<Integer> recommendedQuantityPopUpDisplayedProducts = new ArrayList<>();

    public static List<MStarProductDetails> getMStarProductDetails() {
        return mStarProductDetails;
    }

    public static double getAppliedMAHACash() {
        return appliedMAHACash;
    }

    public static List<PrimeBanner> getPrimeBanner() {
        return primeBanner;
    }

    public static List<MstarOrderTrackDetail> getTrackDetails() {
        return trackDetails;
    }

    public static Integer getTempCartId() {
        return tempCartId;
    }

    /**
     * Null until setMstarOrderDetailsResult runs; clear() does not reset it.
     */
    public static MstarOrderDetailsResult getMstarOrderDetailsResult() {
        return mstarOrderDetailsResult;
    }

    public static List<Integer> getRecommendedQuantityPopUpDisplayedProducts() {
        return recommendedQuantityPopUpDisplayedProducts;
    }

    /**
     * Returns the empty model created when the class loads until setCustomerBillingAddress
     * replaces it, possibly with null.
     */
    public static MStarAddressModel getCustomerBillingAddress() {
        return customerBillingAddress;
    }

    public static boolean isVoucherApplied() {
        return isVoucherApplied;
    }

    public static boolean isNMSCashApplied() {
        return isNMSCashApplied;
    }

    public static boolean isConsultationAddNewUser() {
        return isConsultationAddNewUser;
    }

    public static boolean isNMSSuperCashApplied() {
        return isNMSSuperCashApplied;
    }

    public static boolean isPaymentPending() {
        return isPaymentPending;
    }

    public static boolean isAnalyticsEnabled() {
        return isAnalyticsEnabled;
    }

    public static boolean isPrescriptionOrder() {
        return isPrescriptionOrder;
    }

    public static boolean isInitiateCheckoutCalled() {
        return isInitiateCheckoutCalled;
    }

    // Order review: nothing sets an exemption from the gateway's order amount limits.
    private static boolean orderLimitExempt;

    public static boolean isOrderLimitExempt() {
        return orderLimitExempt;
    }

    public static boolean isPromoCodeDialoguePop() {
        return PromoCodeDialoguePop;
    }

    public static boolean isRecommendedQuantityPopUpEnabled() {
        return isRecommendedQuantityPopUpEnabled;
    }

    public static void setPinCodeStatus(boolean pinCode) {
        pinCodeStatus = pinCode;
    }

    public static boolean isPinCodeStatus() {
        return pinCodeStatus;
    }

    public static String getVoucherCode() {
        return voucherCode;
    }

    public static boolean isJusPayCustomerCreated() {
        return isJusPayCustomerCreated;
    }

    public static boolean isJioMartCashApplied() {
        return isJioMartCashApplied;
    }

    public static String getBoomDate() {
        return boomDate;
    }

    public static void setShipmentSelectedOption(String shipmentSelectedOption) {
        CheckoutStateHolder.shipmentSelectedOption = shipmentSelectedOption;
    }

    public static String getDeliveryEstimate() {
        return deliveryEstimate;
    }

    public static String getDeliveryEstimateResponse() {
        return deliveryEstimateResponse;
    }

    public static String getDeliveryEstimateWithYear() {
        return deliveryEstimateWithYear;
    }

    public static void setDeliveryPinCode(String deliveryPinCode) {
        CheckoutStateHolder.deliveryPinCode = deliveryPinCode;
    }

    public static String getDeliveryPinCode() {
        return deliveryPinCode;
    }

    public static void setSigupMethod(String sigup_method) {
        CheckoutStateHolder.sigup_method = sigup_method;
    }

    public static String getSigupMethod() {
        return sigup_method;
    }

    public static void setCancelReason(String cancel_reason) {
        CheckoutStateHolder.cancel_reason = cancel_reason;
    }

    public static String getShipmentSelectedOption() {
        return shipmentSelectedOption;
    }

    public static boolean isWalletApplied() {
        return isWalletApplied;
    }

    public static void setIncompleteOrder(boolean isIncompleteOrder) {
        CheckoutStateHolder.isIncompleteOrder = isIncompleteOrder;
    }

    public static boolean isMinQtyCheckEnabled() {
        return minQtyCheckEnabled;
    }

    public static boolean isRenewPrime() {
        return isRenewPrime;
    }

    public static boolean isRetryClick() {
        return isRetryClick;
    }

    public static void setCbBreakUp(String cbBreakUp) {
        CheckoutStateHolder.cbBreakUp = cbBreakUp;
    }

    public static void setSingleAddress(String single_address) {
        CheckoutStateHolder.single_address = single_address;
    }

    public static String getSingleAddress() {
        return single_address;
    }

    public static void setPaymentPending(boolean isPaymentPending) {
        CheckoutStateHolder.isPaymentPending = isPaymentPending;
    }

    public static void setAnalyticsEnabled(boolean isAnalyticsEnabled) {
        CheckoutStateHolder.isAnalyticsEnabled = isAnalyticsEnabled;
    }

    public static void setPayAndEditM2Order(boolean isPayAndEditM2Order) {
        CheckoutStateHolder.isPayAndEditM2Order = isPayAndEditM2Order;
    }

    public static boolean isExternalDoctor() {
        return isExternalDoctor;
    }

    public static boolean isExpiryPrime() {
        return isExpiryPrime;
    }

    public static void setOutOfStockPopUpShown(boolean isOutOfStockPopUpShown) {
        CheckoutStateHolder.isOutOfStockPopUpShown = isOutOfStockPopUpShown;
    }

    public static boolean isCartSwitched() {
        return isCartSwitched;
    }

    public static boolean isM2PaymentDeeplink() {
        return isM2PaymentDeeplink;
    }

    public static void setRetroWalletApplied(boolean retroWalletApplied) {
        CheckoutStateHolder.retroWalletApplied = retroWalletApplied;
    }

    public static boolean isTempCart() {
        return isTempCart;
    }

    public static double getAppliedNMSCash() {
        return appliedNMSCash;
    }

    public static void setEhrUserId(int EHR_USER_ID) {
        CheckoutStateHolder.EHR_USER_ID = EHR_USER_ID;
    }

    public static double getTotalAmount() {
        return totalAmount;
    }

    public static void setReloadTotalInformation(boolean reloadTotalInformation) {
        CheckoutStateHolder.reloadTotalInformation = reloadTotalInformation;
    }

    public static MStarCartDetails getCartDetails() {
        return cartDetails;
    }

    public static List<MStarProductDetails> getCartLineItems() {
        return cartLineItems;
    }

    public static void setCartLineItems(List<MStarProductDetails> cartLineItems) {
        CheckoutStateHolder.cartLineItems = cartLineItems;
    }

    public static void setReloadCart(boolean reloadCart) {
        CheckoutStateHolder.reloadCart = reloadCart;
    }

    public static boolean isReloadCart() {
        return reloadCart;
    }

    public static boolean isEditOrder() {
        return isEditOrder;
    }

    /**
     * Writes isInitiateCheckoutCalled despite the parameter's name, so isInitiateCheckoutCalled()
     * returns whatever is passed here; clear() leaves it.
     */
    public static void setInitiateCheckoutCalled(boolean isPaymentInitiated) {
        CheckoutStateHolder.isInitiateCheckoutCalled = isPaymentInitiated;
    }

    public static boolean isFromReOrder() {
        return isFromReOrder;
    }

    public static boolean isReloadTotalInformation() {
        return reloadTotalInformation;
    }

    public static boolean isPrime() {
        return isPrime;
    }

    public static boolean isPayAndEditM2Order() {
        return isPayAndEditM2Order;
    }

    public static void setSingleShipmentCashBackAmount(BigDecimal singleShipmentCashBackAmount) {
        CheckoutStateHolder.singleShipmentCashBackAmount = singleShipmentCashBackAmount;
    }

    public static void setPrimePlan(String primePlan) {
        CheckoutStateHolder.primePlan = primePlan;
    }

    public static boolean isOutOfStockPopUpShown() {
        return isOutOfStockPopUpShown;
    }

    public static void setPromoCodeDialoguePop(boolean promoCodeDialoguePop) {
        PromoCodeDialoguePop = promoCodeDialoguePop;
    }

    public static BigDecimal getSingleShipmentCashBackAmount() {
        return singleShipmentCashBackAmount;
    }

    public static int getChildPosition() {
        return childPosition;
    }

    /**
     * Writes the flag that OrderStateHolder.isAlternateCartEnabled reads; clear() sets it back to
     * false.
     */
    public static void setCartSwitched(boolean isSwitched) {
        isCartSwitched = isSwitched;
    }

    public static void setItemInsideOrderMap(Map<String, DrugDetail> itemInsideOrderMap) {
        CheckoutStateHolder.itemInsideOrderMap = itemInsideOrderMap;
    }

    public static void setFromRetryPopup(boolean isFromRetryPopup) {
        CheckoutStateHolder.isFromRetryPopup = isFromRetryPopup;
    }

    public static void setExternalDoctor(boolean isExternalDoctor) {
        CheckoutStateHolder.isExternalDoctor = isExternalDoctor;
    }

    public static void setCartDetails(MStarCartDetails cartDetails) {
        CheckoutStateHolder.cartDetails = cartDetails;
    }

    public static void setM2PaymentDeeplink(boolean isM2PaymentDeeplink) {
        CheckoutStateHolder.isM2PaymentDeeplink = isM2PaymentDeeplink;
    }

    public static void setRetryClick(boolean retryClick) {
        isRetryClick = retryClick;
    }

    public static void setPrescriptionOrder(boolean isPrescriptionOrder) {
        CheckoutStateHolder.isPrescriptionOrder = isPrescriptionOrder;
    }

    public static void setDeliveryEstimate(String expectedDate) {
        deliveryEstimate = expectedDate;
    }

    /**
     * Stores the same string in deliveryEstimateResponse and splitInfo, so
     * getDeliveryEstimateResponse and getSplitInfo return the same value after this call.
     * splitInfo is declared further down and has no other writer.
     */
    public static void setDeliveryEstimateResponse(String response) {
        deliveryEstimateResponse = response;
        splitInfo = response;
    }

    public static MStarAddressModel getAddressModel() {
        return addressModel;
    }

    public static void setDeliveryEstimateWithYear(String deliveryEstimateWithYear) {
        CheckoutStateHolder.deliveryEstimateWithYear = deliveryEstimateWithYear;
    }

    public static void setOriginalCartAmount(BigDecimal originalCartAmount) {
        CheckoutStateHolder.originalCartAmount = originalCartAmount;
    }

    /**
     * Replaces the default empty model with the caller's object, so a later getAddressModel
     * returns that object, or null if null was passed.
     */
    public static void setAddressModel(MStarAddressModel customerAddress) {
        addressModel = customerAddress;
    }

    public static BigDecimal getOriginalCartAmount() {
        return originalCartAmount;
    }

    public static void setMstarOrderDetailsResult(MstarOrderDetailsResult mstarOrderDetailsResult) {
        CheckoutStateHolder.mstarOrderDetailsResult = mstarOrderDetailsResult;
    }

    public static void setDiagnosticsSelectPatientAddNewUser(boolean isDiagnosticsSelectPatientAddNewUser) {
        CheckoutStateHolder.isDiagnosticsSelectPatientAddNewUser = isDiagnosticsSelectPatientAddNewUser;
    }

    /**
     * Also the value OrderStateHolder.isPrimeMember returns; clear() does not reset it.
     */
    public static void setPrime(boolean isPrime) {
        CheckoutStateHolder.isPrime = isPrime;
    }

    public static void setTotalAmount(double totalAmount) {
        CheckoutStateHolder.totalAmount = totalAmount;
    }

    public static void setM2ChangeToM1(boolean m2ChangeToM1) {
        CheckoutStateHolder.m2ChangeToM1 = m2ChangeToM1;
    }

    public static void setInCompleteOrderId(String inCompleteOrderId) {
        CheckoutStateHolder.inCompleteOrderId = inCompleteOrderId;
    }

    public static void setVoucherCode(String voucherCode) {
        CheckoutStateHolder.voucherCode = voucherCode;
    }

    public static void setVoucherApplied(boolean isVoucherApplied) {
        CheckoutStateHolder.isVoucherApplied = isVoucherApplied;
    }

    public static void setChildPosition(int childPosition) {
        CheckoutStateHolder.childPosition = childPosition;
    }

    /**
     * Despite the parameter's name, this writes isWalletApplied, the flag read by
     * isWalletApplied() and reset by clear().
     */
    public static void setWalletApplied(boolean isNmsWalletApplied) {
        isWalletApplied = isNmsWalletApplied;
    }

    public static void setExpiryPrime(boolean isExpiryPrime) {
        CheckoutStateHolder.isExpiryPrime = isExpiryPrime;
    }

    public static void setFromReOrder(boolean isFromReOrder) {
        CheckoutStateHolder.isFromReOrder = isFromReOrder;
    }

    public static boolean isDiagnosticsSelectPatientAddNewUser() {
        return isDiagnosticsSelectPatientAddNewUser;
    }

    public static void setJioMartCashApplied(boolean isJioMartCashApplied) {
        CheckoutStateHolder.isJioMartCashApplied = isJioMartCashApplied;
    }

    public static void setJusPayCustomerCreated(boolean isJusPayCustomerCreated) {
        CheckoutStateHolder.isJusPayCustomerCreated = isJusPayCustomerCreated;
    }

    public static void setNMSCashApplied(boolean isNMSCashApplied) {
        CheckoutStateHolder.isNMSCashApplied = isNMSCashApplied;
    }

    public static void setNMSSuperCashApplied(boolean isNMSSuperCashApplied) {
        CheckoutStateHolder.isNMSSuperCashApplied = isNMSSuperCashApplied;
    }

    public static void setRecommendedQuantityPopUpEnabled(boolean isRecommendedQuantityPopUpEnabled) {
        CheckoutStateHolder.isRecommendedQuantityPopUpEnabled = isRecommendedQuantityPopUpEnabled;
    }

    public static void setRenewPrime(boolean isRenewPrime) {
        CheckoutStateHolder.isRenewPrime = isRenewPrime;
    }

    public static void setTempCart(boolean isTempCart) {
        CheckoutStateHolder.isTempCart = isTempCart;
    }

    public static void setTempCartOpen(boolean isTempCartOpen) {
        CheckoutStateHolder.isTempCartOpen = isTempCartOpen;
    }

    public static void setMinQtyCheckEnabled(boolean minQtyCheckEnabled) {
        CheckoutStateHolder.minQtyCheckEnabled = minQtyCheckEnabled;
    }

    public static void setAnalyticalTrackingProductList(List<MStarProductDetails> analyticalTrackingProductList) {
        CheckoutStateHolder.analyticalTrackingProductList = analyticalTrackingProductList;
    }

    public static void setNmsWalletAmount(double nmsWalletAmount) {
        CheckoutStateHolder.nmsWalletAmount = nmsWalletAmount;
    }

    public static void setAppliedMAHACash(double appliedMAHACash) {
        CheckoutStateHolder.appliedMAHACash = appliedMAHACash;
    }

    public static void setAppliedNMSCash(double appliedNMSCash) {
        CheckoutStateHolder.appliedNMSCash = appliedNMSCash;
    }

    public static void setAppliedVoucherList(List<AppliedVoucher> appliedVoucherList) {
        CheckoutStateHolder.appliedVoucherList = appliedVoucherList;
    }

    public static void setPrimeBanner(List<PrimeBanner> primeBanner) {
        CheckoutStateHolder.primeBanner = primeBanner;
    }

    public static void setAvailableNMSCash(double availableNMSCash) {
        CheckoutStateHolder.availableNMSCash = availableNMSCash;
    }

    public static void setBoomDate(String boomDate) {
        CheckoutStateHolder.boomDate = boomDate;
    }

    public static boolean isCashbackEnabled() {
        return isCashbackEnabled;
    }

    public static void setConsultationAddNewUser(boolean isConsultationAddNewUser) {
        CheckoutStateHolder.isConsultationAddNewUser = isConsultationAddNewUser;
    }

    public static void setCouponCode(String couponCode) {
        CheckoutStateHolder.couponCode = couponCode;
    }

    /**
     * Accepts null, which returns getTempCartId to its starting state.
     */
    public static void setTempCartId(Integer tempCartId) {
        CheckoutStateHolder.tempCartId = tempCartId;
    }

    public static void setCustomerBillingAddress(MStarAddressModel customerBillingAddress) {
        CheckoutStateHolder.customerBillingAddress = customerBillingAddress;
    }

    public static void setTrackDetails(List<MstarOrderTrackDetail> trackDetails) {
        CheckoutStateHolder.trackDetails = trackDetails;
    }

    public static void setEditOrder(boolean isEditOrder) {
        CheckoutStateHolder.isEditOrder = isEditOrder;
    }

    // ---- Order, payment and checkout state read and written under the names the order and
    // payment screens use. Where one of the fields above already holds the value, the accessor
    // reads or writes that field.

    // Insurance chosen on the insurance screen, kept while the user moves through the flow.
    public static String INUSURANCE_NAME = "";
    /**
     * Starts empty, as does INUSURANCE_NAME; both are public and clear() resets neither.
     */
    public static String INUSURANCE_ID = "";

    // Set while an existing order is being paid, retried or edited from its details screen.
    private static boolean existingOrderFlow;
    // Set while the order's filled method-2 cart is the cart being checked out.
    private static boolean filledCartFlow;
    // Set while the checkout runs through the cash-on-delivery checks.
    private static boolean checkoutFlow;
    // Cart of the order being paid, retried or edited; 0 when there is none.
    private static int orderCartId;
    private static boolean orderCartOpen;
    /**
     * Starts false, so isCodRestricted() reports true until setCodSupported(true) is called;
     * clear() leaves it.
     */
    private static boolean codSupported;
    private static boolean orderEditConfirmed;
    /**
     * Starts as an empty string; setBillingAddressJson stores the text without parsing it.
     */
    private static String billingAddressJson = "";
    // Split-shipment details of the order, as JSON: the stored delivery estimate; null until one is stored.
    private static String splitInfo;
    private static boolean deadlinePassed;
    private static boolean deadlineCrossed;
    // Generic names of the products of the order on screen, by product code.
    private static final Map<String, String> genericNameMap = new HashMap<>();

    public static void setExistingOrderFlow(boolean existingOrderFlow) {
        CheckoutStateHolder.existingOrderFlow = existingOrderFlow;
    }

    /**
     * Reads the field written by setExistingOrderFlow; the two different names reach one flag.
     */
    public static boolean isOrderFlowActive() {
        return existingOrderFlow;
    }

    public static void setFilledCartFlow(boolean filledCartFlow) {
        CheckoutStateHolder.filledCartFlow = filledCartFlow;
    }

    /**
     * Reads filledCartFlow, the field written by setFilledCartFlow.
     */
    public static boolean isMethod2Checkout() {
        return filledCartFlow;
    }

    public static void setCheckoutFlow(boolean checkoutFlow) {
        CheckoutStateHolder.checkoutFlow = checkoutFlow;
    }

    public static boolean isCheckoutFlow() {
        return checkoutFlow;
    }

    /**
     * Writes orderCartId only, not cartDetails or tempCartId; getOrderCartId and hasOrderCart read
     * it back.
     */
    public static void setCartId(int cartId) {
        orderCartId = cartId;
    }

    public static int getOrderCartId() {
        return orderCartId;
    }

    /**
     * True only for a positive id: the default 0 gives false, 57 gives true, and any negative
     * value also gives false.
     */
    public static boolean hasOrderCart() {
        return orderCartId > 0;
    }

    public static void setCartOpen(boolean cartOpen) {
        orderCartOpen = cartOpen;
    }

    public static void setCodSupported(boolean codSupported) {
        CheckoutStateHolder.codSupported = codSupported;
    }

    public static void setOrderEditConfirmed(boolean orderEditConfirmed) {
        CheckoutStateHolder.orderEditConfirmed = orderEditConfirmed;
    }

    public static void setBillingAddressJson(String billingAddressJson) {
        CheckoutStateHolder.billingAddressJson = billingAddressJson;
    }

    /**
     * Null until setDeliveryEstimateResponse is first called, then the response text that call
     * stored.
     */
    public static String getSplitInfo() {
        return splitInfo;
    }

    public static void setDeadlinePassed(boolean deadlinePassed) {
        CheckoutStateHolder.deadlinePassed = deadlinePassed;
    }

    public static void setDeadlineCrossed(boolean deadlineCrossed) {
        CheckoutStateHolder.deadlineCrossed = deadlineCrossed;
    }

    /**
     * Returns the final map itself, so callers put and remove entries directly; clear() does not
     * empty it.
     */
    public static Map<String, String> getGenericNameMap() {
        return genericNameMap;
    }

    // Set while the cart on screen is the order-review cart; the cart screen records whether it
    // is still open.
    private static boolean orderReviewCart;
    private static boolean orderReviewCartOpen;

    public static boolean isOrderReviewCart() {
        return orderReviewCart;
    }

    public static void setOrderReviewCartOpen(boolean open) {
        orderReviewCartOpen = open;
    }

    // ---- Further names used by the order, promo-code and account screens.
    // Set while the order on the details screen was updated or changed status; cleared on refresh.
    private static boolean orderUpdated;
    private static boolean orderStatusChanged;
    // Set on the order review screen when its cart was updated or a delivery option picked.
    private static boolean cartUpdated;
    private static boolean deliveryOptionSelected;
    private static boolean superCashUpdated;
    private static boolean paymentOptionApplied;
    public static void setOrderUpdated(boolean updated) {
        orderUpdated = updated;
    }
    public static void setOrderStatusChanged(boolean changed) {
        orderStatusChanged = changed;
    }
    public static void setCartUpdated(boolean updated) {
        cartUpdated = updated;
    }
    public static void setDeliveryOptionSelected(boolean selected) {
        deliveryOptionSelected = selected;
    }
    public static void setSuperCashUpdated(boolean updated) {
        superCashUpdated = updated;
    }
    public static void setPaymentOptionApplied(boolean applied) {
        paymentOptionApplied = applied;
    }
    /**
     * Writes appliedNMSSuperCash, the same field clear() zeroes; no separate super-cash field is
     * kept.
     */
    public static void setSuperCashAmount(double amount) {
        appliedNMSSuperCash = amount;
    }
    // A Prime plan picked on the Prime screen goes into the cart with the order.
    public static boolean isPrimeInCart() {
        // Example: a null primePlan gives false, an empty string gives false, and any other text
        // gives true. clear() leaves primePlan, so the answer survives a clear.
        return primePlan != null && !primePlan.isEmpty();
    }
    // Cash on delivery counts as restricted unless the last delivery estimate allowed it.
    public static boolean isCodRestricted() {
        // Only the negation of codSupported: with the default false it returns true, and after
        // setCodSupported(true) it returns false.
        return !codSupported;
    }
    // Empties the cart and the applied cash, coupons and vouchers, so a new checkout (or an order
    // edit) starts from nothing. Addresses and the user's Prime state are kept.
    public static void clear() {
        // cartDetails and cartLineItems are dropped to null, while mStarProductDetails two lines
        // down is emptied in place. An earlier reference from getMStarProductDetails therefore
        // also becomes empty, but a list fetched earlier from getCartLineItems keeps its items.
        cartDetails = null;
        cartLineItems = null;
        mStarProductDetails.clear();
        couponCode = "";
        voucherCode = "";
        isVoucherApplied = false;
        appliedVoucherList = null;
        // The applied flags are cleared here and the matching amounts a few lines down, so both
        // are reset in the same call.
        isNMSCashApplied = false;
        isNMSSuperCashApplied = false;
        isJioMartCashApplied = false;
        isWalletApplied = false;
        retroWalletApplied = false;
        appliedNMSCash = 0;
        appliedNMSSuperCash = 0;
        appliedMAHACash = 0;
        totalAmount = 0;
        isPrescriptionOrder = false;
        isCartSwitched = false;
        // Restores NA, the field's starting text, rather than an empty string.
        shipmentSelectedOption = "NA";
    }

    // Checkout state read by the orders screen: it puts the state back to the default when it
    // opens, and after a pay-now check it opens the order confirmation only when the state says
    // the order was placed (else the payment gateway). The placed flag lives in the app's
    // preferences, where the payment screen marks an order placed.
    public static boolean getDefaultCheckoutState() {
        // Returns false without reading any field or the preferences, so it does not reflect the
        // stored order-placed flag.
        return false;
    }
    /**
     * Looks up the preferences object through Koin on each call, so Koin must already be started
     * with a definition for that class or the lookup fails. The flag is stored there, not in this
     * class.
     */
    public static void setCheckoutState(boolean placed) {
        KoinJavaComponent.<NetmedsPreferences>get(NetmedsPreferences.class).setOrderPlaced(placed);
    }
    /**
     * Reads the flag back from the same Koin-resolved preferences object that setCheckoutState
     * writes.
     */
    public static boolean isOrderPlaced() {
        return KoinJavaComponent.<NetmedsPreferences>get(NetmedsPreferences.class).isOrderPlaced();
    }
}

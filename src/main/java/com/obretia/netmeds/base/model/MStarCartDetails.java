/*
 * Holds a cart snapshot bound from JSON by Gson: coupon and voucher strings, payment flags,
 * address ids, product lines and many money amounts as BigDecimal. Most amount fields start at
 * BigDecimal.ZERO and both address ids start at -1, so a response that omits those keys still
 * gives usable values. coupon_discount_total, product_discount_total, shipping_discount and the
 * object and list fields stay null when their keys are absent. Each accessor reads or writes its
 * field directly, with no validation or copying, so lists passed in or out are shared with the
 * caller.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MStarCartDetails implements Serializable {

    /**
     * Gson can create the cart through this constructor, which is what keeps the ZERO and -1
     * initializers below in place when their keys are missing from the JSON.
     */
    public MStarCartDetails() {

    }

    /**
     * Applied coupons arrive as one string, not a list, and this class does no splitting or
     * parsing of multiple codes.
     */
    @SerializedName("applied_coupons")
    private String appliedCoupons;

    @SerializedName("applied_general_vouchers")
    private String appliedGeneralVouchers;

    @SerializedName("applied_iho_vouchers")
    private String appliedIhoVouchers;

    /**
     * Because this is declared as Object, Gson fills it with whatever the JSON holds: a string,
     * number, boolean, map, list or null. Callers must check the runtime type before casting. The
     * same holds for checkoutChannel and paymentType.
     */
    @SerializedName("balance_info")
    private Object balanceInfo;

    @SerializedName("cart_status")
    private String cartStatus;

    @SerializedName("checkout_channel")
    private Object checkoutChannel;

    @SerializedName("coupon_actually_applied")
    private boolean coupon_actually_applied;

    /**
     * Unlike most amounts here, this has no default, so it is null when the key is absent and
     * callers must null-check before arithmetic such as add. product_discount_total and
     * shipping_discount behave the same way.
     */
    @SerializedName("coupon_discount_total")
    private BigDecimal coupon_discount_total;

    @SerializedName("created_channel")
    private String createdChannel;

    @SerializedName("created_time")
    private String createdTime;

    /**
     * This is a boxed Long, so it is null rather than 0 when customer_id is missing.
     */
    @SerializedName("customer_id")
    private Long customerId;

    /**
     * This is a primitive int with no initializer, so a missing id key gives 0, while the address
     * ids below default to -1.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("doctor_consultation_needed")
    private boolean isDoctorConsultationNeeded;

    @SerializedName("is_edited")
    private boolean isEdited;

    @SerializedName("use_nms_cash")
    private boolean isUseNMSCash;

    @SerializedName("use_super_cash")
    private boolean isUseSuperCash;

    @SerializedName("use_wallet_balance")
    private boolean isUseWalletBalance;

    @SerializedName("order_id")
    private String order_id;

    @SerializedName("method2")
    private boolean ismethod2;

    @SerializedName("payment_aggregator")
    private String paymentAggregator;

    @SerializedName("payment_type")
    private Object paymentType;

    /**
     * This is null, not an empty list, when the JSON has no prescriptions key, and the list object
     * is stored and returned by reference.
     */
    @SerializedName("prescriptions")
    private ArrayList<String> prescriptions;

    @SerializedName("product_discount_total")
    private BigDecimal product_discount_total;

    @SerializedName("shipping_discount")
    private BigDecimal shipping_discount;

    @SerializedName("used_wallet_amounts")
    private MStarUsedWalletAmountModel usedWalletAmount;

    private String pageName;

    /**
     * Starts at BigDecimal.ZERO. BigDecimal is immutable, so the shared ZERO constant can back
     * many fields and instances without a change in one reaching another. For example, a response
     * without wallet_amount makes getWallet_amount().signum() return 0 instead of failing on null.
     */
    @SerializedName("wallet_amount")
    private BigDecimal wallet_amount = BigDecimal.ZERO;

    /**
     * -1 is kept when billing_address_id is absent, which stays distinct from an id of 0.
     * shippingAddressId uses the same default.
     */
    @SerializedName("billing_address_id")
    private int billingAddressId = -1;

    @SerializedName("general_voucher_amount")
    private BigDecimal generalVoucherAmount = BigDecimal.ZERO;

    @SerializedName("iho_voucher_amount")
    private BigDecimal ihoVoucherAmount = BigDecimal.ZERO;

    @SerializedName("used_voucher_amount")
    private BigDecimal usedVoucherAmount = BigDecimal.ZERO;

    @SerializedName("prepaid_amount")
    private BigDecimal prepaidAmount = BigDecimal.ZERO;

    @SerializedName("supercash_amount")
    private BigDecimal supercashAmount = BigDecimal.ZERO;

    @SerializedName("nmscash_amount")
    private BigDecimal nmscashAmount = BigDecimal.ZERO;

    @SerializedName("cod_amount")
    private BigDecimal codAmount = BigDecimal.ZERO;

    @SerializedName("shipping_charges")
    private BigDecimal shippingCharge = BigDecimal.ZERO;

    /**
     * Amounts are stored exactly as sent. The class never recomputes net payable from subtotal,
     * shipping, voucher or cash amounts, so these fields can disagree if a caller sets one without
     * the others.
     */
    @SerializedName("net_payable")
    private BigDecimal netPayableAmount = BigDecimal.ZERO;

    @SerializedName("merch_value_total")
    private BigDecimal merchValueTotal = BigDecimal.ZERO;

    @SerializedName("sub_total")
    private BigDecimal subTotalAmount = BigDecimal.ZERO;

    @SerializedName("total_savings")
    private BigDecimal totalSavings = BigDecimal.ZERO;

    @SerializedName("shipping_address_id")
    private int shippingAddressId = -1;

    /**
     * This is explicitly null, so a cart whose JSON has no lines key gives null from getLines
     * rather than an empty list, and loops over it need a null check.
     */
    @SerializedName("lines")
    private List<MStarProductDetails> lines = null;

    /**
     * The original, final and choice-discount shipping values are separate fields beside
     * shippingCharge and shipping_discount. Nothing here ties them together, so each is read from
     * its own key.
     */
    @SerializedName("shipping_charges_original")
    private BigDecimal shippingChargesOriginal = BigDecimal.ZERO;

    @SerializedName("shipping_charges_final")
    private BigDecimal shippingChargesFinal = BigDecimal.ZERO;

    @SerializedName("shipping_choice_discount")
    private BigDecimal shippingChoiceDiscount = BigDecimal.ZERO;

    /**
     * The JSON key is spelled mahacb_useable_amount, unlike the field and accessor names. Only the
     * annotation value is matched against the response.
     */
    @SerializedName("mahacb_useable_amount")
    private BigDecimal mahaCbUsableAmount = BigDecimal.ZERO;

    public String getAppliedCoupons() {
        return appliedCoupons;
    }

    public String getAppliedGeneralVouchers() {
        return appliedGeneralVouchers;
    }

    public String getAppliedIhoVouchers() {
        return appliedIhoVouchers;
    }

    public Object getBalanceInfo() {
        return balanceInfo;
    }

    public int getBillingAddressId() {
        return billingAddressId;
    }

    public String getCartStatus() {
        return cartStatus;
    }

    public Object getCheckoutChannel() {
        return checkoutChannel;
    }

    public BigDecimal getCodAmount() {
        return codAmount;
    }

    public BigDecimal getCoupon_discount_total() {
        return coupon_discount_total;
    }

    public String getCreatedChannel() {
        return createdChannel;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public BigDecimal getGeneralVoucherAmount() {
        return generalVoucherAmount;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getIhoVoucherAmount() {
        return ihoVoucherAmount;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through the result changes this
     * cart's contents.
     */
    public List<MStarProductDetails> getLines() {
        return lines;
    }

    public BigDecimal getMahaCbUsableAmount() {
        return mahaCbUsableAmount;
    }

    public BigDecimal getMerchValueTotal() {
        return merchValueTotal;
    }

    public BigDecimal getNetPayableAmount() {
        return netPayableAmount;
    }

    public BigDecimal getNmscashAmount() {
        return nmscashAmount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPaymentAggregator() {
        return paymentAggregator;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public BigDecimal getPrepaidAmount() {
        return prepaidAmount;
    }

    public ArrayList<String> getPrescriptions() {
        return prescriptions;
    }

    public BigDecimal getProduct_discount_total() {
        return product_discount_total;
    }

    public int getShippingAddressId() {
        return shippingAddressId;
    }

    public BigDecimal getShippingCharge() {
        return shippingCharge;
    }

    public BigDecimal getShippingChargesFinal() {
        return shippingChargesFinal;
    }

    public BigDecimal getShippingChargesOriginal() {
        return shippingChargesOriginal;
    }

    public BigDecimal getShippingChoiceDiscount() {
        return shippingChoiceDiscount;
    }

    public BigDecimal getShipping_discount() {
        return shipping_discount;
    }

    public BigDecimal getSubTotalAmount() {
        return subTotalAmount;
    }

    public BigDecimal getSupercashAmount() {
        return supercashAmount;
    }

    public BigDecimal getTotalSavings() {
        return totalSavings;
    }

    public BigDecimal getUsedVoucherAmount() {
        return usedVoucherAmount;
    }

    public MStarUsedWalletAmountModel getUsedWalletAmount() {
        return usedWalletAmount;
    }

    public BigDecimal getWallet_amount() {
        return wallet_amount;
    }

    public boolean isCoupon_actually_applied() {
        return coupon_actually_applied;
    }

    public boolean isDoctorConsultationNeeded() {
        return isDoctorConsultationNeeded;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public boolean isIsmethod2() {
        return ismethod2;
    }

    public boolean isUseNMSCash() {
        return isUseNMSCash;
    }

    public boolean isUseSuperCash() {
        return isUseSuperCash;
    }

    public boolean isUseWalletBalance() {
        return isUseWalletBalance;
    }

    public void setAppliedCoupons(String appliedCoupons) {
        this.appliedCoupons = appliedCoupons;
    }

    public void setAppliedGeneralVouchers(String appliedGeneralVouchers) {
        this.appliedGeneralVouchers = appliedGeneralVouchers;
    }

    public void setAppliedIhoVouchers(String appliedIhoVouchers) {
        this.appliedIhoVouchers = appliedIhoVouchers;
    }

    public void setBalanceInfo(Object balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    public void setBillingAddressId(int billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public void setCartStatus(String cartStatus) {
        this.cartStatus = cartStatus;
    }

    public void setCheckoutChannel(Object checkoutChannel) {
        this.checkoutChannel = checkoutChannel;
    }

    /**
     * Accepts null and stores it as given, which replaces the ZERO default. For example, after
     * setCodAmount(null), getCodAmount() returns null.
     */
    public void setCodAmount(BigDecimal codAmount) {
        this.codAmount = codAmount;
    }

    public void setCoupon_actually_applied(boolean coupon_actually_applied) {
        this.coupon_actually_applied = coupon_actually_applied;
    }

    public void setCoupon_discount_total(BigDecimal coupon_discount_total) {
        this.coupon_discount_total = coupon_discount_total;
    }

    public void setCreatedChannel(String createdChannel) {
        this.createdChannel = createdChannel;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setDoctorConsultationNeeded(boolean doctorConsultationNeeded) {
        isDoctorConsultationNeeded = doctorConsultationNeeded;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }

    public void setGeneralVoucherAmount(BigDecimal generalVoucherAmount) {
        this.generalVoucherAmount = generalVoucherAmount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIhoVoucherAmount(BigDecimal ihoVoucherAmount) {
        this.ihoVoucherAmount = ihoVoucherAmount;
    }

    public void setIsmethod2(boolean ismethod2) {
        this.ismethod2 = ismethod2;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through getLines.
     */
    public void setLines(List<MStarProductDetails> lines) {
        this.lines = lines;
    }

    public void setMahaCbUsableAmount(BigDecimal mahaCbUsableAmount) {
        this.mahaCbUsableAmount = mahaCbUsableAmount;
    }

    public void setMerchValueTotal(BigDecimal merchValueTotal) {
        this.merchValueTotal = merchValueTotal;
    }

    public void setNetPayableAmount(BigDecimal netPayableAmount) {
        this.netPayableAmount = netPayableAmount;
    }

    public void setNmscashAmount(BigDecimal nmscashAmount) {
        this.nmscashAmount = nmscashAmount;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPaymentAggregator(String paymentAggregator) {
        this.paymentAggregator = paymentAggregator;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrepaidAmount(BigDecimal prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public void setPrescriptions(ArrayList<String> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public void setProduct_discount_total(BigDecimal product_discount_total) {
        this.product_discount_total = product_discount_total;
    }

    public void setShippingAddressId(int shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public void setShippingCharge(BigDecimal shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setShippingChargesFinal(BigDecimal shippingChargesFinal) {
        this.shippingChargesFinal = shippingChargesFinal;
    }

    public void setShippingChargesOriginal(BigDecimal shippingChargesOriginal) {
        this.shippingChargesOriginal = shippingChargesOriginal;
    }

    public void setShippingChoiceDiscount(BigDecimal shippingChoiceDiscount) {
        this.shippingChoiceDiscount = shippingChoiceDiscount;
    }

    public void setShipping_discount(BigDecimal shipping_discount) {
        this.shipping_discount = shipping_discount;
    }

    public void setSubTotalAmount(BigDecimal subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public void setSupercashAmount(BigDecimal supercashAmount) {
        this.supercashAmount = supercashAmount;
    }

    public void setTotalSavings(BigDecimal totalSavings) {
        this.totalSavings = totalSavings;
    }

    /**
     * Sets only the flag and leaves the matching nmscashAmount as it is.
     */
    public void setUseNMSCash(boolean useNMSCash) {
        isUseNMSCash = useNMSCash;
    }

    public void setUseSuperCash(boolean useSuperCash) {
        isUseSuperCash = useSuperCash;
    }

    public void setUseWalletBalance(boolean useWalletBalance) {
        isUseWalletBalance = useWalletBalance;
    }

    public void setUsedVoucherAmount(BigDecimal usedVoucherAmount) {
        this.usedVoucherAmount = usedVoucherAmount;
    }

    public void setUsedWalletAmount(MStarUsedWalletAmountModel usedWalletAmount) {
        this.usedWalletAmount = usedWalletAmount;
    }

    /**
     * Like the other amount setters, this applies no scale or rounding. So 10 and 10.00 are stored
     * as given: they compare unequal with equals but equal with compareTo.
     */
    public void setWallet_amount(BigDecimal wallet_amount) {
        this.wallet_amount = wallet_amount;
    }
}

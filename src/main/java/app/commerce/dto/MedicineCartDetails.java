/*
 * Holds one cart as Gson reads it from JSON. Each field is filled from the key named in its
 * SerializedName annotation, and a key missing from the JSON leaves the field at its default: ints
 * read 0, booleans false and every object field null. Callers read the cart through the getters,
 * which return the stored values directly without copying them. equals, hashCode and toString
 * cover every field. toMStarCartDetails turns the cart into the MStarCartDetails model by writing
 * it out as JSON and reading that text back as the other type.
 */
package app.commerce.dto;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarUsedWalletAmountModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * There are no setters, so after Gson fills the fields through reflection they change only through
 * other reflection or through a caller changing a returned list or object.
 */
public final class MedicineCartDetails 
{
    /**
     * A missing key leaves 0 here, so an absent id cannot be told apart from an explicit 0 in the
     * JSON; the same holds for shippingAddressId and id.
     */
    @SerializedName("billing_address_id")
    private int billingAddressId;

    /**
     * Kept as the raw JSON string; nothing in this class parses it as a time.
     */
    @SerializedName("created_time")
    private String createdTime;

    /**
     * The applied vouchers stay in one string and are never split into a list here;
     * appliedIhoVouchers and appliedCoupons are handled the same way.
     */
    @SerializedName("applied_general_vouchers")
    private String appliedGeneralVouchers;

    /**
     * Gson reads JSON numbers into BigDecimal without passing through double, so the decimal scale
     * is kept: 12.50 stays at scale 2. This matters because equals and hashCode compare by scale.
     */
    @SerializedName("general_voucher_amount")
    private BigDecimal generalVoucherAmount;

    @SerializedName("applied_iho_vouchers")
    private String appliedIhoVouchers;

    @SerializedName("iho_voucher_amount")
    private BigDecimal ihoVoucherAmount;

    @SerializedName("used_voucher_amount")
    private BigDecimal usedVoucherAmount;

    @SerializedName("prepaid_amount")
    private BigDecimal prepaidAmount;

    @SerializedName("applied_coupons")
    private String appliedCoupons;

    /**
     * This is a boxed Boolean, unlike the primitive flags, so it is null when the key is absent
     * and getCouponActuallyApplied can return null.
     */
    @SerializedName("coupon_actually_applied")
    private Boolean coupon_actually_applied;

    @SerializedName("supercash_amount")
    private BigDecimal supercashAmount;

    @SerializedName("nmscash_amount")
    private BigDecimal nmscashAmount;

    @SerializedName("cod_amount")
    private BigDecimal codAmount;

    /**
     * These primitive flags read false both when the key is absent and when it is false.
     */
    @SerializedName("use_wallet_balance")
    private boolean isUseWalletBalance;

    @SerializedName("use_super_cash")
    private boolean isUseSuperCash;

    @SerializedName("use_nms_cash")
    private boolean isUseNMSCash;

    @SerializedName("shipping_charges")
    private BigDecimal shippingCharge;

    @SerializedName("wallet_amount")
    private BigDecimal wallet_amount;

    @SerializedName("net_payable")
    private BigDecimal netPayableAmount;

    @SerializedName("sub_total")
    private BigDecimal subTotalAmount;

    @SerializedName("total_savings")
    private BigDecimal totalSavings;

    @SerializedName("shipping_address_id")
    private int shippingAddressId;

    /**
     * Gson builds an Object field from the JSON value's own shape: a map for an object, a list for
     * an array, Double for a number, String or Boolean otherwise. equals then compares those
     * structures.
     */
    @SerializedName("checkout_channel")
    private Object checkoutChannel;

    @SerializedName("payment_type")
    private Object paymentType;

    @SerializedName("balance_info")
    private Object balanceInfo;

    @SerializedName("cart_status")
    private String cartStatus;

    @SerializedName("id")
    private int id;

    /**
     * This is a boxed Long, so it stays null when the key is absent instead of becoming 0.
     */
    @SerializedName("customer_id")
    private Long customerId;

    @SerializedName("created_channel")
    private String createdChannel;

    /**
     * The line items are stored as Gson built them; the list's equals and hashCode walk the
     * elements in order.
     */
    @SerializedName("lines")
    private List<ProductDetails> lines;

    @SerializedName("order_id")
    private String order_id;

    @SerializedName("prescriptions")
    private ArrayList<String> prescriptions;

    /**
     * The JSON key "method2" is bound to this field, and isMethod2 reads it.
     */
    @SerializedName("method2")
    private boolean isIsmethod2;

    @SerializedName("payment_aggregator")
    private String paymentAggregator;

    @SerializedName("product_discount_total")
    private BigDecimal product_discount_total;

    @SerializedName("coupon_discount_total")
    private BigDecimal coupon_discount_total;

    @SerializedName("shipping_discount")
    private BigDecimal shipping_discount;

    /**
     * This nested object comes from another package. Its own equals and hashCode decide how it
     * counts in cart equality.
     */
    @SerializedName("used_wallet_amounts")
    private MStarUsedWalletAmountModel usedWalletAmount;

    @SerializedName("is_edited")
    private boolean isEdited;

    @SerializedName("doctor_consultation_needed")
    private boolean isDoctorConsultationNeeded;

    @SerializedName("shipping_charges_original")
    private BigDecimal shippingChargesOriginal;

    @SerializedName("shipping_charges_final")
    private BigDecimal shippingChargesFinal;

    @SerializedName("shipping_choice_discount")
    private BigDecimal shippingChoiceDiscount;

    @SerializedName("mahacb_useable_amount")
    private BigDecimal mahaCbUsableAmount;

    @SerializedName("merch_value_total")
    private BigDecimal merchValueTotal;

    /**
     * This is a boxed Boolean, so it stays null when the key is absent.
     */
    @SerializedName("free_shipping_for_first_order")
    private Boolean freeShippingForFirstOrder;

    @SerializedName("possible_shipping_choice_discounts")
    private PossibleShippingChoiceDiscount possibleShippingChoiceDiscount;

    /**
     * Gson can use this no-arg constructor to create the instance and then set each field found in
     * the JSON.
     */
    public MedicineCartDetails() {
    }


    public final String getAppliedCoupons() {
        // Returns null when the JSON had no applied_coupons key.
        return this.appliedCoupons;
    }

    public final String getAppliedGeneralVouchers() {
        return this.appliedGeneralVouchers;
    }

    public final String getAppliedIhoVouchers() {
        return this.appliedIhoVouchers;
    }

    public final int getBillingAddressId() {
        return this.billingAddressId;
    }

    public final String getCartStatus() {
        return this.cartStatus;
    }

    /**
     * Fields are checked one at a time, and the first mismatch returns false. Ids and flags are
     * primitives and compare with ==. Every reference field goes through Intrinsics.areEqual. Any change here
     * must be matched in hashCode, so that objects equal here keep producing the same hash.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true without visiting any field.
        if (this == other) {
            return true;
        } else if (!(other instanceof MedicineCartDetails)) {
            return false;
        } else {
            MedicineCartDetails that = (MedicineCartDetails)other;
            if (this.billingAddressId != that.billingAddressId) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdTime, that.createdTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appliedGeneralVouchers, that.appliedGeneralVouchers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.generalVoucherAmount, that.generalVoucherAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appliedIhoVouchers, that.appliedIhoVouchers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ihoVoucherAmount, that.ihoVoucherAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usedVoucherAmount, that.usedVoucherAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prepaidAmount, that.prepaidAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appliedCoupons, that.appliedCoupons)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coupon_actually_applied, that.coupon_actually_applied)) {
                return false;
            } else if (!Intrinsics.areEqual(this.supercashAmount, that.supercashAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nmscashAmount, that.nmscashAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codAmount, that.codAmount)) {
                return false;
            } else if (this.isUseWalletBalance != that.isUseWalletBalance) {
                return false;
            } else if (this.isUseNMSCash != that.isUseNMSCash) {
                return false;
            } else if (this.isUseSuperCash != that.isUseSuperCash) {
                return false;
            } else if (!Intrinsics.areEqual(this.shippingCharge, that.shippingCharge)) {
                return false;
            } else if (!Intrinsics.areEqual(this.wallet_amount, that.wallet_amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.netPayableAmount, that.netPayableAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subTotalAmount, that.subTotalAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalSavings, that.totalSavings)) {
                return false;
            } else if (this.shippingAddressId != that.shippingAddressId) {
                return false;
            } else if (!Intrinsics.areEqual(this.checkoutChannel, that.checkoutChannel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentType, that.paymentType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.balanceInfo, that.balanceInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cartStatus, that.cartStatus)) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, that.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdChannel, that.createdChannel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lines, that.lines)) {
                return false;
            } else if (!Intrinsics.areEqual(this.order_id, that.order_id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prescriptions, that.prescriptions)) {
                return false;
            } else if (this.isIsmethod2 != that.isIsmethod2) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentAggregator, that.paymentAggregator)) {
                return false;
            } else if (!Intrinsics.areEqual(this.product_discount_total, that.product_discount_total)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coupon_discount_total, that.coupon_discount_total)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shipping_discount, that.shipping_discount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usedWalletAmount, that.usedWalletAmount)) {
                return false;
            } else if (this.isEdited != that.isEdited) {
                return false;
            } else if (this.isDoctorConsultationNeeded != that.isDoctorConsultationNeeded) {
                return false;
            } else if (!Intrinsics.areEqual(this.shippingChargesOriginal, that.shippingChargesOriginal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shippingChargesFinal, that.shippingChargesFinal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shippingChoiceDiscount, that.shippingChoiceDiscount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mahaCbUsableAmount, that.mahaCbUsableAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchValueTotal, that.merchValueTotal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.freeShippingForFirstOrder, that.freeShippingForFirstOrder)) {
                return false;
            } else {
                // The last field's comparison is the result, so the method returns true only when
                // every field above has matched.
                return Intrinsics.areEqual(this.possibleShippingChoiceDiscount, that.possibleShippingChoiceDiscount);
            }
        }
    }

    /**
     * May return null, since the field is a boxed Boolean that stays null when the key is absent.
     */
    public final Boolean getCouponActuallyApplied() {
        return this.coupon_actually_applied;
    }

    public final BigDecimal getCouponDiscountTotal() {
        return this.coupon_discount_total;
    }

    public final Boolean getFreeShippingForFirstOrder() {
        return this.freeShippingForFirstOrder;
    }

    @Override
    public int hashCode() {
        // The hash starts from the billing address id and, for each later field, multiplies by 31
        // and adds that field's hash. For example, with billingAddressId 5 and the next two fields
        // null: 5, then 5*31+0=155, then 155*31+0=4805. Overflow simply wraps in int arithmetic.
        int result = this.billingAddressId;
        result = result * 31 + (this.createdTime == null ? 0 : this.createdTime.hashCode());
        result = result * 31 + (this.appliedGeneralVouchers == null ? 0 : this.appliedGeneralVouchers.hashCode());
        // The amounts are guarded in the same way, so a null amount also adds 0.
        // These are generalVoucherAmount, ihoVoucherAmount,
        // usedVoucherAmount, prepaidAmount, supercashAmount, nmscashAmount, codAmount,
        // shippingCharge, wallet_amount, netPayableAmount, subTotalAmount, totalSavings, and the
        // shipping, mahaCb and merch totals below.
        result = result * 31 + (this.generalVoucherAmount == null ? 0 : this.generalVoucherAmount.hashCode());
        result = result * 31 + (this.appliedIhoVouchers == null ? 0 : this.appliedIhoVouchers.hashCode());
        result = result * 31 + (this.ihoVoucherAmount == null ? 0 : this.ihoVoucherAmount.hashCode());
        result = result * 31 + (this.usedVoucherAmount == null ? 0 : this.usedVoucherAmount.hashCode());
        result = result * 31 + (this.prepaidAmount == null ? 0 : this.prepaidAmount.hashCode());
        result = result * 31 + (this.appliedCoupons == null ? 0 : this.appliedCoupons.hashCode());
        // A boxed Boolean adds Boolean.hashCode (1231 for true, 1237 for false), whereas the
        // primitive flags just below add 1 or 0.
        result = result * 31 + (this.coupon_actually_applied == null ? 0 : this.coupon_actually_applied.hashCode());
        result = result * 31 + (this.supercashAmount == null ? 0 : this.supercashAmount.hashCode());
        result = result * 31 + (this.nmscashAmount == null ? 0 : this.nmscashAmount.hashCode());
        result = result * 31 + (this.codAmount == null ? 0 : this.codAmount.hashCode());
        result = result * 31 + (this.isUseWalletBalance ? 1 : 0);
        result = result * 31 + (this.isUseNMSCash ? 1 : 0);
        result = result * 31 + (this.isUseSuperCash ? 1 : 0);
        result = result * 31 + (this.shippingCharge == null ? 0 : this.shippingCharge.hashCode());
        result = result * 31 + (this.wallet_amount == null ? 0 : this.wallet_amount.hashCode());
        result = result * 31 + (this.netPayableAmount == null ? 0 : this.netPayableAmount.hashCode());
        result = result * 31 + (this.subTotalAmount == null ? 0 : this.subTotalAmount.hashCode());
        result = result * 31 + (this.totalSavings == null ? 0 : this.totalSavings.hashCode());
        // Primitive ints are added as they are, so a missing id adds 0.
        result = result * 31 + this.shippingAddressId;
        result = result * 31 + (this.checkoutChannel == null ? 0 : this.checkoutChannel.hashCode());
        result = result * 31 + (this.paymentType == null ? 0 : this.paymentType.hashCode());
        result = result * 31 + (this.balanceInfo == null ? 0 : this.balanceInfo.hashCode());
        result = result * 31 + (this.cartStatus == null ? 0 : this.cartStatus.hashCode());
        result = result * 31 + this.id;
        result = result * 31 + (this.customerId == null ? 0 : this.customerId.hashCode());
        result = result * 31 + (this.createdChannel == null ? 0 : this.createdChannel.hashCode());
        result = result * 31 + (this.lines == null ? 0 : this.lines.hashCode());
        result = result * 31 + (this.order_id == null ? 0 : this.order_id.hashCode());
        result = result * 31 + (this.prescriptions == null ? 0 : this.prescriptions.hashCode());
        result = result * 31 + (this.isIsmethod2 ? 1 : 0);
        result = result * 31 + (this.paymentAggregator == null ? 0 : this.paymentAggregator.hashCode());
        result = result * 31 + (this.product_discount_total == null ? 0 : this.product_discount_total.hashCode());
        result = result * 31 + (this.coupon_discount_total == null ? 0 : this.coupon_discount_total.hashCode());
        result = result * 31 + (this.shipping_discount == null ? 0 : this.shipping_discount.hashCode());
        result = result * 31 + (this.usedWalletAmount == null ? 0 : this.usedWalletAmount.hashCode());
        result = result * 31 + (this.isEdited ? 1 : 0);
        result = result * 31 + (this.isDoctorConsultationNeeded ? 1 : 0);
        result = result * 31 + (this.shippingChargesOriginal == null ? 0 : this.shippingChargesOriginal.hashCode());
        result = result * 31 + (this.shippingChargesFinal == null ? 0 : this.shippingChargesFinal.hashCode());
        result = result * 31 + (this.shippingChoiceDiscount == null ? 0 : this.shippingChoiceDiscount.hashCode());
        result = result * 31 + (this.mahaCbUsableAmount == null ? 0 : this.mahaCbUsableAmount.hashCode());
        result = result * 31 + (this.merchValueTotal == null ? 0 : this.merchValueTotal.hashCode());
        result = result * 31 + (this.freeShippingForFirstOrder == null ? 0 : this.freeShippingForFirstOrder.hashCode());
        result = result * 31 + (this.possibleShippingChoiceDiscount == null ? 0 : this.possibleShippingChoiceDiscount.hashCode());
        return result;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this cart and its
     * hashCode.
     */
    public final List<ProductDetails> getLines() {
        return this.lines;
    }

    public final BigDecimal getMerchValueTotal() {
        return this.merchValueTotal;
    }

    public final BigDecimal getNetPayableAmount() {
        return this.netPayableAmount;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final ArrayList<String> getPrescriptions() {
        return this.prescriptions;
    }

    public final BigDecimal getProductDiscountTotal() {
        return this.product_discount_total;
    }

    public final int getShippingAddressId() {
        return this.shippingAddressId;
    }

    public final BigDecimal getShippingCharge() {
        return this.shippingCharge;
    }

    public final BigDecimal getShippingChargesFinal() {
        return this.shippingChargesFinal;
    }

    public final BigDecimal getShippingChargesOriginal() {
        return this.shippingChargesOriginal;
    }

    public final BigDecimal getSubTotalAmount() {
        return this.subTotalAmount;
    }

    public final BigDecimal getTotalSavings() {
        return this.totalSavings;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null", and the list and nested objects
        // appear through their own toString methods.
        return "MedicineCartDetails(billingAddressId=" + this.billingAddressId + ", createdTime=" + this.createdTime + ", appliedGeneralVouchers=" + this.appliedGeneralVouchers + ", generalVoucherAmount=" + this.generalVoucherAmount + ", appliedIhoVouchers=" + this.appliedIhoVouchers + ", ihoVoucherAmount=" + this.ihoVoucherAmount + ", usedVoucherAmount=" + this.usedVoucherAmount + ", prepaidAmount=" + this.prepaidAmount + ", appliedCoupons=" + this.appliedCoupons + ", coupon_actually_applied=" + this.coupon_actually_applied + ", supercashAmount=" + this.supercashAmount + ", nmscashAmount=" + this.nmscashAmount + ", codAmount=" + this.codAmount + ", isUseWalletBalance=" + this.isUseWalletBalance + ", isUseNMSCash=" + this.isUseNMSCash + ", isUseSuperCash=" + this.isUseSuperCash + ", shippingCharge=" + this.shippingCharge + ", wallet_amount=" + this.wallet_amount + ", netPayableAmount=" + this.netPayableAmount + ", subTotalAmount=" + this.subTotalAmount + ", totalSavings=" + this.totalSavings + ", shippingAddressId=" + this.shippingAddressId + ", checkoutChannel=" + this.checkoutChannel + ", paymentType=" + this.paymentType + ", balanceInfo=" + this.balanceInfo + ", cartStatus=" + this.cartStatus + ", id=" + this.id + ", customerId=" + this.customerId + ", createdChannel=" + this.createdChannel + ", lines=" + this.lines + ", order_id=" + this.order_id + ", prescriptions=" + this.prescriptions + ", isIsmethod2=" + this.isIsmethod2 + ", paymentAggregator=" + this.paymentAggregator + ", product_discount_total=" + this.product_discount_total + ", coupon_discount_total=" + this.coupon_discount_total + ", shipping_discount=" + this.shipping_discount + ", usedWalletAmount=" + this.usedWalletAmount + ", isEdited=" + this.isEdited + ", isDoctorConsultationNeeded=" + this.isDoctorConsultationNeeded + ", shippingChargesOriginal=" + this.shippingChargesOriginal + ", shippingChargesFinal=" + this.shippingChargesFinal + ", shippingChoiceDiscount=" + this.shippingChoiceDiscount + ", mahaCbUsableAmount=" + this.mahaCbUsableAmount + ", merchValueTotal=" + this.merchValueTotal + ", freeShippingForFirstOrder=" + this.freeShippingForFirstOrder + ", possibleShippingChoiceDiscount=" + this.possibleShippingChoiceDiscount + ")";
    }

    public final BigDecimal getUsedVoucherAmount() {
        return this.usedVoucherAmount;
    }

    public final MStarUsedWalletAmountModel getUsedWalletAmount() {
        return this.usedWalletAmount;
    }

    public final boolean isEdited() {
        return this.isEdited;
    }

    /**
     * Reads the field bound to the JSON key "method2".
     */
    public final boolean isMethod2() {
        return this.isIsmethod2;
    }

    public final boolean isUseSuperCash() {
        return this.isUseSuperCash;
    }

    // Converts by serializing this object to JSON and parsing it back as MStarCartDetails.
    public final MStarCartDetails toMStarCartDetails() {
        // Two plain Gson instances with no custom adapters do the round trip. By default toJson
        // leaves out null fields, so those fields keep the target's defaults. fromJson reads only
        // the keys that MStarCartDetails maps and ignores the rest, so a field reaches the target
        // only when both classes use the same JSON key for it.
        Object converted = new Gson().fromJson(new Gson().toJson(this), MStarCartDetails.class);
        // Throws if fromJson returned null, with "fromJson(...)" in the message.
        Intrinsics.checkNotNullExpressionValue(converted, "fromJson(...)");
        // fromJson was given MStarCartDetails.class, so the returned object already has this type.
        return (MStarCartDetails)converted;
    }
}

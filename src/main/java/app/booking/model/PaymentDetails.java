/*
 * Holds the price breakdown of a payment as read from JSON: the SerializedName keys map the JSON
 * properties onto ten private fields, and every field has a getter but no setter, so nothing in
 * this class changes a value once it is set. equals, hashCode and toString are written out by hand
 * over the same fields, and they compare and hash the Number values through the boxed type's own
 * methods rather than by numeric value.
 */
package app.booking.model;

/**
 * Amounts are held as Number, so the boxed type that is stored (Integer, Long, Double and so on)
 * is kept as is.
 */
public final class PaymentDetails {

    @com.google.gson.annotations.SerializedName("coupon_discount")
    private Number couponDiscount;
    @com.google.gson.annotations.SerializedName("discount_amount")
    private Number discountAmount;
    @com.google.gson.annotations.SerializedName("final_price")
    private Number finalPrice;
    @com.google.gson.annotations.SerializedName("hc")
    private Number hc;
    @com.google.gson.annotations.SerializedName("nfm_discount_amount")
    private Number nfmDiscountAmount;
    @com.google.gson.annotations.SerializedName("offered_price")
    private Number offeredPrice;
    @com.google.gson.annotations.SerializedName("paymentMode")
    private String paymentMode;
    /**
     * The JSON key "amount" fills totalPayable, so renaming the field leaves the key unchanged,
     * but changing the key stops the field from being filled.
     */
    @com.google.gson.annotations.SerializedName("amount")
    private Number totalPayable;
    @com.google.gson.annotations.SerializedName("total_savings")
    private Number totalSavings;
    /**
     * tax is the only Number field that hashCode null-checks, so a response without "tax" can
     * still be hashed.
     */
    @com.google.gson.annotations.SerializedName("tax")
    private Number tax;

    public final Number getFinalPrice() {
        return this.finalPrice;
    }

    public final Number getTax() {
        return this.tax;
    }

    public final Number getCouponDiscount() {
        return this.couponDiscount;
    }

    public final Number getDiscountAmount() {
        return this.discountAmount;
    }

    public final Number getHc() {
        return this.hc;
    }

    public final Number getNfmDiscountAmount() {
        return this.nfmDiscountAmount;
    }

    public final Number getOfferedPrice() {
        return this.offeredPrice;
    }

    /**
     * The comparison is per boxed type: Intrinsics.areEqual calls equals on the stored Number, so
     * Integer 5 and Double 5.0 count as different, while two null fields count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentDetails)) return false;
        PaymentDetails that = (PaymentDetails) other;
        // Compares all ten fields. hc comes first here, although couponDiscount is declared
        // first.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.hc, that.hc) && kotlin.jvm.internal.Intrinsics.areEqual(this.finalPrice, that.finalPrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.offeredPrice, that.offeredPrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.discountAmount, that.discountAmount) && kotlin.jvm.internal.Intrinsics.areEqual(this.couponDiscount, that.couponDiscount) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalPayable, that.totalPayable) && kotlin.jvm.internal.Intrinsics.areEqual(this.nfmDiscountAmount, that.nfmDiscountAmount) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalSavings, that.totalSavings) && kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMode, that.paymentMode) && kotlin.jvm.internal.Intrinsics.areEqual(this.tax, that.tax);
    }

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    /**
     * Returns the value read from "amount", not one computed from the other fields.
     */
    public final Number getTotalPayable() {
        return this.totalPayable;
    }

    public final Number getTotalSavings() {
        return this.totalSavings;
    }

    /**
     * Keeps the equals contract, because objects that are equal hold equal values in all ten
     * fields and so hash alike.
     */
    public int hashCode() {
        // All Number fields except tax must be non-null or this throws NullPointerException. Only
        // paymentMode and tax are null-tolerant. The hash depends on the boxed type: Integer 5 hashes to 5,
        // while Double 5.0 hashes to a different value.
        int numbersHash = ((((((((((((((this.hc.hashCode() * 31) + this.finalPrice.hashCode()) * 31) + this.offeredPrice.hashCode()) * 31) + this.discountAmount.hashCode()) * 31) + this.couponDiscount.hashCode()) * 31) + this.totalPayable.hashCode()) * 31) + this.nfmDiscountAmount.hashCode()) * 31) + this.totalSavings.hashCode()) * 31;
        String paymentMode = this.paymentMode;
        // A null tax adds 0 to the final sum, while an Integer tax of 7 adds 7 instead.
        return ((numbersHash + (paymentMode == null ? 0 : paymentMode.hashCode())) * 31) + (this.tax == null ? 0 : this.tax.hashCode());
    }

    /**
     * tax is not part of the string, so two objects that print the same can still differ in
     * equals.
     */
    public String toString() {
        Number hc = this.hc;
        Number finalPrice = this.finalPrice;
        Number offeredPrice = this.offeredPrice;
        Number discountAmount = this.discountAmount;
        Number couponDiscount = this.couponDiscount;
        Number totalPayable = this.totalPayable;
        Number nfmDiscountAmount = this.nfmDiscountAmount;
        Number totalSavings = this.totalSavings;
        String paymentMode = this.paymentMode;
        // Prints the fields in the same order that equals and hashCode use.
        return "PaymentDetails(hc=" + hc + ", finalPrice=" + finalPrice + ", offeredPrice=" + offeredPrice + ", discountAmount=" + discountAmount + ", couponDiscount=" + couponDiscount + ", totalPayable=" + totalPayable + ", nfmDiscountAmount=" + nfmDiscountAmount + ", totalSavings=" + totalSavings + ", paymentMode=" + paymentMode + ')';
    }
}

/*
 * Carries the payment summary of a cart: base amount, discount figures with their info strings,
 * final and offered prices, a test count and hc. Each field is mapped from a snake_case JSON key.
 * Only amount and testCount have getters. equals and hashCode both use all nine fields in the same
 * order and are null-safe throughout, so an instance with every field absent is still usable as a
 * map key.
 */
package app.booking.model;

import java.util.Objects;

public final class CartPaymentDetails {
    /**
     * Every numeric field is declared as Number, so the JSON parser chooses the concrete class.
     * That class then governs how equals compares these fields.
     */
    @com.google.gson.annotations.SerializedName("amount")
    private Number amount;
    @com.google.gson.annotations.SerializedName("discount_amount")
    private Number discountAmount;
    @com.google.gson.annotations.SerializedName("discount_amount_info")
    private String discountAmountInfo;
    @com.google.gson.annotations.SerializedName("discount_percent")
    private Number discountPercent;
    @com.google.gson.annotations.SerializedName("discount_percent_info")
    private String discountPercentInfo;
    @com.google.gson.annotations.SerializedName("final_price")
    private Number finalPrice;
    @com.google.gson.annotations.SerializedName("hc")
    private Number hc;
    @com.google.gson.annotations.SerializedName("offered_price")
    private Number offeredPrice;
    @com.google.gson.annotations.SerializedName("test_count")
    private Number testCount;

    public final Number getAmount() {
        return this.amount;
    }

    public final Number getTestCount() {
        return this.testCount;
    }

    /**
     * Compares the nine fields in declaration order after the identity shortcut. Number fields
     * compare by their runtime class's equals. For example, an amount held as Integer 100 does not
     * equal one held as Double 100.0, even though the values are numerically the same.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CartPaymentDetails)) {
                return false;
            }

            CartPaymentDetails details = (CartPaymentDetails)other;
            if (!Objects.equals(this.amount, details.amount)) {
                return false;
            }

            if (!Objects.equals(this.discountAmount, details.discountAmount)) {
                return false;
            }

            if (!Objects.equals(this.discountAmountInfo, details.discountAmountInfo)) {
                return false;
            }

            if (!Objects.equals(this.discountPercent, details.discountPercent)) {
                return false;
            }

            if (!Objects.equals(this.discountPercentInfo, details.discountPercentInfo)) {
                return false;
            }

            if (!Objects.equals(this.finalPrice, details.finalPrice)) {
                return false;
            }

            if (!Objects.equals(this.hc, details.hc)) {
                return false;
            }

            if (!Objects.equals(this.offeredPrice, details.offeredPrice)) {
                return false;
            }

            if (!Objects.equals(this.testCount, details.testCount)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each field is null-guarded and contributes 0 when absent. The result is multiplied by 31
     * before the next field is added. An instance whose nine fields are all null therefore hashes
     * to 0. Because the fields and their order match equals, equal instances always produce the
     * same hash.
     */
    public int hashCode() {
        int result = this.amount == null ? 0 : this.amount.hashCode();
        result = result * 31 + (this.discountAmount == null ? 0 : this.discountAmount.hashCode());
        result = result * 31 + (this.discountAmountInfo == null ? 0 : this.discountAmountInfo.hashCode());
        result = result * 31 + (this.discountPercent == null ? 0 : this.discountPercent.hashCode());
        result = result * 31 + (this.discountPercentInfo == null ? 0 : this.discountPercentInfo.hashCode());
        result = result * 31 + (this.finalPrice == null ? 0 : this.finalPrice.hashCode());
        result = result * 31 + (this.hc == null ? 0 : this.hc.hashCode());
        result = result * 31 + (this.offeredPrice == null ? 0 : this.offeredPrice.hashCode());
        return result * 31 + (this.testCount == null ? 0 : this.testCount.hashCode());
    }

    /**
     * Prints all nine fields in declaration order, with absent ones shown as "null".
     */
    public  String toString() {
        Number amount = this.amount;
        Number discountAmount = this.discountAmount;
        String discountAmountInfo = this.discountAmountInfo;
        Number discountPercent = this.discountPercent;
        String discountPercentInfo = this.discountPercentInfo;
        Number finalPrice = this.finalPrice;
        Number hc = this.hc;
        Number offeredPrice = this.offeredPrice;
        Number testCount = this.testCount;
        return "CartPaymentDetails(amount=" + amount + ", discountAmount=" + discountAmount + ", discountAmountInfo=" + discountAmountInfo + ", discountPercent=" + discountPercent + ", discountPercentInfo=" + discountPercentInfo + ", finalPrice=" + finalPrice + ", hc=" + hc + ", offeredPrice=" + offeredPrice + ", testCount=" + testCount + ")";
    }
}

/*
 * Holds the price figures for one test: final and offered price, discount amount and percent, and
 * a discount text. LabTestDetails keeps one instance as priceInfo. Only finalPrice, offeredPrice
 * and discountPercentInfo have getters; the two discount numbers are used only by equals, hashCode
 * and toString.
 */
package app.booking.model;

import java.util.Objects;

public final class TestPriceInfo {
    /**
     * Number lets the parser keep integer or decimal JSON values as delivered, but different
     * runtime classes do not compare equal. For example, Integer 500 and Double 500.0 differ.
     */
    @com.google.gson.annotations.SerializedName("final_price")
    private Number finalPrice;
    @com.google.gson.annotations.SerializedName("offered_price")
    private Number offeredPrice;
    @com.google.gson.annotations.SerializedName("discount_amount")
    private Number discountAmount;
    @com.google.gson.annotations.SerializedName("discount_percent")
    private Number discountPercent;
    @com.google.gson.annotations.SerializedName("discount_percent_info")
    private String discountPercentInfo;

    public final String getDiscountPercentInfo() {
        return this.discountPercentInfo;
    }

    public final Number getFinalPrice() {
        return this.finalPrice;
    }

    public final Number getOfferedPrice() {
        return this.offeredPrice;
    }

    /**
     * Compares the five fields in declaration order with Objects.equals, so null matches only
     * null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TestPriceInfo)) {
                return false;
            }

            TestPriceInfo priceInfo = (TestPriceInfo)other;
            if (!Objects.equals(this.finalPrice, priceInfo.finalPrice)) {
                return false;
            }

            if (!Objects.equals(this.offeredPrice, priceInfo.offeredPrice)) {
                return false;
            }

            if (!Objects.equals(this.discountAmount, priceInfo.discountAmount)) {
                return false;
            }

            if (!Objects.equals(this.discountPercent, priceInfo.discountPercent)) {
                return false;
            }

            if (!Objects.equals(this.discountPercentInfo, priceInfo.discountPercentInfo)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each null field adds 0, giving 0 when all five are absent. The field order matches equals.
     */
    public int hashCode() {
        int result = this.finalPrice == null ? 0 : this.finalPrice.hashCode();
        result = result * 31 + (this.offeredPrice == null ? 0 : this.offeredPrice.hashCode());
        result = result * 31 + (this.discountAmount == null ? 0 : this.discountAmount.hashCode());
        result = result * 31 + (this.discountPercent == null ? 0 : this.discountPercent.hashCode());
        return result * 31 + (this.discountPercentInfo == null ? 0 : this.discountPercentInfo.hashCode());
    }

    public  String toString() {
        Number finalPrice = this.finalPrice;
        Number offeredPrice = this.offeredPrice;
        Number discountAmount = this.discountAmount;
        Number discountPercent = this.discountPercent;
        String discountPercentInfo = this.discountPercentInfo;
        return "TestPriceInfo(finalPrice=" + finalPrice + ", offeredPrice=" + offeredPrice + ", discountAmount=" + discountAmount + ", discountPercent=" + discountPercent + ", discountPercentInfo=" + discountPercentInfo + ")";
    }
}

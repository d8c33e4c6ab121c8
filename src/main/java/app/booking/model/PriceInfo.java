/*
 * Holds a smaller price record than PriceDescription: seven fields under the same JSON keys, with
 * discount_percent read as a number instead of text. Only discountPercentInfo, finalPrice and
 * offeredPrice have getters. The other fields take part only in equals, hashCode and toString,
 * which all use declaration order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PriceInfo {
    @SerializedName("discount_amount")
    private Number discountAmount;
    @SerializedName("discount_amount_info")
    private String discountAmountInfo;
    @SerializedName("discount_percent")
    private Number discountPercent;
    @SerializedName("discount_percent_info")
    private String discountPercentInfo;
    @SerializedName("final_price")
    private Number finalPrice;
    @SerializedName("hc")
    private Number hc;
    @SerializedName("offered_price")
    private Number offeredPrice;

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
     * Compares the seven fields in declaration order. A Number field matches only a value whose
     * own equals accepts it, so the Number class matters.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceInfo)) {
            return false;
        }
        PriceInfo priceInfo = (PriceInfo) obj;
        if (!Intrinsics.areEqual(this.discountAmount, priceInfo.discountAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountAmountInfo, priceInfo.discountAmountInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPercent, priceInfo.discountPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPercentInfo, priceInfo.discountPercentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPrice, priceInfo.finalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hc, priceInfo.hc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offeredPrice, priceInfo.offeredPrice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i;
        Number number = this.discountAmount;
        int i2 = 0;
        if (number == null) {
            i = 0;
        } else {
            i = number.hashCode();
        }
        // The discountAmount hash, or 0 when null, is multiplied by 31 and discountAmountInfo's
        // hash is added. The total is multiplied again before discountPercent joins.
        int hashCode = ((i * 31) + this.discountAmountInfo.hashCode()) * 31;
        Number number2 = this.discountPercent;
        if (number2 == null) {
            i = 0;
        } else {
            i = number2.hashCode();
        }
        // Folds in discountPercent, discountPercentInfo and finalPrice in one expression.
        // hashCode2 ends with finalPrice added unmultiplied, which is why the next step multiplies
        // it by 31 before adding hc.
        int hashCode2 = ((((hashCode + i) * 31) + this.discountPercentInfo.hashCode()) * 31) + (this.finalPrice == null ? 0 : this.finalPrice.hashCode());
        Number number3 = this.hc;
        if (number3 == null) {
            i = 0;
        } else {
            i = number3.hashCode();
        }
        // Worked tail: with hashCode2 equal to 10 and both hc and offeredPrice null, i3 is (10
        // times 31 plus 0) times 31, which is 9610, and that is also the result.
        int i3 = ((hashCode2 * 31) + i) * 31;
        Number number4 = this.offeredPrice;
        if (number4 != null) {
            i2 = number4.hashCode();
        }
        return i3 + i2;
    }

    public String toString() {
        return "PriceInfo(discountAmount=" + this.discountAmount + ", discountAmountInfo=" + this.discountAmountInfo + ", discountPercent=" + this.discountPercent + ", discountPercentInfo=" + this.discountPercentInfo + ", finalPrice=" + this.finalPrice + ", hc=" + this.hc + ", offeredPrice=" + this.offeredPrice + ')';
    }
}

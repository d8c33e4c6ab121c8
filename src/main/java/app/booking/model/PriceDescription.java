/*
 * Holds a lab price breakdown read from snake_case JSON keys: numeric amounts such as offered and
 * final price and discount amounts, plus text fields for savings, counts and discount labels.
 * Amounts are typed as java.lang.Number, so equality relies on each value's own equals. Values of
 * different Number classes, such as an Integer and a Double, compare unequal even when they are
 * numerically the same. discount_percent is text here, while PriceInfo reads the same key as a
 * number.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PriceDescription {
    @SerializedName("discount_amount")
    private Number discountAmount;
    @SerializedName("discount_amount_info")
    private String discountAmountInfo;
    @SerializedName("discount_percent")
    private String discountPercent;
    @SerializedName("discount_percent_info")
    private String discountPercentInfo;
    @SerializedName("final_price")
    private Number finalPrice;
    @SerializedName("hc")
    private Number hc;
    @SerializedName("nfm_discount_amount")
    private Number nfmDiscountAmount;
    @SerializedName("offered_price")
    private Number offeredPrice;
    /**
     * testCount is kept as text, unlike the amounts above, and has no getter.
     */
    @SerializedName("test_count")
    private String testCount;
    /**
     * totalSavings is also text and is returned exactly as received.
     */
    @SerializedName("total_savings")
    private String totalSavings;
    @SerializedName("price_title")
    private String priceTitle;

    /** The label shown above the lab's price. */
    public final String getPriceTitle() {
        return priceTitle;
    }

    public final Number getDiscountAmount() {
        return this.discountAmount;
    }

    public final String getDiscountPercentInfo() {
        return this.discountPercentInfo;
    }

    public final Number getFinalPrice() {
        return this.finalPrice;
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

    public final String getTotalSavings() {
        return this.totalSavings;
    }

    /**
     * Compares all eleven fields, tolerating nulls. This includes testCount, discountAmountInfo and
     * discountPercent, which have no getters.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceDescription)) {
            return false;
        }
        PriceDescription priceDescription = (PriceDescription) obj;
        if (!Intrinsics.areEqual(this.testCount, priceDescription.testCount)) {
            return false;
        }
        // Number fields compare through the boxed value's own equals, so the Number class matters
        // as well as the value.
        if (!Intrinsics.areEqual(this.hc, priceDescription.hc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offeredPrice, priceDescription.offeredPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPrice, priceDescription.finalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountAmount, priceDescription.discountAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalSavings, priceDescription.totalSavings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nfmDiscountAmount, priceDescription.nfmDiscountAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPercentInfo, priceDescription.discountPercentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountAmountInfo, priceDescription.discountAmountInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountPercent, priceDescription.discountPercent)) {
            return false;
        }
        return Intrinsics.areEqual(this.priceTitle, priceDescription.priceTitle);
    }

    /**
     * One reused temporary, i, carries each field's hash, and a null field gives 0. The order is
     * testCount, hc, offeredPrice, finalPrice, discountAmount, totalSavings, nfmDiscountAmount,
     * discountPercentInfo, discountAmountInfo, discountPercent, priceTitle. The field set must match equals.
     */
    public int hashCode() {
        int i;
        // testCount starts the chain and is multiplied by 31 ten times before the last field is
        // added. Int overflow simply wraps, which is harmless for a hash.
        int hashCode = this.testCount.hashCode() * 31;
        Number number = this.hc;
        // i2 is used only for discountPercent, and priceTitle is hashed inline in the return
        // statement.
        int i2 = 0;
        if (number == null) {
            i = 0;
        } else {
            i = number.hashCode();
        }
        // Worked step: testCount "2" (hash 50) gives hashCode 1550, and with hc null, i3 becomes
        // (1550 plus 0) times 31, which is 48050.
        int i3 = (hashCode + i) * 31;
        Number number2 = this.offeredPrice;
        if (number2 == null) {
            i = 0;
        } else {
            i = number2.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Number number3 = this.finalPrice;
        if (number3 == null) {
            i = 0;
        } else {
            i = number3.hashCode();
        }
        int i5 = (i4 + i) * 31;
        Number number4 = this.discountAmount;
        if (number4 == null) {
            i = 0;
        } else {
            i = number4.hashCode();
        }
        int i6 = (i5 + i) * 31;
        String totalSavings = this.totalSavings;
        if (totalSavings == null) {
            i = 0;
        } else {
            i = totalSavings.hashCode();
        }
        int i7 = (i6 + i) * 31;
        Number number5 = this.nfmDiscountAmount;
        if (number5 == null) {
            i = 0;
        } else {
            i = number5.hashCode();
        }
        int i8 = (i7 + i) * 31;
        String discountPercentInfo = this.discountPercentInfo;
        if (discountPercentInfo == null) {
            i = 0;
        } else {
            i = discountPercentInfo.hashCode();
        }
        int i9 = (i8 + i) * 31;
        String discountAmountInfo = this.discountAmountInfo;
        if (discountAmountInfo == null) {
            i = 0;
        } else {
            i = discountAmountInfo.hashCode();
        }
        int i10 = (i9 + i) * 31;
        // discountPercent is a String here, so its hash is the string hash of its text.
        String discountPercent = this.discountPercent;
        if (discountPercent != null) {
            i2 = discountPercent.hashCode();
        }
        // priceTitle enters after one final multiply by 31, so it is the only field whose hash is
        // added unmultiplied.
        return (i10 + i2) * 31 + (this.priceTitle == null ? 0 : this.priceTitle.hashCode());
    }

    public String toString() {
        return "PriceDescription(testCount=" + this.testCount + ", hc=" + this.hc + ", offeredPrice=" + this.offeredPrice + ", finalPrice=" + this.finalPrice + ", discountAmount=" + this.discountAmount + ", totalSavings=" + this.totalSavings + ", nfmDiscountAmount=" + this.nfmDiscountAmount + ", discountPercentInfo=" + this.discountPercentInfo + ", discountAmountInfo=" + this.discountAmountInfo + ", discountPercent=" + this.discountPercent + ')';
    }
}

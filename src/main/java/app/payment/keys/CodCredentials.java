/*
 * Holds cash-on-delivery settings that Gson fills from JSON fields key1 to key3, and exposes them
 * as strings through getters. Instances compare field by field.
 */
package app.payment.keys;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CodCredentials {

    @SerializedName("key1")
    private String payementMethod;

    /**
     * The maximum and minimum amounts are kept as strings; nothing in this class parses them into
     * numbers.
     */
    @SerializedName("key2")
    private String maximumAmount;

    @SerializedName("key3")
    private String minimumAmount;

    public final String getMaximumAmount() {
        return this.maximumAmount;
    }

    public final String getMinimumAmount() {
        return this.minimumAmount;
    }

    public final String getPayementMethod() {
        return this.payementMethod;
    }

    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     * Intrinsics.areEqual treats null and null as equal.
     */
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof CodCredentials)) {
            return false;
        }
        CodCredentials other = (CodCredentials) p0;
        if (!Intrinsics.areEqual(this.payementMethod, other.payementMethod)) {
            return false;
        } else if (!Intrinsics.areEqual(this.maximumAmount, other.maximumAmount)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.minimumAmount, other.minimumAmount);
        }
    }

    /**
     * Combines the fields with the usual multiplier 31, with a null field counting as 0. Example:
     * payementMethod "a" (hash 97) with both amounts null gives (97*31+0)*31 + 0 = 93217.
     */
    public int hashCode() {
        int ret = this.payementMethod == null ? 0 : this.payementMethod.hashCode();
        ret = (ret * 31 + (this.maximumAmount == null ? 0 : this.maximumAmount.hashCode())) * 31;
        ret = ret + (this.minimumAmount == null ? 0 : this.minimumAmount.hashCode());
        return ret;
    }

    public String toString() {
        return "CodCredentials(payementMethod=" + this.payementMethod + ", maximumAmount=" + this.maximumAmount + ", minimumAmount=" + this.minimumAmount + ')';
    }
}

/*
 * Holds five popup text fields and a list of LeadInfo sections, with value-style equals, hashCode
 * and toString that treat two instances as equal when all six fields match under null-safe
 * comparison. No constructor or setter appears here, so the implicit no-argument constructor
 * leaves every field null until something else assigns it. Each getter returns its field directly.
 */
package app.coupon.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LeadPopupData {
    private List<LeadInfo> leadInfo;
    private String leadPopupAgressTitle;
    private String leadPopupButtonTitle;
    private String leadPopupNameTitle;
    private String leadPopupPhoneNoTitle;
    private String leadPopupTitle;

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public final List<LeadInfo> getLeadInfo() {
        return this.leadInfo;
    }

    public final String getLeadPopupAgressTitle() {
        return this.leadPopupAgressTitle;
    }

    public final String getLeadPopupButtonTitle() {
        return this.leadPopupButtonTitle;
    }

    public final String getLeadPopupNameTitle() {
        return this.leadPopupNameTitle;
    }

    public final String getLeadPopupPhoneNoTitle() {
        return this.leadPopupPhoneNoTitle;
    }

    /**
     * Compares leadPopupTitle first and leadInfo last. The list comparison is element-wise and
     * order-sensitive and reaches down into each LeadInfo's equals, which in turn compares its
     * SubItem lists.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeadPopupData)) {
            return false;
        }
        LeadPopupData that = (LeadPopupData) other;
        if (!Intrinsics.areEqual(this.leadPopupTitle, that.leadPopupTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadPopupPhoneNoTitle, that.leadPopupPhoneNoTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadPopupNameTitle, that.leadPopupNameTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadPopupButtonTitle, that.leadPopupButtonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadPopupAgressTitle, that.leadPopupAgressTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadInfo, that.leadInfo)) {
            return false;
        }
        return true;
    }

    public final String getLeadPopupTitle() {
        return this.leadPopupTitle;
    }

    @Override
    public int hashCode() {
        // Folds the first four strings with the 31 multiplier in one expression, then adds the
        // last two fields in the next lines, in the same order equals uses. A null field
        // contributes 0, so an instance with every field null hashes to 0.
        int hashCode = (((((((this.leadPopupTitle == null ? 0 : this.leadPopupTitle.hashCode()) * 31) + (this.leadPopupPhoneNoTitle == null ? 0 : this.leadPopupPhoneNoTitle.hashCode())) * 31) + (this.leadPopupNameTitle == null ? 0 : this.leadPopupNameTitle.hashCode())) * 31) + (this.leadPopupButtonTitle == null ? 0 : this.leadPopupButtonTitle.hashCode())) * 31;
        hashCode = (hashCode + (this.leadPopupAgressTitle == null ? 0 : this.leadPopupAgressTitle.hashCode())) * 31;
        return hashCode + (this.leadInfo == null ? 0 : this.leadInfo.hashCode());
    }

    /**
     * With every field null this prints LeadPopupData(leadPopupTitle=null, ..., leadInfo=null); a
     * non-null list is printed by its own toString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LeadPopupData(leadPopupTitle=");
        stringBuilder.append(this.leadPopupTitle);
        stringBuilder.append(", leadPopupPhoneNoTitle=");
        stringBuilder.append(this.leadPopupPhoneNoTitle);
        stringBuilder.append(", leadPopupNameTitle=");
        stringBuilder.append(this.leadPopupNameTitle);
        stringBuilder.append(", leadPopupButtonTitle=");
        stringBuilder.append(this.leadPopupButtonTitle);
        stringBuilder.append(", leadPopupAgressTitle=");
        stringBuilder.append(this.leadPopupAgressTitle);
        stringBuilder.append(", leadInfo=");
        stringBuilder.append(this.leadInfo);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

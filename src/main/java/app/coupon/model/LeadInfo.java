/*
 * Holder with non-final fields for one lead section: a title, a logo image URL, design and section
 * types and a list of SubItem entries, with value-style equals, hashCode and toString over all
 * five fields. No constructor or setter appears here, so the implicit no-argument constructor
 * leaves every field null until something else assigns it.
 */
package app.coupon.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LeadInfo {
    private String designType;
    private String logoImageURL;
    private String sectionType;
    private List<SubItem> subItems;
    private String title;

    public final String getLogoImageURL() {
        return this.logoImageURL;
    }

    /**
     * Returns the stored list reference directly, not a copy, and it may be null.
     */
    public final List<SubItem> getSubItems() {
        return this.subItems;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeadInfo)) {
            return false;
        }
        LeadInfo that = (LeadInfo) other;
        if (!Intrinsics.areEqual(this.logoImageURL, that.logoImageURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designType, that.designType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionType, that.sectionType)) {
            return false;
        }
        // List equality is element-wise and order-sensitive, and it relies on each SubItem's own
        // equals.
        if (!Intrinsics.areEqual(this.subItems, that.subItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are combined in the order logoImageURL, designType, sectionType, subItems, title,
     * which differs from declaration order; equals and toString use the same order. With every
     * field null the result is 0.
     */
    @Override
    public int hashCode() {
        int hashCode = (((((((this.logoImageURL == null ? 0 : this.logoImageURL.hashCode()) * 31) + (this.designType == null ? 0 : this.designType.hashCode())) * 31) + (this.sectionType == null ? 0 : this.sectionType.hashCode())) * 31) + (this.subItems == null ? 0 : this.subItems.hashCode())) * 31;
        return hashCode + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LeadInfo(logoImageURL=");
        stringBuilder.append(this.logoImageURL);
        stringBuilder.append(", designType=");
        stringBuilder.append(this.designType);
        stringBuilder.append(", sectionType=");
        stringBuilder.append(this.sectionType);
        stringBuilder.append(", subItems=");
        stringBuilder.append(this.subItems);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * Holds one expandable list entry: an icon address, title, subtitle and description, plus an
 * expanded flag. The text fields have no setters or constructor here and start null. The flag has
 * the class's only setter, and because equals and hashCode include it, toggling the flag changes
 * how the item compares and hashes.
 */
package app.coupon.model;

import kotlin.jvm.internal.Intrinsics;

public final class SubItem {
    private String iconImageURL;
    private String title;
    private String subTitle;
    private String description;
    /**
     * Starts false, and setExpanded is the only method in this class that changes it.
     */
    private boolean isExpanded;

    public final String getDescription() {
        return this.description;
    }

    public final String getIconImageURL() {
        return this.iconImageURL;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubItem)) {
            return false;
        } else {
            SubItem that = (SubItem)other;
            if (!Intrinsics.areEqual(this.iconImageURL, that.iconImageURL)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subTitle, that.subTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else {
                return this.isExpanded == that.isExpanded;
            }
        }
    }

    /**
     * Changes hashCode: an item with every text field null hashes to 0 when collapsed and 1 when
     * expanded, so change it only while the item is outside hash-based sets and maps.
     */
    public final void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    @Override
    public int hashCode() {
        int result = this.iconImageURL == null ? 0 : this.iconImageURL.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subTitle == null ? 0 : this.subTitle.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        return result * 31 + (this.isExpanded ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SubItem(iconImageURL=" + this.iconImageURL + ", title=" + this.title + ", subTitle=" + this.subTitle + ", description=" + this.description + ", isExpanded=" + this.isExpanded + ")";
    }
}

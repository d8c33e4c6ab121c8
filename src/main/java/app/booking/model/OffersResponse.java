/*
 * Gson-mapped offers section holding a title, icon, button text and a list of Offer items, with
 * getters and equality over all four fields. hasManyOffers reports whether the list has more than
 * two entries.
 */
package app.booking.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OffersResponse {
    public final String getButton() {
        return this.button;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final List<Offer> getOffers() {
        return this.offers;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * A null list counts as zero offers. Three or more give true; two, one or none give false.
     */
    public final boolean hasManyOffers() {
        List<Offer> offers = this.offers;
        return (offers != null ? offers.size() : 0) > 2;
    }

    @com.google.gson.annotations.SerializedName("button")
    private String button;
    @com.google.gson.annotations.SerializedName("icon")
    private String icon;
    @com.google.gson.annotations.SerializedName("offers")
    private List<Offer> offers;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffersResponse)) {
            return false;
        }
        OffersResponse other = (OffersResponse) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, other.button)) {
            return false;
        }
        // Lists compare element by element in order, so the same Offer items in a different order
        // do not match.
        if (!Intrinsics.areEqual(this.offers, other.offers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String icon = this.icon;
        int hashCode2 = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        String button = this.button;
        int hashCode3 = (hashCode2 + (button == null ? 0 : button.hashCode())) * 31;
        List<Offer> offers = this.offers;
        return hashCode3 + (offers != null ? offers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OffersResponse(title=" + this.title + ", icon=" + this.icon + ", button=" + this.button + ", offers=" + this.offers + ")";
    }
}

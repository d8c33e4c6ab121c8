/*
 * Holds an offer's code, description, discount and name, all strings read from JSON keys of the
 * same names. discount is text, not a number, so nothing here parses or checks it. equals,
 * hashCode and toString cover the four fields in declaration order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Offer {
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("discount")
    private String discount;
    @SerializedName("name")
    private String name;

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) obj;
        if (!Intrinsics.areEqual(this.code, offer.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, offer.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, offer.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offer.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String code = this.code;
        int i = 0;
        // A null field adds 0. Worked case: code "A" (hash 65) with the rest null gives 2015, then
        // 62465, then 1936415.
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description == null ? 0 : description.hashCode())) * 31;
        String discount = this.discount;
        int hashCode3 = (hashCode2 + (discount == null ? 0 : discount.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        // The printed label is Offers, so log output shows that name rather than the class name.
        return "Offers(code=" + this.code + ", description=" + this.description + ", discount=" + this.discount + ", name=" + this.name + ')';
    }
}

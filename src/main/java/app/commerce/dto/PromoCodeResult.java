/*
 * Wraps the coupon list that Gson reads from the couponList key. The no-argument constructor goes
 * through the mask constructor, which leaves the list null. equals and hashCode work only on that
 * list reference and accept null.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PromoCodeResult {


    @SerializedName("couponList")
    private List<PromoCode> promoCodeLists;


    public PromoCodeResult() {
        // Mask 1 sets the only bit, so the list defaults to null rather than an empty list, and
        // getPromoCodeLists may return null.
        this(null, 1, null);
    }


    public PromoCodeResult(List<PromoCode> promoCodeLists) {
        this.promoCodeLists = promoCodeLists;
    }

    // A set bit 1 in mask replaces the list with its default of null.
    public PromoCodeResult(List promoCodeLists, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : promoCodeLists);
    }


    public final List<PromoCode> getPromoCodeLists() {
        // Returns the stored list itself, so changes made through it also change this object's
        // equals and hashCode.
        return promoCodeLists;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeResult)) {
            return false;
        }
        PromoCodeResult promoCodeResult = (PromoCodeResult) obj;
        return Intrinsics.areEqual(this.promoCodeLists, promoCodeResult.promoCodeLists);
    }


    @Override
    public int hashCode() {
        List<PromoCode> list = this.promoCodeLists;

        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return list == null ? 0 : list.hashCode();
    }


    @Override
    public String toString() {
        return "PromoCodeResult(promoCodeLists=" + this.promoCodeLists + ")";
    }
}

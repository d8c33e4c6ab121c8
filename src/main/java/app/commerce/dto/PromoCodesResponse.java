/*
 * Holds a promo-code response that Gson maps from the "couponList" array and a single "superCash"
 * entry. The no-argument constructor starts with an empty list and null super cash, and the setter
 * refuses a null list. So instances built through those two paths keep a non-null list for
 * hashCode to use. equals, hashCode and toString all cover both fields.
 */
package app.commerce.dto;

import com.obretia.netmeds.base.model.PromoCodeList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodesResponse {

    @SerializedName("couponList")
    private List<? extends PromoCodeList> promoCodeLists;

    @SerializedName("superCash")
    private PromoCodeList mstarSuperCash;

    public PromoCodesResponse() {

        // Mask 3 sets bits 1 and 2, so both arguments default: the list comes from
        // CollectionsKt.emptyList() and super cash is null.
        this(null, null, 3, (DefaultConstructorMarker) null);
    }

    public final PromoCodeList getMstarSuperCash() {

        return this.mstarSuperCash;
    }

    public final List<PromoCodeList> getPromoCodeLists() {

        // The field is typed with a wildcard; the unchecked cast hands back the same list object
        // under the narrower element type, without copying it.
        return (List<PromoCodeList>) this.promoCodeLists;
    }

    public final void setPromoCodeLists(List<? extends PromoCodeList> promoCodeLists) {

        // checkNotNullParameter throws on a null argument, so this setter never stores null.
        Intrinsics.checkNotNullParameter(promoCodeLists, "<set-?>");
        this.promoCodeLists = promoCodeLists;
    }

    public boolean equals(Object other) {

        if (this == other) {

            return true;

        } else if (!(other instanceof PromoCodesResponse)) {

            return false;

        } else {

            PromoCodesResponse that = (PromoCodesResponse) other;
            if (!Intrinsics.areEqual(this.promoCodeLists, that.promoCodeLists)) {

                return false;

            } else if (!Intrinsics.areEqual(this.mstarSuperCash, that.mstarSuperCash)) {

                return false;

            } else {

                return true;
            }
        }
    }

    public int hashCode() {

        // The list is hashed directly, and a null super cash adds 0. An empty list hashes to 1, so
        // the default instance hashes to 1 * 31 + 0 = 31.
        int listHash = this.promoCodeLists.hashCode();
        int result = listHash * 31;

        PromoCodeList superCash = this.mstarSuperCash;
        int superCashHash = superCash == null ? 0 : superCash.hashCode();

        return result + superCashHash;
    }

    public String toString() {

        List lists = this.promoCodeLists;

        PromoCodeList superCash = this.mstarSuperCash;

        return "PromoCodesResponse(promoCodeLists=" + lists + ", mstarSuperCash=" + superCash + ")";
    }

    /**
     * Stores both references as given, without null checks.
     */
    public PromoCodesResponse(List<? extends PromoCodeList> promoCodeLists, PromoCodeList mstarSuperCash) {

        super();
        this.promoCodeLists = promoCodeLists;
        this.mstarSuperCash = mstarSuperCash;
    }

    // Fills in defaults for the arguments whose bits are set in mask.
    public PromoCodesResponse(List promoCodeLists, PromoCodeList superCash, int mask, DefaultConstructorMarker marker) {

        // Bit 1 swaps the list for an empty list and bit 2 swaps super cash for null; any other
        // bits in mask have no effect.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : promoCodeLists, (mask & 2) != 0 ? null : superCash);
    }
}

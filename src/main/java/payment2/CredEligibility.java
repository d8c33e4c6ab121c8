/*
 * Holds an eligibility flag and an optional offer layout, both read from JSON through Gson.
 * Equality is by value over those two fields, and the class is Serializable so instances can
 * travel through Java serialization.
 */
package payment2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CredEligibility implements Serializable {

    @SerializedName("layout")
    private CredOfferLayout credOfferLayout;
    @SerializedName("isEligible")
    private boolean isEligible;

    public final CredOfferLayout getCredOfferLayout() {
        return this.credOfferLayout;
    }

    public final boolean isEligible() {
        return this.isEligible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredEligibility)) {
            return false;
        }
        CredEligibility other = (CredEligibility) o;
        if (this.isEligible != other.isEligible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credOfferLayout, other.credOfferLayout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int eligible = this.isEligible ? 1 : 0;
        // A true flag contributes 31 and a false flag contributes 0, and the layout hash is added
        // on top, with 0 for a null layout. Since equals compares exactly these two fields, equal
        // objects always get equal hashes.
        return ((eligible != 0 ? 1 : eligible) * 31) + (this.credOfferLayout == null ? 0 : this.credOfferLayout.hashCode());
    }

    @Override
    public String toString() {
        return "CredPaymentMethodEligiblity(isEligible=" + this.isEligible + ", credOfferLayout=" + this.credOfferLayout + ")";
    }
}

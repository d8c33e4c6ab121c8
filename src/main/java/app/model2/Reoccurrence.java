/*
 * Groups three nested Gson objects under the keys dent, der and gen, with gen parsed as a
 * PlanValidity, and compares and hashes them by delegating to those types' own equals and
 * hashCode.
 */
package app.model2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* Reoccurs */
public final class Reoccurrence implements Serializable {
    @SerializedName("dent")
    private DentStatus dent;

    @SerializedName("der")
    private DerStatus der;

    @SerializedName("gen")
    private PlanValidity gen;

    public Reoccurrence() {
        // Mask 7 nulls all three; a key missing from the JSON leaves its field null.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Reoccurrence) {
                if (!Intrinsics.areEqual(this.dent, ((Reoccurrence) obj).dent)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.der, ((Reoccurrence) obj).der)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.gen, ((Reoccurrence) obj).gen)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * The gen part hashes through PlanValidity.hashCode, which is value-based, so two Reoccurrence
     * objects parsed from identical gen blocks get the same contribution from that field.
     */
    @Override
    public int hashCode() {
        DentStatus dentStatus = this.dent;
        int i = 0;
        int result = (dentStatus != null ? dentStatus.hashCode() : 0) * 31;
        DerStatus derStatus = this.der;
        result = (result + (derStatus != null ? derStatus.hashCode() : 0)) * 31;
        PlanValidity planValidity = this.gen;
        if (planValidity != null) {
            i = planValidity.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "Reoccurs(dent=" + this.dent + ", der=" + this.der + ", gen=" + this.gen + ")";
    }

    /**
     * Stores the three references as given; a null argument is kept and later compares equal only
     * to another null.
     */
    public Reoccurrence(DentStatus dentStatus, DerStatus derStatus, PlanValidity planValidity) {
        this.dent = dentStatus;
        this.der = derStatus;
        this.gen = planValidity;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public Reoccurrence(DentStatus dentStatus, DerStatus derStatus, PlanValidity planValidity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : dentStatus, (mask & 2) != 0 ? null : derStatus, (mask & 4) != 0 ? null : planValidity);
    }
}

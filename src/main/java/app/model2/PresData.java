/*
 * Holds five Gson-mapped values: two string lists, advices and tests, a complaints string, a
 * nextVisit string and an Integer isNewFormat. Getters hand out the stored references, and equals
 * and hashCode compare the five fields by value in declaration order.
 */
package app.model2;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* NewPresData */
public final class PresData implements Serializable {
    @SerializedName("advices")
    private List<String> advices;

    @SerializedName("complaints")
    private String complaints;

    @SerializedName("isNewFormat")
    private Integer isNewFormat;

    @SerializedName("nextVisit")
    private String nextVisit;

    @SerializedName("tests")
    private List<String> tests;

    public PresData() {
        // Mask 31 sets bits 0 to 4, nulling all five fields.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this object,
     * its equality and its hash. getTests behaves the same way.
     */
    public final List<String> getAdvices() {
        return this.advices;
    }

    public final String getComplaints() {
        return this.complaints;
    }

    public final String getNextVisit() {
        return this.nextVisit;
    }

    public final List<String> getTests() {
        return this.tests;
    }

    /**
     * Returns the raw Integer, which is null when the key was absent; unboxing it to an int
     * without a null check throws NullPointerException.
     */
    public final Integer isNewFormat() {
        return this.isNewFormat;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PresData) {
                if (!Intrinsics.areEqual(this.advices, ((PresData) obj).advices)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.complaints, ((PresData) obj).complaints)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.isNewFormat, ((PresData) obj).isNewFormat)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.nextVisit, ((PresData) obj).nextVisit)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.tests, ((PresData) obj).tests)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * A list hashes from its elements in order, under the List contract, so two lists holding the
     * same strings in the same order hash alike even if their classes differ, and List.equals
     * agrees.
     */
    @Override
    public int hashCode() {
        List<String> advices = this.advices;
        int i = 0;
        int result = (advices != null ? advices.hashCode() : 0) * 31;
        String complaints = this.complaints;
        result = (result + (complaints != null ? complaints.hashCode() : 0)) * 31;
        Integer isNewFormat = this.isNewFormat;
        result = (result + (isNewFormat != null ? isNewFormat.hashCode() : 0)) * 31;
        String nextVisit = this.nextVisit;
        result = (result + (nextVisit != null ? nextVisit.hashCode() : 0)) * 31;
        List<String> tests = this.tests;
        if (tests != null) {
            i = tests.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "NewPresData(advices=" + this.advices + ", complaints=" + this.complaints + ", isNewFormat=" + this.isNewFormat + ", nextVisit=" + this.nextVisit + ", tests=" + this.tests + ")";
    }

    /**
     * Stores references without copying, so the lists stay shared with the caller.
     */
    public PresData(List<String> advices, String complaints, Integer isNewFormat, String nextVisit, List<String> tests) {
        this.advices = advices;
        this.complaints = complaints;
        this.isNewFormat = isNewFormat;
        this.nextVisit = nextVisit;
        this.tests = tests;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public PresData(List advices, String complaints, Integer isNewFormat, String nextVisit, List tests, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The list parameters are raw types, so nothing here checks that their elements are
        // Strings. For example, mask = 8 nulls only nextVisit.
        this((mask & 1) != 0 ? null : advices, (mask & 2) != 0 ? null : complaints, (mask & 4) != 0 ? null : isNewFormat, (mask & 8) != 0 ? null : nextVisit, (mask & 16) != 0 ? null : tests);
    }
}

/*
 * A titled list of top specialities read from the JSON keys "title" and "result", with value-based
 * equals and hashCode over both fields. The no-argument constructor leaves title null but sets
 * result to an empty list. As a result, getResult on a default instance can be iterated without a
 * null check unless deserialization replaces it.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TopSpeciality {

    @SerializedName("result")
    private List<TopSpecialityResult> result;
    @SerializedName("title")
    private String title;

    public TopSpeciality() {
        // Mask 3 defaults both parameters: title to null and result to a new empty ArrayList.
        this(null, null, 3, null);
    }

    public final List<TopSpecialityResult> getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopSpeciality)) {
            return false;
        }
        TopSpeciality topSpeciality = (TopSpeciality) other;
        if (!Intrinsics.areEqual(this.title, topSpeciality.title) || !Intrinsics.areEqual(this.result, topSpeciality.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // For the default instance the title contributes 0, and an empty list hashes to 1 under
        // the List contract, so hashCode returns 0 * 31 + 1 = 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        List<TopSpecialityResult> result = this.result;
        if (result != null) {
            i = result.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "TopSpeciality(title=" + this.title + ", result=" + this.result + ')';
    }

    public TopSpeciality(String title, List<TopSpecialityResult> result) {
        this.title = title;
        this.result = result;
    }

    // Each bit set in the mask replaces the matching argument with its default
    public TopSpeciality(String title, List result, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike BenefitsProvided, a defaulted result here is a fresh empty ArrayList, not null.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? new ArrayList() : result);
    }
}

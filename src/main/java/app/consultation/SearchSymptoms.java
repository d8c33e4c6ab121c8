/*
 * Gson-mapped pair of a symptom string and its list of speciality names. No constructor is
 * declared, so both fields stay null until filled. equals, hashCode and toString all cover the two
 * fields in the same order, so equal objects always hash alike.
 */
package app.consultation;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSymptoms {

    @SerializedName("symptoms")
    private String symptoms;
    @SerializedName("specialities")
    private List<String> specialities;

    public final List<String> getSpecialities() {
        return this.specialities;
    }

    public final String getSymptoms() {
        return this.symptoms;
    }

    /**
     * Null-safe comparison of symptoms and then specialities. A list compares element by element
     * through its own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchSymptoms)) {
            return false;
        } else {
            SearchSymptoms that = (SearchSymptoms) other;
            if (!Intrinsics.areEqual(symptoms, that.symptoms)) {
                return false;
            } else {
                return Intrinsics.areEqual(specialities, that.specialities);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals: 31*symptoms.hashCode() +
        // specialities.hashCode(), with a null field hashing to 0.
        return (this.symptoms == null ? 0 : this.symptoms.hashCode()) * 31
                + (this.specialities == null ? 0 : this.specialities.hashCode());
    }

    /**
     * Renders as SearchSymptoms(symptoms=…, specialities=…), printing null fields as "null".
     */
    @Override
    public String toString() {
        String symptoms = this.symptoms;
        List specialities = this.specialities;
        return "SearchSymptoms(symptoms=" + symptoms + ", specialities=" + specialities + ")";
    }
}

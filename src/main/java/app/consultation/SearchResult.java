/*
 * Immutable pair holding a symptoms result and a specialities result, both final and both required
 * to be non-null by the constructor. That invariant lets hashCode call each field's hashCode
 * directly. equals and toString cover the same two fields.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {


    @SerializedName("symptoms")
    private final SymptomsResult symptoms;
    @SerializedName("specialities")
    private final SpecialitiesResult specialities;


    /**
     * Each argument is checked through Intrinsics, and a null one fails before anything is stored.
     */
    public SearchResult(SymptomsResult symptoms, SpecialitiesResult specialities) {

        Intrinsics.checkNotNullParameter(symptoms, "symptoms");
        Intrinsics.checkNotNullParameter(specialities, "specialities");
        this.symptoms = symptoms;
        this.specialities = specialities;
    }

    public final SpecialitiesResult getSpecialities() {
        return this.specialities;
    }

    public final SymptomsResult getSymptoms() {
        return this.symptoms;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchResult)) {
            return false;
        } else {
            SearchResult that = (SearchResult) other;
            if (!Intrinsics.areEqual(symptoms, that.symptoms)) {
                return false;
            } else {
                return Intrinsics.areEqual(specialities, that.specialities);
            }
        }
    }


    /**
     * Calls hashCode on both fields without null checks, which depends on the constructor's
     * non-null guarantee. The result is 31·hash(symptoms) + hash(specialities).
     */
    @Override
    public int hashCode() {
        return symptoms.hashCode() * 31 + specialities.hashCode();
    }


    @Override
    public String toString() {
        SymptomsResult symptoms = this.symptoms;
        SpecialitiesResult specialities = this.specialities;
        return "SearchResult(symptoms=" + symptoms + ", specialities=" + specialities + ")";
    }
}

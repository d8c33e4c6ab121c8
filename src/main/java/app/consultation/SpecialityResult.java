/*
 * Groups three Gson-parsed sections (most common symptoms, top speciality and common health
 * problem) with equals, hashCode and toString over all three. Unlike the other mask constructors
 * in this package, a set bit substitutes a section built through that section's own mask
 * constructor with mask 3, instead of null. As a result, the no-argument constructor (mask 7)
 * yields an object whose three sections are all non-null.
 */
package app.consultation;

public final class SpecialityResult {
    @com.google.gson.annotations.SerializedName("mostCommonSymptom")
    private MostCommonSymptoms mostCommonSymptom;
    @com.google.gson.annotations.SerializedName("topSpeciality")
    private TopSpeciality topSpeciality;
    @com.google.gson.annotations.SerializedName("commonHealthProblem")
    private HealthProblemGroup commonHealthProblem;

    /**
     * Gson calls this constructor, so keys absent from the JSON keep the built sections, while a
     * key present with a JSON null still overwrites its field with null.
     */
    public SpecialityResult() {
        this(null, null, null, 7, null);
    }

    public final HealthProblemGroup getCommonHealthProblem() {
        return commonHealthProblem;
    }

    public final MostCommonSymptoms getMostCommonSymptom() {
        return mostCommonSymptom;
    }

    public final TopSpeciality getTopSpeciality() {
        return topSpeciality;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialityResult)) {
            return false;
        }
        SpecialityResult rhs = (SpecialityResult) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mostCommonSymptom, rhs.mostCommonSymptom)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.topSpeciality, rhs.topSpeciality)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.commonHealthProblem, rhs.commonHealthProblem);
    }

    @Override
    public int hashCode() {
        MostCommonSymptoms mostCommonSymptoms = this.mostCommonSymptom;
        int symptomHash = (mostCommonSymptoms == null ? 0 : mostCommonSymptoms.hashCode()) * 31;
        TopSpeciality topSpeciality = this.topSpeciality;
        // Uses the same 31-based chaining as the other types: with section hashes 1, 2 and 3, the
        // result is (1 × 31 + 2) × 31 + 3 = 1026.
        int specialityHash = (symptomHash + (topSpeciality == null ? 0 : topSpeciality.hashCode())) * 31;
        HealthProblemGroup healthProblemGroup = this.commonHealthProblem;
        return specialityHash + (healthProblemGroup != null ? healthProblemGroup.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SpecialityResult(mostCommonSymptom=" + this.mostCommonSymptom + ", topSpeciality=" + this.topSpeciality + ", commonHealthProblem=" + this.commonHealthProblem + ")";
    }

    public SpecialityResult(MostCommonSymptoms mostCommonSymptom, TopSpeciality topSpeciality, HealthProblemGroup commonHealthProblem) {
        this.mostCommonSymptom = mostCommonSymptom;
        this.topSpeciality = topSpeciality;
        this.commonHealthProblem = commonHealthProblem;
    }

    public SpecialityResult(MostCommonSymptoms mostCommonSymptoms, TopSpeciality topSpeciality, HealthProblemGroup healthProblemGroup, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 1 covers mostCommonSymptom, bit 2 topSpeciality and bit 4 commonHealthProblem; mask
        // 2 replaces only topSpeciality and passes the other two arguments through, even when they
        // are null.
        this((defaultsMask & 1) != 0 ? new MostCommonSymptoms(null, null, 3, null) : mostCommonSymptoms, (defaultsMask & 2) != 0 ? new TopSpeciality(null, null, 3, null) : topSpeciality, (defaultsMask & 4) != 0 ? new HealthProblemGroup(null, null, 3, null) : healthProblemGroup);
    }
}

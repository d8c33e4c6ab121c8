/*
 * Gson-mapped result describing a common health problem: a doctor id and name, symptoms, a list of
 * specialities, a free-form description, an image URL and a SpecialityMode. The class follows the
 * Kotlin data-class shape. A masked constructor fills defaults and forwards to the main
 * constructor, which rejects a null specialities list. equals, hashCode and toString all cover the
 * same seven fields in the same order, so equal objects always hash alike. Only the image URL,
 * specialities and symptoms have getters.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CommonHealthProblemResult {

    @SerializedName("doctorid")
    private Integer doctorid;
    @SerializedName("doctorname")
    private String doctorname;
    @SerializedName("symptoms")
    private String symptoms;
    @SerializedName("specialities")
    private List<String> specialities;
    /**
     * Typed as Object, so Gson fills it with whatever structure the JSON holds, and equals
     * compares it with that value's own equals.
     */
    @SerializedName("description")
    private Object description;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("mode")
    private SpecialityMode mode;

    /**
     * Mask 127 is 0b1111111, so all seven bits are set and every parameter takes its default: six
     * nulls plus a new empty ArrayList for specialities. Gson uses a no-argument constructor when
     * one exists, so a key missing from the JSON leaves these defaults in place.
     */
    public CommonHealthProblemResult() {
        this(null, null, null, null, null, null, null, 127, null);
    }


    public final String getImageUrl() {
        return imageUrl;
    }

    public final List<String> getSpecialities() {
        return specialities;
    }

    public final String getSymptoms() {
        return symptoms;
    }

    /**
     * Compares the seven fields in declaration order with null-safe Intrinsics.areEqual and
     * returns false at the first mismatch. Two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommonHealthProblemResult)) {
            return false;
        } else {
            CommonHealthProblemResult that = (CommonHealthProblemResult) other;
            if (!Intrinsics.areEqual(doctorid, that.doctorid)) {
                return false;
            } else if (!Intrinsics.areEqual(doctorname, that.doctorname)) {
                return false;
            } else if (!Intrinsics.areEqual(symptoms, that.symptoms)) {
                return false;
            } else if (!Intrinsics.areEqual(specialities, that.specialities)) {
                return false;
            } else if (!Intrinsics.areEqual(description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(mode, that.mode);
            }
        }
    }


    /**
     * Standard 31-multiplier polynomial over the same fields as equals, with a null field hashing
     * to 0. For example, doctorid = 1 with every other field null gives 1·31, and each later step
     * multiplies by 31 again. The result is 31^6 = 887503681, which still fits in an int.
     */
    @Override
    public int hashCode() {
        Integer doctorid = this.doctorid;
        int result = (doctorid != null ? doctorid.hashCode() : 0) * 31;
        String doctorname = this.doctorname;
        result = (result + (doctorname != null ? doctorname.hashCode() : 0)) * 31;
        String symptoms = this.symptoms;
        // Folds symptoms and specialities into one expression, which accounts for two of the 31
        // multiplications. Specialities is still null-checked here even though the constructor
        // rejects null.
        result = ((result + (symptoms != null ? symptoms.hashCode() : 0)) * 31 + (specialities != null ? specialities.hashCode() : 0)) * 31;
        Object description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        SpecialityMode mode = this.mode;
        return result + (mode != null ? mode.hashCode() : 0);
    }


    /**
     * Renders as CommonHealthProblemResult(doctorid=…, …, mode=…), and string concatenation prints
     * a null field as "null".
     */
    @Override
    public String toString() {
        Integer doctorid = this.doctorid;
        String doctorname = this.doctorname;
        String symptoms = this.symptoms;
        List specialities = this.specialities;
        Object description = this.description;
        String imageUrl = this.imageUrl;
        SpecialityMode mode = this.mode;
        return "CommonHealthProblemResult(doctorid=" + doctorid + ", doctorname=" + doctorname + ", symptoms=" + symptoms + ", specialities=" + specialities + ", description=" + description + ", imageUrl=" + imageUrl + ", mode=" + mode + ")";
    }

    /**
     * Only specialities is checked, and a null list fails at once inside Intrinsics. Every other
     * argument may be null.
     */
    public CommonHealthProblemResult(Integer doctorid, String doctorname, String symptoms, List<String> specialities, Object description, String imageUrl, SpecialityMode mode) {

        Intrinsics.checkNotNullParameter(specialities, "specialities");
        this.doctorid = doctorid;
        this.doctorname = doctorname;
        this.symptoms = symptoms;
        this.specialities = specialities;
        this.description = description;
        this.imageUrl = imageUrl;
        this.mode = mode;
    }

    // Kotlin default-arguments constructor: each set bit in the mask selects that parameter's default.
    public CommonHealthProblemResult(Integer doctorid, String doctorname, String symptoms, List specialities, Object description, String imageUrl, SpecialityMode mode, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x08 yields a fresh empty ArrayList rather than null, so the masked path always
        // satisfies the non-null check on specialities. For example, mask 0x08 keeps every
        // argument passed in except specialities.
        this((defaultsMask & 1) != 0 ? null : doctorid, (defaultsMask & 2) != 0 ? null : doctorname,
                (defaultsMask & 4) != 0 ? null : symptoms, (defaultsMask & 8) != 0 ? new ArrayList() : specialities,
                (defaultsMask & 0x10) != 0 ? null : description, (defaultsMask & 0x20) != 0 ? null : imageUrl,
                (defaultsMask & 0x40) != 0 ? null : mode);
    }
}

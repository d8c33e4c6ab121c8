/*
 * One symptom entry: an id, the symptom text, a search counter, an image URL, a mode and a list of
 * speciality names. equals checks all six fields in declaration order, and hashCode folds the same
 * six with the multiplier 31, so equal entries hash alike. The main constructor requires a
 * non-null specialities list. The defaults are null, null, 0, null, null and a new ArrayList.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomResult {
    @SerializedName("id")
    private Integer id;
    @SerializedName("symptoms")
    private String symptoms;
    /**
     * This is a primitive int, so a missing searchCounter key reads as 0, and it is compared with
     * == rather than areEqual.
     */
    @SerializedName("searchCounter")
    private int searchCounter;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("mode")
    private SpecialityMode mode;
    /**
     * Only this list is guarded against null by the constructor, and hashCode calls its hashCode
     * without a check.
     */
    @SerializedName("specialities")
    private List<String> specialities;

    public final String getImageUrl() {
        return this.imageUrl;
    }



    public final List<String> getSpecialities() {
        return this.specialities;
    }

    public final String getSymptoms() {
        return this.symptoms;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SymptomResult)) {
            return false;
        } else {
            SymptomResult that = (SymptomResult)other;
            if(!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if(!Intrinsics.areEqual(this.symptoms, that.symptoms)) {
                return false;
            } else if(this.searchCounter != that.searchCounter) {
                return false;
            } else if(!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if(!Intrinsics.areEqual(this.mode, that.mode)) {
                return false;
            } else if(!Intrinsics.areEqual(this.specialities, that.specialities)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Integer id = this.id;
        int modeHash = 0;
        int idHash = (id != null?id.hashCode():0) * 31;
        String text = this.symptoms;
        // Worked example: with a null id, null symptoms and a searchCounter of 5, this gives (0 +
        // 0) * 31 + 5 = 5, then 5 * 31 = 155. A null imageUrl makes that 155 * 31 = 4805. A null
        // mode and an empty list then give 4805 * 31 + 1 = 148956, since an empty List hashes to
        // 1.
        int hash = ((idHash + (text != null?text.hashCode():0)) * 31 + this.searchCounter) * 31;
        text = this.imageUrl;
        hash = (hash + (text != null?text.hashCode():0)) * 31;
        SpecialityMode mode = this.mode;
        if(mode != null) {
            modeHash = mode.hashCode();
        }

        return (hash + modeHash) * 31 + this.specialities.hashCode();
    }

    public String toString() {
        Integer id = this.id;
        String symptoms = this.symptoms;
        int searchCounter = this.searchCounter;
        String imageUrl = this.imageUrl;
        SpecialityMode mode = this.mode;
        List specialities = this.specialities;
        // Log output labels this object MostCommonSymptomResult, not SymptomResult.
        return "MostCommonSymptomResult(id=" + id + ", symptoms=" + symptoms + ", searchCounter=" + searchCounter + ", imageUrl=" + imageUrl + ", mode=" + mode + ", specialities=" + specialities + ")";
    }

    public SymptomResult(Integer id, String symptoms, int searchCounter, String imageUrl, SpecialityMode mode, List<String> specialities) {
        Intrinsics.checkNotNullParameter(specialities, "specialities");
        this.id = id;
        this.symptoms = symptoms;
        this.searchCounter = searchCounter;
        this.imageUrl = imageUrl;
        this.mode = mode;
        this.specialities = specialities;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument by its default
    public SymptomResult(Integer id, String symptoms, int searchCounter, String imageUrl, SpecialityMode mode, List specialities, int mask, DefaultConstructorMarker marker) {
        // Each bit maps to one argument in order: 1 id, 2 symptoms, 4 searchCounter (default 0), 8
        // imageUrl, 16 mode and 32 specialities (a new ArrayList).
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : symptoms, (mask & 4) != 0 ? 0 : searchCounter,
                (mask & 8) != 0 ? null : imageUrl, (mask & 16) != 0 ? null : mode,
                (mask & 32) != 0 ? new ArrayList() : specialities);
    }


    public SymptomResult() {
        // 63 is 1 + 2 + 4 + 8 + 16 + 32, so every argument passed here is replaced by its default.
        this((Integer) null, (String) null, 0, (String) null, (SpecialityMode) null, (List) null, 63, (DefaultConstructorMarker) null);
    }
}

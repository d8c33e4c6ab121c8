/*
 * A titled list of symptom entries, parsed from the title and result keys. equals and hashCode use
 * both fields. Result equality goes through List.equals, so it is element by element, uses
 * SymptomResult.equals and depends on order. The no-arg constructor yields a null title and a
 * fresh empty list. Gson uses that constructor and then sets only the keys present, so a reply
 * without result keeps the empty list.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MostCommonSymptoms {
    @SerializedName("title")
    private String title;
    @SerializedName("result")
    private List<SymptomResult> result;

    public final List<SymptomResult> getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }



    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MostCommonSymptoms)) {
            return false;
        } else {
            MostCommonSymptoms that = (MostCommonSymptoms) other;
            // Title is compared first, and the list is compared only when the titles match.
            return !Intrinsics.areEqual(this.title, that.title) ? false : (!Intrinsics.areEqual(this.result, that.result) ? false : true);
        }
    }

    public int hashCode() {
        String title = this.title;
        int resultHash = 0;
        // Both fields are null-checked, so this works even after a JSON null was parsed into
        // either of them.
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        List result = this.result;
        if(result != null) {
            resultHash = result.hashCode();
        }

        return titleHash + resultHash;
    }

    public String toString() {
        return "MostCommonSymptom(title=" + this.title + ", result=" + this.result + ")";
    }

    public MostCommonSymptoms(String title, List<SymptomResult> result) {
        this.title = title;
        this.result = result;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument by its default
    public MostCommonSymptoms(String title, List result, int mask, DefaultConstructorMarker marker) {
        // Bit 2 creates a new ArrayList on each call, so instances built this way never share one
        // default list.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? new ArrayList() : result);
    }

    public MostCommonSymptoms() {
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

}

/*
 * The same title-plus-list shape as MostCommonSymptoms, holding Speciality items, but with final
 * fields and a non-null rule. The main constructor rejects a null title or list through
 * Intrinsics.checkNotNullParameter, and the defaults are an empty string and an empty list. equals
 * compares title, then list, and hashCode depends on both values being non-null.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialitiesResult {
    @SerializedName("title")
    private final String title;
    @SerializedName("result")
    private final List<Speciality> result;

    public final List<Speciality> getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SpecialitiesResult)) {
            return false;
        } else {
            SpecialitiesResult that = (SpecialitiesResult)other;
            return !Intrinsics.areEqual(this.title, that.title)?false:(!Intrinsics.areEqual(this.result, that.result)?false:true);
        }
    }

    public int hashCode() {
        // There is no null check here; this relies on the constructor's rule that title and result
        // are non-null.
        return this.title.hashCode() * 31 + this.result.hashCode();
    }

    public String toString() {
        return "SpecialitiesResult(title=" + this.title + ", result=" + this.result + ")";
    }

    public SpecialitiesResult(String title, List<Speciality> result) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(result, "result");
        this.title = title;
        this.result = result;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument by its default
    public SpecialitiesResult(String title, List result, int mask, DefaultConstructorMarker marker) {
        // With mask 3 the title becomes "" and the result becomes Kotlin's read-only empty list,
        // so callers must not add to that list.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? CollectionsKt.emptyList() : result);
    }

    public SpecialitiesResult() {
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }
}

/*
 * Gson model of a titled list of SearchSymptoms, with equals, hashCode and toString based on
 * values. The two-argument constructor rejects a null title or result through
 * Intrinsics.checkNotNullParameter. The no-argument path supplies an empty title and an empty list
 * instead.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SymptomsResult {
    @SerializedName("title")
    private final String title;
    @SerializedName("result")
    private final List<SearchSymptoms> result;

    public SymptomsResult() {
        this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
    }

    /**
     * Both checks run before any assignment, so a null argument throws an exception naming "title"
     * or "result", and no object is created.
     */
    public SymptomsResult(String title, List<SearchSymptoms> result) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(result, "result");
        this.title = title;
        this.result = result;
    }

    /**
     * Bit 1 of flags sets an empty title and bit 2 sets result to CollectionsKt.emptyList(). The
     * no-arg constructor passes 3 for both.
     */
    public SymptomsResult(String title, List result, int flags, DefaultConstructorMarker marker) {
        this((flags & 1) != 0 ? "" : title, (flags & 2) != 0 ? CollectionsKt.emptyList() : result);
    }

    public final List<SearchSymptoms> getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SymptomsResult) {
                SymptomsResult that = (other instanceof SymptomsResult ? (SymptomsResult)other : null);
                if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.result, that.result)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Uses the field hashes without null guards, relying on the constructor checks. It computes 31
     * * title.hashCode() + result.hashCode(), so title "a" with an empty list gives 97 * 31 + 1 =
     * 3008.
     */
    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        result = result * 31 + this.result.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SymptomsResult(title=" + this.title + ", result=" + this.result + ")";
    }
}

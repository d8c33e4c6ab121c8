/*
 * Gson model of a titled group of common health problems, with the title from "title" and the
 * entries from "result". equals, hashCode and toString cover both fields and accept nulls.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HealthProblemGroup {
    @SerializedName("title")
    private String title;
    @SerializedName("result")
    private List<CommonHealthProblemResult> result;

    public HealthProblemGroup() {
        // Mask 3 leaves the title null and starts the list as a new empty ArrayList, so a freshly
        // built group has an empty list rather than null.
        this(null, null, 3, null);
    }

    public final List<CommonHealthProblemResult> getResult() {
        return this.result;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthProblemGroup)) {
            return false;
        }
        HealthProblemGroup that = (HealthProblemGroup) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.result, that.result);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String title = this.title;
        int resultHash = 0;
        // A null title or list counts as 0. For example, a null title with an empty list gives 0 *
        // 31 + 1 = 1, since an empty list hashes to 1.
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        List<CommonHealthProblemResult> result = this.result;
        if (result != null) {
            resultHash = result.hashCode();
        }
        return hash + resultHash;
    }

    @Override // java.lang.Object
    public String toString() {
        String title = this.title;
        List<CommonHealthProblemResult> result = this.result;
        // The printed label is "CommonHealthProblem", not the class name, so log searches should
        // use that prefix.
        return "CommonHealthProblem(title=" + title + ", result=" + result + ")";
    }

    public HealthProblemGroup(String title, List<CommonHealthProblemResult> result) {
        this.title = title;
        this.result = result;
    }

    public HealthProblemGroup(String title, List result, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the title and bit 2 swaps in a new ArrayList for the result.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? new ArrayList() : result);
    }
}

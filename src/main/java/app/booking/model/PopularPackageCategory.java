/*
 * Groups one PopularPackage under a title, which Gson reads from the keys "tests" and "title".
 * equals, hashCode and toString treat both parts as nullable and take title first, then tests.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PopularPackageCategory {
    @SerializedName("tests")
    private PopularPackage tests;

    @SerializedName("title")
    private String title;

    public final PopularPackage getTests() {
        return this.tests;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularPackageCategory)) {
            return false;
        }
        PopularPackageCategory object = (PopularPackageCategory) obj;
        if (!Intrinsics.areEqual(this.title, object.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tests, object.tests)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // A null part counts as 0, so the hash is title * 31 + tests; a category with only a title
        // hashes to 31 times the title's hash, and one with neither part hashes to 0.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        PopularPackage popularPackage = this.tests;
        int i = 0;
        if (popularPackage != null) {
            i = popularPackage.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "PopularPackageCategory(title=" + this.title + ", tests=" + this.tests + ")";
    }
}

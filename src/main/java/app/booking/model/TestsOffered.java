/*
 * Carries a titled block of tests with a button label, title and button colours, a redirect link
 * and a total, each read by Gson under its annotated key. total is a primitive int, so a missing
 * key leaves it 0, and it is compared with != rather than through equals. equals, hashCode and
 * toString share one field order, from title to tests.
 */
package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TestsOffered {
    @SerializedName("button")
    private String button;

    @SerializedName("buttonColor")
    private String buttonColor;

    @SerializedName("redirectUrl")
    private String redirectUrl;

    @SerializedName("tests")
    private List<PopularTestDetails> tests;

    @SerializedName("title")
    private String title;

    @SerializedName("titleColor")
    private String titleColor;

    @SerializedName("total")
    private int total;

    public final String getButton() {
        return this.button;
    }

    public final String getButtonColor() {
        return this.buttonColor;
    }

    public final List<PopularTestDetails> getTests() {
        return this.tests;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestsOffered)) {
            return false;
        }
        TestsOffered object = (TestsOffered) obj;
        // The string fields and the test list are compared null-safely, so a null on both sides
        // counts as equal.
        if (!Intrinsics.areEqual(this.title, object.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, object.button)) {
            return false;
        }
        if (this.total != object.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleColor, object.titleColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonColor, object.buttonColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUrl, object.redirectUrl)) {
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
        int i = 0;
        int i2 = (title == null ? 0 : title.hashCode()) * 31;
        String button = this.button;
        // total enters the hash as its raw int value, in third place between button and
        // titleColor.
        int hashCode = (((((i2 + (button == null ? 0 : button.hashCode())) * 31) + this.total) * 31) +
                (this.titleColor == null ? 0 : this.titleColor.hashCode())) * 31;
        String buttonColor = this.buttonColor;
        if (buttonColor != null) {
            i = buttonColor.hashCode();
        }
        // redirectUrl and tests are dereferenced directly, so both must be non-null before
        // hashing, or this throws NullPointerException; tests comes last and is added unscaled.
        return ((((hashCode + i) * 31) + this.redirectUrl.hashCode()) * 31) + this.tests.hashCode();
    }

    @Override
    public String toString() {
        return "TestsOffered(title=" + this.title + ", button=" + this.button + ", total=" + this.total + ", titleColor=" +
                this.titleColor + ", buttonColor=" + this.buttonColor + ", redirectUrl=" + this.redirectUrl + ", tests=" + this.tests + ")";
    }
}

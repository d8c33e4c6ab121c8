/*
 * Holds a popular-tests section: title and button text with their colours, a redirect link and a
 * nested PopularTest payload, each read from the JSON key on its field. equals compares the six
 * fields in the order title, button, titleColor, buttonColor, redirectUrl, popularHealthTests.
 * hashCode and toString follow the same order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PopularTestResponse {
    @SerializedName("button")
    private String button;
    @SerializedName("buttonColor")
    private String buttonColor;
    /**
     * A nested object, so equality of the whole response rests on PopularTest's own equals.
     */
    @SerializedName("popularHealthTests")
    private PopularTest popularHealthTests;
    @SerializedName("redirectUrl")
    private String redirectUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("titleColor")
    private String titleColor;

    public final String getButton() {
        return this.button;
    }

    public final String getButtonColor() {
        return this.buttonColor;
    }

    public final PopularTest getPopularHealthTests() {
        return this.popularHealthTests;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularTestResponse)) {
            return false;
        }
        PopularTestResponse popularTestResponse = (PopularTestResponse) obj;
        // Fields are checked in the same order hashCode folds them, so a field added to one method
        // is easy to match in the other.
        if (!Intrinsics.areEqual(this.title, popularTestResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, popularTestResponse.button)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleColor, popularTestResponse.titleColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonColor, popularTestResponse.buttonColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUrl, popularTestResponse.redirectUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularHealthTests, popularTestResponse.popularHealthTests)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the six fields with the 31 multiplier, title first. popularHealthTests is added
        // last without being multiplied, so its own hashCode must agree with its equals for this
        // one to.
        return (((((((((this.title.hashCode() * 31) + this.button.hashCode()) * 31) + this.titleColor.hashCode()) * 31) + this.buttonColor.hashCode()) * 31) + this.redirectUrl.hashCode()) * 31) + this.popularHealthTests.hashCode();
    }

    public String toString() {
        return "PopularTestResponse(title=" + this.title + ", button=" + this.button + ", titleColor=" + this.titleColor + ", buttonColor=" + this.buttonColor + ", redirectUrl=" + this.redirectUrl + ", popularHealthTests=" + this.popularHealthTests + ')';
    }
}

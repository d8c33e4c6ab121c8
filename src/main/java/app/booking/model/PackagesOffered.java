/*
 * Models a block of offered packages that Gson parses from JSON: display text and colors for a
 * title and a button, a count, a redirect target and a list of PopularPackageDetails entries.
 * Getters expose the button, the two colors, the title and the list, but not total or redirectUrl.
 * equals, hashCode and toString walk all seven fields in the order they are declared.
 */
package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents detailed information about the packages offered.
 *
 * @property title Title of the package offered.
 * @property button Text shown on the main button.
 * @property total Total number of packages offered.
 * @property titleColor Color of the title text.
 * @property buttonColor Color of the button.
 * @property redirectUrl Redirect URL.
 * @property packages List of individual available packages.
 */
public final class PackagesOffered {

    @SerializedName("title")
    private String title;

    @SerializedName("button")
    private String button;

    /**
     * total is a primitive int with no initializer, so it stays 0 rather than null when the key is
     * absent. It is compared with == in equals and added directly in hashCode.
     */
    @SerializedName("total")
    private int total;

    @SerializedName("titleColor")
    private String titleColor;

    @SerializedName("buttonColor")
    private String buttonColor;

    @SerializedName("redirectUrl")
    private String redirectUrl;

    @SerializedName("packages")
    private List<PopularPackageDetails> packages;

    public final String getButton() {
        return button;
    }

    public final String getButtonColor() {
        return buttonColor;
    }

    public final List<PopularPackageDetails> getPackages() {
        return packages;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTitleColor() {
        return titleColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackagesOffered)) return false;

        PackagesOffered that = (PackagesOffered) other;

        // packages is compared with Intrinsics.areEqual, which falls through to List.equals for
        // non-null lists, so two lists match only when they hold equal elements in the same order.
        return Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.button, that.button)
                && this.total == that.total
                && Intrinsics.areEqual(this.titleColor, that.titleColor)
                && Intrinsics.areEqual(this.buttonColor, that.buttonColor)
                && Intrinsics.areEqual(this.redirectUrl, that.redirectUrl)
                && Intrinsics.areEqual(this.packages, that.packages);
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (button != null ? button.hashCode() : 0);
        // total is added unchanged. With title and button both null and total 3, the result after
        // this line is 31 * (31 * 0 + 0) + 3 = 3.
        result = 31 * result + total;
        result = 31 * result + (titleColor != null ? titleColor.hashCode() : 0);
        result = 31 * result + (buttonColor != null ? buttonColor.hashCode() : 0);
        result = 31 * result + redirectUrl.hashCode();
        result = 31 * result + packages.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PackagesOffered(" +
                "title=" + title + ", " +
                "button=" + button + ", " +
                "total=" + total + ", " +
                "titleColor=" + titleColor + ", " +
                "buttonColor=" + buttonColor + ", " +
                "redirectUrl=" + redirectUrl + ", " +
                "packages=" + packages + ")";
    }
}

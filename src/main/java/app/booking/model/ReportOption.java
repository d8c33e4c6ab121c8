/*
 * Maps one report option card from JSON: title, description, colour, icon URL and a button with
 * its text, text colour, background colour and app link, all held as nullable strings. Nothing is
 * parsed or defaulted here, so colour strings and URLs reach callers exactly as sent. Equality and
 * hashing use all eight fields null-safely.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReportOption {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("color")
    private String color;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("button_text_color")
    private String buttonTextColor;
    @SerializedName("button_bg_color")
    private String buttonBgColor;
    /**
     * The JSON key is button_url_apps; the field can be renamed freely, but the key text must stay
     * as written.
     */
    @SerializedName("button_url_apps")
    private String buttonURLApps;

    /**
     * Each getter returns the raw field, which is null when the key was absent from the JSON.
     */
    public final String getButtonBgColor() {
        return this.buttonBgColor;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getButtonTextColor() {
        return this.buttonTextColor;
    }

    public final String getButtonURLApps() {
        return this.buttonURLApps;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        // Builds an eight-step chain in field order, counting null as 0. Each later step
        // multiplies by 31 again, so when only title is set the hash is title.hashCode() times 31
        // to the seventh power, wrapped to int.
        String title = this.title;
        int i = 0;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        String color = this.color;
        int colorHash = (descriptionHash + (color == null ? 0 : color.hashCode())) * 31;
        String iconUrl = this.iconUrl;
        int iconUrlHash = (colorHash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31;
        String buttonText = this.buttonText;
        int buttonTextHash = (iconUrlHash + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String buttonTextColor = this.buttonTextColor;
        int buttonTextColorHash = (buttonTextHash + (buttonTextColor == null ? 0 : buttonTextColor.hashCode())) * 31;
        String buttonBgColor = this.buttonBgColor;
        int buttonBgColorHash = (buttonTextColorHash + (buttonBgColor == null ? 0 : buttonBgColor.hashCode())) * 31;
        String buttonURLApps = this.buttonURLApps;
        if (buttonURLApps != null) {
            i = buttonURLApps.hashCode();
        }
        return buttonBgColorHash + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportOption)) {
            return false;
        }
        ReportOption reportOption = (ReportOption) obj;
        // All eight fields must match, with two nulls counting as equal, so options that differ
        // only in button colour are unequal.
        if (!Intrinsics.areEqual(this.title, reportOption.title) || !Intrinsics.areEqual(this.description, reportOption.description) || !Intrinsics.areEqual(this.color, reportOption.color) || !Intrinsics.areEqual(this.iconUrl, reportOption.iconUrl) || !Intrinsics.areEqual(this.buttonText, reportOption.buttonText) || !Intrinsics.areEqual(this.buttonTextColor, reportOption.buttonTextColor) || !Intrinsics.areEqual(this.buttonBgColor, reportOption.buttonBgColor) || !Intrinsics.areEqual(this.buttonURLApps, reportOption.buttonURLApps)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Prints all eight fields in declaration order, with a null field printed as null.
        return "ReportOption(title=" + this.title + ", description=" + this.description + ", color=" + this.color + ", iconUrl=" + this.iconUrl + ", buttonText=" + this.buttonText + ", buttonTextColor=" + this.buttonTextColor + ", buttonBgColor=" + this.buttonBgColor + ", buttonURLApps=" + this.buttonURLApps + ")";
    }
}

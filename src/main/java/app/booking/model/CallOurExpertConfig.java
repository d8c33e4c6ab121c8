/*
 * Carries a configuration that Gson reads from JSON: a title, a subtitle, a title colour, a callAt
 * text and an isEnabled flag. Getters expose three of the text fields, and equals and hashCode
 * both use all five fields in the same order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CallOurExpertConfig {
    @SerializedName("callAt")
    private String callAt;
    @SerializedName("isEnabled")
    private boolean isEnabled;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("title")
    private String title;
    @SerializedName("titleColor")
    private String titleColor;

    public final String getCallAt() {
        return this.callAt;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * isEnabled is compared with != as a primitive, and the four strings go through the
     * null-tolerant Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CallOurExpertConfig)) {
                return false;
            }
            CallOurExpertConfig callOurExpertConfig = (CallOurExpertConfig) obj;
            if (!Intrinsics.areEqual(this.callAt, callOurExpertConfig.callAt)) {
                return false;
            }
            if (this.isEnabled != callOurExpertConfig.isEnabled) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subTitle, callOurExpertConfig.subTitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, callOurExpertConfig.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titleColor, callOurExpertConfig.titleColor)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires callAt, subTitle, title and titleColor to be non-null, because each one is
     * dereferenced and a null throws NullPointerException, even though equals accepts nulls.
     */
    public int hashCode() {
        int hashCode = this.callAt.hashCode() * 31;
        boolean isEnabled = this.isEnabled;
        if (isEnabled) {
            isEnabled = true;
        }
        // A true flag adds 1 and a false flag adds 0 at its position in the chain.
        return ((((((hashCode + (isEnabled ? 1 : 0)) * 31) + this.subTitle.hashCode()) * 31) + this.title.hashCode()) * 31) + this.titleColor.hashCode();
    }

    public String toString() {
        String callAt = this.callAt;
        boolean isEnabled = this.isEnabled;
        String subTitle = this.subTitle;
        String title = this.title;
        String titleColor = this.titleColor;
        return "CallOurExpertConfig(callAt=" + callAt + ", isEnabled=" + isEnabled + ", subTitle=" + subTitle + ", title=" + title + ", titleColor=" + titleColor + ")";
    }
}

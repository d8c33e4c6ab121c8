/*
 * Models a Gson-decoded response: a title, a list of ObreVel entries, a button label, button and
 * title colours, a redirect URL and a numeric total. Getters expose five of the seven fields.
 * redirectUrl and total are reached only through equals, hashCode and toString. All three of those
 * methods walk the fields in one order: title, obreVel, button, redirectUrl, titleColor,
 * buttonColor, total.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObreVelResponse {
    @SerializedName("button")
    private String button;
    @SerializedName("buttonColor")
    private String buttonColor;
    @SerializedName("obreVel")
    private List<ObreVel> obreVel;
    @SerializedName("redirectUrl")
    private String redirectUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("titleColor")
    private String titleColor;
    /**
     * Declared as Number, so its runtime class is whatever the deserializer supplies. equals uses
     * that class's own equals, under which an Integer 5 and a Long 5 are not equal.
     */
    @SerializedName("total")
    private Number total;

    public final String getButton() {
        return this.button;
    }

    public final String getButtonColor() {
        return this.buttonColor;
    }

    public final List<ObreVel> getObreVel() {
        return this.obreVel;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitleColor() {
        return this.titleColor;
    }

    /**
     * Returns false at the first field that differs. The list check relies on List.equals, which
     * compares sizes and then each pair of ObreVel entries in order.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ObreVelResponse)) {
                return false;
            }
            ObreVelResponse obreVelResponse = (ObreVelResponse) obj;
            if (!Intrinsics.areEqual(this.title, obreVelResponse.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.obreVel, obreVelResponse.obreVel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.button, obreVelResponse.button)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redirectUrl, obreVelResponse.redirectUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.titleColor, obreVelResponse.titleColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonColor, obreVelResponse.buttonColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.total, obreVelResponse.total)) {
                return false;
            }
        }
        return true;
    }

    /**
     * title, obreVel, button, redirectUrl, titleColor and buttonColor are dereferenced, so
     * hashing needs all six to be non-null. Only total falls back to 0. The field order matches
     * equals.
     */
    public int hashCode() {
        int hashCode = (((((((((((this.title.hashCode() * 31) + this.obreVel.hashCode()) * 31) + this.button.hashCode()) * 31) + this.redirectUrl.hashCode()) * 31) + this.titleColor.hashCode()) * 31) + this.buttonColor.hashCode()) * 31);
        Number number = this.total;
        // total is the only field checked for null here. When it is null, the result is just the
        // chained value of the other six fields.
        return hashCode + (number == null ? 0 : number.hashCode());
    }

    /**
     * The obreVel list prints through its own toString, which renders each entry with ObreVel's
     * toString.
     */
    public String toString() {
        String title = this.title;
        List<ObreVel> obreVel = this.obreVel;
        String button = this.button;
        String redirectUrl = this.redirectUrl;
        String titleColor = this.titleColor;
        String buttonColor = this.buttonColor;
        Number number = this.total;
        return "ObreVelResponse(title=" + title + ", obreVel=" + obreVel + ", button=" + button + ", redirectUrl=" + redirectUrl + ", titleColor=" + titleColor + ", buttonColor=" + buttonColor + ", total=" + number + ")";
    }
}

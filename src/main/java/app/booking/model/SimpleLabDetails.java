/*
 * Describes one lab by id, name and logo, with the JSON key id bound to the labId field. equals,
 * hashCode and toString go through the three fields in that order.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleLabDetails {
    /**
     * A Number, so equals depends on its runtime class. Two ids with the same value but different
     * Number classes, such as Integer and Long, are not equal.
     */
    @SerializedName("id")
    private Number labId;
    @SerializedName("labName")
    private String labName;
    @SerializedName("logo")
    private String logo;

    public final Number getLabId() {
        return this.labId;
    }

    public final String getLabName() {
        return this.labName;
    }

    public final String getLogo() {
        return this.logo;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SimpleLabDetails)) {
                return false;
            }
            SimpleLabDetails simpleLabDetails = (SimpleLabDetails) obj;
            if (!Intrinsics.areEqual(this.labId, simpleLabDetails.labId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.labName, simpleLabDetails.labName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.logo, simpleLabDetails.logo)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // All three fields are dereferenced, so hashing needs each one non-null, while equals
        // accepts nulls.
        return (((this.labId.hashCode() * 31) + this.labName.hashCode()) * 31) + this.logo.hashCode();
    }

    public String toString() {
        Number number = this.labId;
        String labName = this.labName;
        String logo = this.logo;
        return "SimpleLabDetails(labId=" + number + ", labName=" + labName + ", logo=" + logo + ")";
    }
}

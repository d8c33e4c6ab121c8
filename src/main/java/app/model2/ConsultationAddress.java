/*
 * Holds a postal address as three Gson-mapped strings and gives it value semantics: equals,
 * hashCode and toString all read state, city and pincode in that order. Instances start empty
 * through the no-argument constructor and are filled in place by the setters; since those fields
 * feed hashCode, changing one after the object is used as a hash key makes it unfindable there.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ConsultationAddress {

    /**
     * The JSON key is state_name, not state, so a payload must use that spelling for Gson to fill
     * this field.
     */
    @SerializedName("state_name")
    private String state;

    @SerializedName("city")
    private String city;

    @SerializedName("pincode")
    private String pincode;

    public ConsultationAddress() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced by null.
        this(null, null, null, 7, null);
    }

    public String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public String getPincode() {
        return pincode;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return state;
    }

    public final void setState(String state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsultationAddress)) {
            return false;
        }
        ConsultationAddress consultationAddress = (ConsultationAddress) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so unset
        // fields on both sides still match.
        if (!Intrinsics.areEqual(this.state, consultationAddress.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, consultationAddress.city)) {
            return false;
        }
        return Intrinsics.areEqual(this.pincode, consultationAddress.pincode);
    }

    @Override
    public int hashCode() {
        String state = this.state;
        // A null field adds 0; with only state "a" (hash 97) set, this gives 97*31 = 3007, then
        // 3007*31 = 93217, plus 0 for pincode.
        int result = (state == null ? 0 : state.hashCode()) * 31;
        String city = this.city;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        String pincode = this.pincode;
        return result + (pincode != null ? pincode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConsultationAddress(state=" + this.state + ", city=" + this.city + ", pincode=" + this.pincode + ")";
    }

    public ConsultationAddress(String state, String city, String pincode) {
        this.state = state;
        this.city = city;
        this.pincode = pincode;
    }

    /** Kotlin default-arguments constructor: each set bit in {@code mask} replaces that argument with null. */
    public ConsultationAddress(String state, String city, String pincode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : state, (mask & 2) != 0 ? null : city, (mask & 4) != 0 ? null : pincode);
    }
}

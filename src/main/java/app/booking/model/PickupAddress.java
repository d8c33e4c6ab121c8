/*
 * Holds a name, an address and a mobile number read by Gson from the matching JSON keys. It is
 * Serializable, so the whole record can travel through Java serialization, and equality compares
 * all three fields null-safely.
 */
package app.booking.model;

import java.io.Serializable;

public final class PickupAddress implements Serializable {

    @com.google.gson.annotations.SerializedName("address")
    private String address;
    @com.google.gson.annotations.SerializedName("mobile")
    private String mobile;
    @com.google.gson.annotations.SerializedName("name")
    private String name;

    public final String getAddress() {
        return this.address;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PickupAddress)) return false;
        PickupAddress that = (PickupAddress) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, that.address) && kotlin.jvm.internal.Intrinsics.areEqual(this.mobile, that.mobile);
    }

    public int hashCode() {
        // All three fields are hashed directly, so hashCode requires each of them to be non-null,
        // even though equals tolerates nulls through areEqual.
        return (((this.name.hashCode() * 31) + this.address.hashCode()) * 31) + this.mobile.hashCode();
    }

    public String toString() {
        String name = this.name;
        String address = this.address;
        String mobile = this.mobile;
        return "PickupAddress(name=" + name + ", address=" + address + ", mobile=" + mobile + ')';
    }
}

/*
 * Holds one customer address as Gson maps it from the JSON keys named in the annotations, plus
 * four unannotated fields: primary, selected, checked and item type. getFullAddress joins the
 * non-null parts into a multi-line display string. equals, hashCode and toString all cover the
 * same thirteen annotated fields and none of the four others. So two addresses that differ only in
 * selection or checked state compare equal and hash alike. The no-argument constructor goes
 * through the mask constructor, so every annotated field starts at its default.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddressModel {
    @SerializedName("pin")
    private String pin;
    @SerializedName("city")
    private String city;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("id")
    private int id;
    @SerializedName("state")
    private String state;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("landmark")
    private String landmark;
    @SerializedName("bo_address_id")
    private Long bo_address_id;
    @SerializedName("street")
    private String street;
    /**
     * These four fields are left out of equals, hashCode and toString, so changing them never
     * changes equality or the hash of an address.
     */
    private boolean isPrimaryAddress;
    private boolean selectedAddress;
    private boolean isChecked;
    private int itemType;

    /**
     * Mask 8191 has thirteen bits set, 1 through 4096, one per annotated field. So every argument
     * is replaced by its default: null for the strings and the Long, false for isActive and -1 for
     * id.
     */
    public AddressModel() {
        this(null, null, null, null, false, null, null, -1, null, null, null, null, null, 8191, null);
    }

    /**
     * Each part is added only when it is non-null, and each brings its own separator. Street and
     * landmark end in a newline, city in ", " and state in " - ", and the mobile number goes on a
     * new line after a "+91-" prefix. With street S, city C, state T, pin P, mobile M and no
     * landmark, the result is "S\nC, T - P\nmobile no: +91-M.". A separator stays even when the
     * next part is missing, so city C alone gives "C, ". All fields null give an empty string.
     */
    public final String getFullAddress() {

        StringBuilder builder = new StringBuilder();

        if (street != null) {

            builder.append(street);
            builder.append("\n");
        }
        if (landmark != null) {

            builder.append(landmark);
            builder.append("\n");

        }
        if (city != null) {
            builder.append(city);
            builder.append(", ");
        }
        if (state != null) {
            builder.append(state);
            builder.append(" - ");
        }
        if (pin != null) {
            builder.append(pin);
        }

        if (mobileNo != null) {

            builder.append("\n");
            builder.append("mobile no: " + "+91-" + mobileNo + ".");

        }


        return builder.toString();
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getPin() {
        return this.pin;
    }

    /**
     * Compares the thirteen annotated fields in declaration order and returns false at the first
     * mismatch. Intrinsics.areEqual treats two nulls as equal, and the isActive and id primitives
     * are compared directly. Any object that is not an AddressModel is unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddressModel)) {
            return false;
        } else {
            AddressModel that = (AddressModel) other;
            if (!Intrinsics.areEqual(this.pin, that.pin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstname, that.firstname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastname, that.lastname)) {
                return false;
            } else if (this.isActive != that.isActive) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobileNo, that.mobileNo)) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, that.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, that.customerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.landmark, that.landmark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bo_address_id, that.bo_address_id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.street, that.street)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final boolean isSelectedAddress() {
        return this.selectedAddress;
    }

    public final boolean isPrimaryAddress() {
        return this.isPrimaryAddress;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    /**
     * Folds in the same thirteen fields that equals checks, in the same order, as result = (result
     * + fieldHash) * 31. A null counts as 0 and isActive as 1 or 0, and the mobileNo step also
     * folds in id. Int arithmetic wraps silently on overflow. A default instance (all null, false,
     * id -1) reaches -31 after the id step, and four more multiplications by 31 give -28629151.
     */
    public int hashCode() {
        int fieldHash = this.pin == null ? 0 : this.pin.hashCode();
        int result = fieldHash * 31;

        fieldHash = this.city == null ? 0 : this.city.hashCode();
        result = (result + fieldHash) * 31;

        fieldHash = this.firstname == null ? 0 : this.firstname.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.lastname == null ? 0 : this.lastname.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.isActive ? 1 : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.name == null ? 0 : this.name.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.mobileNo == null ? 0 : this.mobileNo.hashCode();
        result = ((result + fieldHash) * 31 + this.id) * 31;

        fieldHash = this.state == null ? 0 : this.state.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.customerId == null ? 0 : this.customerId.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.landmark == null ? 0 : this.landmark.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.bo_address_id == null ? 0 : this.bo_address_id.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.street == null ? 0 : this.street.hashCode();

        return result + fieldHash;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    public final void setPrimaryAddress(boolean isPrimaryAddress) {
        this.isPrimaryAddress = isPrimaryAddress;
    }

    public final void setSelectedAddress(boolean selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public final void setState(String state) {
        this.state = state;
    }

    /**
     * Prints the same thirteen fields as equals, in declaration order; nulls appear as "null"
     * through string concatenation.
     */
    public String toString() {
        String pin = this.pin;
        String city = this.city;
        String firstname = this.firstname;
        String lastname = this.lastname;
        boolean isActive = this.isActive;
        String name = this.name;
        String mobileNo = this.mobileNo;
        int id = this.id;

        String state = this.state;
        String customerId = this.customerId;
        String landmark = this.landmark;
        Long boAddressId = this.bo_address_id;

        String street = this.street;

        return "AddressModel(pin=" + pin + ", city=" + city + ", firstname=" + firstname + ", lastname=" + lastname + ", " + "isActive=" + isActive + ", name=" + name + ", mobileNo=" + mobileNo + ", id=" + id + ", state=" + state + ", customerId=" + customerId + ", landmark=" + landmark + ", bo_address_id=" + boAddressId + ", street=" + street + ")";

    }

    /**
     * Assigns each argument as given, with no null checks; the four unannotated fields keep their
     * Java defaults, false and 0.
     */
    public AddressModel(String pin, String city, String firstname, String lastname, boolean isActive, String name, String mobileNo, int id, String state, String customerId, String landmark, Long bo_address_id, String street) {
        super();
        this.pin = pin;
        this.city = city;
        this.firstname = firstname;
        this.lastname = lastname;
        this.isActive = isActive;
        this.name = name;
        this.mobileNo = mobileNo;
        this.id = id;
        this.state = state;
        this.customerId = customerId;
        this.landmark = landmark;
        this.bo_address_id = bo_address_id;
        this.street = street;

    }

    // Fills in defaults for the arguments whose bits are set in mask.
    public AddressModel(String pin, String city, String firstname, String lastname, boolean isActive, String name, String mobileNo, int id, String state, String customerId, String landmark, Long bo_address_id, String street, int mask, DefaultConstructorMarker marker) {

        // Each bit from 1 (pin) up to 4096 (street) swaps its argument for the default: null for
        // objects, false for isActive, -1 for id. The street test is written the other way round
        // but has the same effect: a set bit gives null. For example, mask 128 keeps every
        // argument except id, which becomes -1.
        this((mask & 1) != 0 ? null : pin, (mask & 2) != 0 ? null : city, (mask & 4) != 0 ? null : firstname, (mask & 8) != 0 ? null : lastname, (mask & 16) != 0 ? false : isActive, (mask & 32) != 0 ? null : name, (mask & 64) != 0 ? null : mobileNo, (mask & 128) != 0 ? -1 : id, (mask & 256) != 0 ? null : state, (mask & 512) != 0 ? null : customerId, (mask & 1024) != 0 ? null : landmark, (mask & 2048) != 0 ? null : bo_address_id, (mask & 4096) == 0 ? street : null);
    }
}

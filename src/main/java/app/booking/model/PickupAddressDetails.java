/*
 * Pairs a title with a PickupAddress, both read from JSON keys of the same names. The class
 * implements Serializable, so writing an instance with standard Java serialization also requires
 * PickupAddress to be serializable. equals and hashCode are null-safe over both fields.
 */
package app.booking.model;

import java.io.Serializable;
import java.util.Objects;

public final class PickupAddressDetails implements Serializable {

    @com.google.gson.annotations.SerializedName("title")
    private String title;


    @com.google.gson.annotations.SerializedName("pickupAddress")
    private PickupAddress pickupAddress;

    public final String getTitle() {
        return this.title;
    }

    public final PickupAddress getPickupAddress() {
        return this.pickupAddress;
    }

    /**
     * Compares title, then pickupAddress, treating two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PickupAddressDetails)) {
                return false;
            }
            PickupAddressDetails pickupAddress = (PickupAddressDetails) other;
            if (!Objects.equals(this.title, pickupAddress.title)) {
                return false;
            }
            if (!Objects.equals(this.pickupAddress, pickupAddress.pickupAddress)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Objects.hashCode returns 0 for null, so an instance with both fields null hashes to 0.
        // With only the title set, the result is title.hashCode() * 31.
        return Objects.hashCode(this.title) * 31 + Objects.hashCode(this.pickupAddress);
    }

    public String toString() {
        return "PickupAddressDetails(title=" + this.title + ", pickupAddress=" + this.pickupAddress + ")";
    }
}

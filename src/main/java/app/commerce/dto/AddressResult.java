/*
 * Wraps an address response that Gson fills from the "address_list" and "address" keys, either of
 * which stays null when absent. equals and hashCode compare both fields through List and
 * AddressModel equality, so two lists match only when they hold equal addresses in the same order.
 * Only the list has a getter.
 */
package app.commerce.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AddressResult {
    @SerializedName("address_list")
    private List<AddressModel> addressList;
    @SerializedName("address")
    private AddressModel address;

    public final List<AddressModel> getAddressList() {
        return this.addressList;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddressResult)) {
            return false;
        } else {
            AddressResult that = (AddressResult) other;
            if (!Intrinsics.areEqual(this.addressList, that.addressList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A null field counts as 0, so with both fields null the hash is 0.
     */
    public int hashCode() {
        int fieldHash = this.addressList == null ? 0 : this.addressList.hashCode();
        int result = fieldHash * 31;

        fieldHash = this.address == null ? 0 : this.address.hashCode();

        return result + fieldHash;
    }

    public String toString() {
        List addressList = this.addressList;
        AddressModel address = this.address;

        return "AddressResult(addressList=" + addressList + ", address=" + address + ")";
    }
}

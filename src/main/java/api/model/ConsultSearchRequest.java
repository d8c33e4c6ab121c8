/*
 * Immutable search query that pairs free text with a pin code, serialized under the keys
 * "searchtext" and "pincode".
 */
package api.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class ConsultSearchRequest {
    @SerializedName("searchtext")
    private final String searchText;
    @SerializedName("pincode")
    private final String pinCode;

    public ConsultSearchRequest(String searchText, String pinCode) {
        this.searchText = searchText;
        this.pinCode = pinCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsultSearchRequest)) {
            return false;
        } else {
            ConsultSearchRequest that = (ConsultSearchRequest)other;
            if (!Objects.equals(this.searchText, that.searchText)) {
                return false;
            } else if (!Objects.equals(this.pinCode, that.pinCode)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Both fields must be non-null here, because each is dereferenced directly; equals accepts
        // nulls through Objects.equals. For example, a null pin code makes this throw
        // NullPointerException.
        return this.searchText.hashCode() * 31 + this.pinCode.hashCode();
    }

    public String toString() {
        return "ConsultSearchRequest(searchText=" + this.searchText + ", pinCode=" + this.pinCode + ")";
    }
}

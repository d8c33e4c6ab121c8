/*
 * Holds a checksum reply that Gson reads from JSON, mapping the keys status, CHECKSUMHASH,
 * payt_STATUS and ORDER_ID onto four nullable strings. The no-argument constructor passes mask 15
 * to the masked constructor, which nulls all four fields, so Gson starts from an empty object and
 * fills it. Only status and checksumhash have getters. equals, hashCode and toString all cover the
 * four fields.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChecksumResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("CHECKSUMHASH")
    private String checksumhash;

    @SerializedName("payt_STATUS")
    private String paytstatus;

    @SerializedName("ORDER_ID")
    private String orderId;

    public ChecksumResponse() {
        // 15 is binary 1111, which sets bits 1, 2, 4 and 8, so each of the four arguments becomes
        // null; the trailing null fills the marker slot.
        this(null, null, null, null, 15, null);
    }

    public final String getChecksumhash() {
        return checksumhash;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChecksumResponse)) {
            return false;
        }
        ChecksumResponse checksumResponse = (ChecksumResponse) other;
        // Intrinsics.areEqual compares without throwing on null: two nulls are equal, and a null
        // never equals a non-null value.
        if (!Intrinsics.areEqual(status, checksumResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(checksumhash, checksumResponse.checksumhash)) {
            return false;
        }
        if (!Intrinsics.areEqual(paytstatus, checksumResponse.paytstatus)) {
            return false;
        }
        return Intrinsics.areEqual(orderId, checksumResponse.orderId);
    }

    public int hashCode() {
        String status = this.status;
        // Folds the fields in declaration order with multiplier 31, counting a null as 0; all
        // fields null gives 0, and only orderId set gives orderId.hashCode().
        int hashCode = (status == null ? 0 : status.hashCode()) * 31;
        String checksumhash = this.checksumhash;
        int hashCode2 = (hashCode + (checksumhash == null ? 0 : checksumhash.hashCode())) * 31;
        String paytstatus = this.paytstatus;
        int hashCode3 = (hashCode2 + (paytstatus == null ? 0 : paytstatus.hashCode())) * 31;
        String orderId = this.orderId;
        return hashCode3 + (orderId != null ? orderId.hashCode() : 0);
    }

    public String toString() {
        return "PayTmChecksumResponse(status=" + status + ", checksumhash=" + checksumhash + ", paytstatus=" + paytstatus + ", orderId=" + orderId + ")";
    }

    public ChecksumResponse(String status, String checksumhash, String paytstatus, String orderId) {
        this.status = status;
        this.checksumhash = checksumhash;
        this.paytstatus = paytstatus;
        this.orderId = orderId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ChecksumResponse(String status, String checksumhash, String paytstatus, String orderId, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask matches the nth parameter, so mask 5 (bits 1 and 4) drops status and
        // paytstatus and keeps checksumhash and orderId.
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : checksumhash, (mask & 4) != 0 ? null : paytstatus, (mask & 8) != 0 ? null : orderId);
    }
}

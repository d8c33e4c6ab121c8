/*
 * Response envelope parsed from JSON, with a message, a nested result, a numeric status and status
 * code, and a status text. equals, hashCode and toString use all five fields in the order result,
 * status, message, statusCode, statusText, so equal responses hash alike.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KiviResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private KiviResult result;
    @SerializedName("status")
    private Integer status;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("statusText")
    private String statusText;

    public KiviResponse() {
        // Mask 31 sets all five low bits, so each field is null after construction and keeps that
        // value for any key the JSON lacks.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KiviResponse)) {
            return false;
        }
        KiviResponse kiviResponse = (KiviResponse) other;
        // status and statusCode are boxed Integers compared through areEqual, so null equals only
        // null and other values compare by number rather than by reference.
        if (!Intrinsics.areEqual(this.result, kiviResponse.result) || !Intrinsics.areEqual(this.status, kiviResponse.status) || !Intrinsics.areEqual(this.message, kiviResponse.message) || !Intrinsics.areEqual(this.statusCode, kiviResponse.statusCode) || !Intrinsics.areEqual(this.statusText, kiviResponse.statusText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        KiviResult kiviResult = this.result;
        int i = 0;
        // Fields fold left to right as h = h * 31 + fieldHash, with 0 for null; a response whose
        // only non-null field is status 200 hashes to 200 * 31^3 = 5958200.
        int hashCode = (kiviResult == null ? 0 : kiviResult.hashCode()) * 31;
        Integer status = this.status;
        int hashCode2 = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        Integer statusCode = this.statusCode;
        int hashCode4 = (hashCode3 + (statusCode == null ? 0 : statusCode.hashCode())) * 31;
        String statusText = this.statusText;
        if (statusText != null) {
            i = statusText.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "KiviResponse(result=" + this.result + ", status=" + this.status + ", message=" + this.message + ", statusCode=" + this.statusCode + ", statusText=" + this.statusText + ')';
    }

    public KiviResponse(KiviResult result, Integer status, String message, Integer statusCode, String statusText) {
        this.result = result;
        this.status = status;
        this.message = message;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    // Each bit set in the mask replaces the matching argument with its default
    public KiviResponse(KiviResult kiviResult, Integer status, String message, Integer statusCode, String statusText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8 and 16 default result, status, message, statusCode and statusText in
        // turn.
        this((mask & 1) != 0 ? null : kiviResult, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : statusCode, (mask & 16) != 0 ? null : statusText);
    }
}

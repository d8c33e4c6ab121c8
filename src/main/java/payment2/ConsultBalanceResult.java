/*
 * Carries a result status, code and message that Gson reads from the resultStatus, resultCode and
 * resultMsg keys. The class declares no getters, so outside it the values show only through
 * toString, equals and hashCode. The no-argument constructor starts all three fields at null for
 * Gson to fill.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultBalanceResult {

    @SerializedName("resultStatus")
    private String resultStatus;

    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("resultMsg")
    private String resultMsg;

    public ConsultBalanceResult() {
        // Mask 7 is binary 111, which covers all three parameters, so every field starts as null.
        this(null, null, null, 7, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsultBalanceResult)) {
            return false;
        }
        ConsultBalanceResult consultBalanceResult = (ConsultBalanceResult) other;
        if (!Intrinsics.areEqual(this.resultStatus, consultBalanceResult.resultStatus)) {
            return false;
        }
        // The message is checked only when the codes match; a mismatch in status or code returns
        // false before any later field is read.
        if (Intrinsics.areEqual(this.resultCode, consultBalanceResult.resultCode)) {
            return Intrinsics.areEqual(this.resultMsg, consultBalanceResult.resultMsg);
        }
        return false;
    }

    public int hashCode() {
        String resultStatus = this.resultStatus;
        // With resultStatus "a" and the other fields null, this gives 97 * 31 = 3007, then 3007 *
        // 31 = 93217, plus 0 for resultMsg, so 93217.
        int hashCode = (resultStatus == null ? 0 : resultStatus.hashCode()) * 31;
        String resultCode = this.resultCode;
        int hashCode2 = (hashCode + (resultCode == null ? 0 : resultCode.hashCode())) * 31;
        String resultMsg = this.resultMsg;
        return hashCode2 + (resultMsg != null ? resultMsg.hashCode() : 0);
    }

    public String toString() {
        return "PaytmConsultBalanceResultInfo(resultStatus=" + this.resultStatus + ", resultCode=" + this.resultCode + ", resultMsg=" + this.resultMsg + ")";
    }

    public ConsultBalanceResult(String resultStatus, String resultCode, String resultMsg) {
        this.resultStatus = resultStatus;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ConsultBalanceResult(String resultStatus, String resultCode, String resultMsg, int mask, DefaultConstructorMarker marker) {
        // Mask 2 nulls only resultCode and keeps the given status and message.
        this((mask & 1) != 0 ? null : resultStatus, (mask & 2) != 0 ? null : resultCode, (mask & 4) != 0 ? null : resultMsg);
    }
}

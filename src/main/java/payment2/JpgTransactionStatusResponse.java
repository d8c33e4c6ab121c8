/*
 * Models a transaction-status reply decoded by Gson: a success flag, a numeric reason code, two
 * reason texts and a nested result. The no-argument constructor goes through the bitmask
 * constructor, so every field starts at its default. equals, hashCode and toString all cover the
 * same five fields. Only the flag, the two texts and the result have getters.
 */
package payment2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JpgTransactionStatusResponse {

    @SerializedName("status")
    private boolean status;
    @SerializedName("reason_code")
    private Integer reasonCode;
    @SerializedName("reason_eng")
    private String reasonEng;
    @SerializedName("reason_desc")
    private String reasonDesc;
    @SerializedName("result")
    private JpgTransactionStatusResult result;

    public JpgTransactionStatusResponse() {
        // Mask 31 (binary 11111) marks all five arguments as omitted. The object therefore starts
        // with status false, reasonCode -1 and every other field null.
        this(false, null, null, null, null, 31, null);
    }

    public final String getReasonDesc() {
        return this.reasonDesc;
    }

    public final String getReasonEng() {
        return this.reasonEng;
    }

    public final JpgTransactionStatusResult getResult() {
        return this.result;
    }

    public final boolean getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JpgTransactionStatusResponse)) {
            return false;
        }
        JpgTransactionStatusResponse jpgTransactionStatusResponse = (JpgTransactionStatusResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. A null
        // reasonCode therefore matches only another null, not the default -1.
        if (this.status != jpgTransactionStatusResponse.status || !Intrinsics.areEqual(this.reasonCode, jpgTransactionStatusResponse.reasonCode) || !Intrinsics.areEqual(this.reasonEng, jpgTransactionStatusResponse.reasonEng) || !Intrinsics.areEqual(this.reasonDesc, jpgTransactionStatusResponse.reasonDesc) || !Intrinsics.areEqual(this.result, jpgTransactionStatusResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean status = this.status;
        // Each step multiplies the running value by 31 and adds the next field's hash, counting
        // null as 0. For the default object (status false, reasonCode -1, the rest null) the steps
        // give 0, then -31, -961, -29791, and the null result adds 0.
        int statusHash = (status ? 1 : 0) * 31;
        Integer reasonCode = this.reasonCode;
        int resultHash = 0;
        int reasonCodeHash = (statusHash + (reasonCode == null ? 0 : reasonCode.hashCode())) * 31;
        String reasonEng = this.reasonEng;
        int reasonEngHash = (reasonCodeHash + (reasonEng == null ? 0 : reasonEng.hashCode())) * 31;
        String reasonDesc = this.reasonDesc;
        int reasonDescHash = (reasonEngHash + (reasonDesc == null ? 0 : reasonDesc.hashCode())) * 31;
        JpgTransactionStatusResult result = this.result;
        if (result != null) {
            resultHash = result.hashCode();
        }
        return reasonDescHash + resultHash;
    }

    @Override
    public String toString() {
        boolean status = this.status;
        Integer reasonCode = this.reasonCode;
        String reasonEng = this.reasonEng;
        String reasonDesc = this.reasonDesc;
        JpgTransactionStatusResult jpgTransactionStatusResult = this.result;
        return "JPGTransactionStatusResponse(status=" + status + ", reasonCode=" + reasonCode + ", reasonEng=" + reasonEng + ", reasonDesc=" + reasonDesc + ", result=" + jpgTransactionStatusResult + ")";
    }

    public JpgTransactionStatusResponse(boolean status, Integer reasonCode, String reasonEng, String reasonDesc, JpgTransactionStatusResult jpgTransactionStatusResult) {
        this.status = status;
        this.reasonCode = reasonCode;
        this.reasonEng = reasonEng;
        this.reasonDesc = reasonDesc;
        this.result = jpgTransactionStatusResult;
    }

    public JpgTransactionStatusResponse(boolean status, Integer reasonCode, String reasonEng, String reasonDesc, JpgTransactionStatusResult jpgTransactionStatusResult, int i, DefaultConstructorMarker marker) {
        // Each set bit of i replaces one argument with its default, from bit 1 for status through
        // bit 16 for the result. For example, i = 2 keeps every passed value except reasonCode,
        // which becomes -1.
        this((i & 1) != 0 ? false : status, (i & 2) != 0 ? Integer.valueOf(-1) : reasonCode, (i & 4) != 0 ? null : reasonEng, (i & 8) != 0 ? null : reasonDesc, (i & 16) != 0 ? null : jpgTransactionStatusResult);
    }
}

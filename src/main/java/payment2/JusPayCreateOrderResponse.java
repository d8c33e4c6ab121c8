/*
 * Wraps an order-creation reply from Gson as a status string plus an order result, with value
 * equality over both and support for Java serialization. The result can be replaced after
 * construction through its setter. Status is set only by a constructor or by deserialization.
 */
package payment2;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JusPayCreateOrderResponse implements Serializable {

    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private JusPayOrderResult result;

    public JusPayCreateOrderResponse() {
        // Mask 3 sets both bits, so status and result both start null.
        this(null, null, 3, null);
    }

    public final JusPayOrderResult getResult() {
        return this.result;
    }

    public final void setResult(JusPayOrderResult jusPayOrderResult) {
        this.result = jusPayOrderResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JusPayCreateOrderResponse)) {
            return false;
        }
        JusPayCreateOrderResponse jusPayCreateOrderResponse = (JusPayCreateOrderResponse) obj;
        if (!Intrinsics.areEqual(this.status, jusPayCreateOrderResponse.status) || !Intrinsics.areEqual(this.result, jusPayCreateOrderResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        int resultHash = 0;
        // The hash is the status hash times 31 plus the result hash, each null counting as 0, so
        // an all-null instance hashes to 0. Replacing the result through setResult changes the
        // hash, so do not call it while the object is a hash-set member or map key.
        int statusHash = (status == null ? 0 : status.hashCode()) * 31;
        JusPayOrderResult jusPayOrderResult = this.result;
        if (jusPayOrderResult != null) {
            resultHash = jusPayOrderResult.hashCode();
        }
        return statusHash + resultHash;
    }

    @Override
    public String toString() {
        return "JusPayCreateOrderAndOrderStatusResponse(status=" + this.status + ", result=" + this.result + ")";
    }

    public JusPayCreateOrderResponse(String status, JusPayOrderResult jusPayOrderResult) {
        this.status = status;
        this.result = jusPayOrderResult;
    }

    public JusPayCreateOrderResponse(String status, JusPayOrderResult jusPayOrderResult, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : status, (i & 2) != 0 ? null : jusPayOrderResult);
    }
}

/*
 * Request body holding an order id, a list of rxid strings and two string flags, each mapped to a
 * JSON key through Gson's @SerializedName. Callers build it with the four-argument or no-argument
 * constructor and then fill it through the setters, since the class has no getters. equals,
 * hashCode and toString each cover all four fields and treat null as an ordinary value. The mask
 * constructor swaps in per-argument defaults and then delegates to the four-argument constructor.
 */
package app.commerce.dto;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderHoldFlagRequest {

    @SerializedName("orderid")
    private String orderid;

    /**
     * The constructor and setRxid store the caller's list reference directly, so later changes to
     * that list show up in equals, hashCode and toString.
     */
    @SerializedName("rxid")
    private List<String> rxid;

    @SerializedName("uploadflag")
    private String uploadflag;

    @SerializedName("callflag")
    private String callflag;


    /**
     * Defaults: orderid is null, rxid comes from CollectionsKt.emptyList(), and both flags are empty strings rather
     * than null.
     */
    public OrderHoldFlagRequest() {
        this(null, CollectionsKt.emptyList(), "", "");
    }


    public final void setCallflag(String callflag) {
        this.callflag = callflag;
    }


    public final void setOrderid(String orderid) {
        this.orderid = orderid;
    }


    public final void setRxid(List<String> rxid) {
        this.rxid = rxid;
    }


    public final void setUploadflag(String uploadflag) {
        this.uploadflag = uploadflag;
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderHoldFlagRequest)) {
            return false;
        }
        OrderHoldFlagRequest holdFlagRequest = (OrderHoldFlagRequest) object;
        // Intrinsics.areEqual counts two nulls as equal and otherwise defers to equals, so a null
        // field only matches a null field.
        if (!Intrinsics.areEqual(orderid, holdFlagRequest.orderid)) {
            return false;
        }
        if (!Intrinsics.areEqual(rxid, holdFlagRequest.rxid)) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadflag, holdFlagRequest.uploadflag)) {
            return false;
        }
        return Intrinsics.areEqual(callflag, holdFlagRequest.callflag);
    }


    @Override
    public int hashCode() {
        String str = orderid;
        // Fields are folded in declaration order as h = h * 31 + fieldHash, with null counting as
        // 0; e.g. if every field is null the result is 0, and if only callflag is "a" the result
        // is 97.
        int hashCode = 0;
        int hashCode2 = (str != null ? str.hashCode() : 0) * 31;
        List<String> list = rxid;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = uploadflag;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = callflag;
        if (str3 != null) {
            hashCode = str3.hashCode();
        }
        return hashCode4 + hashCode;
    }


    @Override
    public String toString() {
        return "OrderHoldFlagRequest(orderid=" + orderid + ", rxid=" + rxid + ", uploadflag=" + uploadflag + ", callflag=" + callflag + ")";
    }


    public OrderHoldFlagRequest(String orderid, List<String> rxid, String uploadflag, String callflag) {
        this.orderid = orderid;
        this.rxid = rxid;
        this.uploadflag = uploadflag;
        this.callflag = callflag;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public OrderHoldFlagRequest(String orderid, List rxid, String uploadflag, String callflag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask = 12 sets bits 4 and 8, which keeps orderid and rxid and sets both flags to
        // empty strings.
        this((mask & 1) != 0 ? null : orderid, (mask & 2) != 0 ? CollectionsKt.emptyList() : rxid, (mask & 4) != 0 ? "" : uploadflag, (mask & 8) != 0 ? "" : callflag);
    }
}

/*
 * Gson model holding three identifiers read from "kivipatientid", "consultationid" and
 * "netmedspatientid": a numeric patient id and two string ids. All three are nullable, and equals,
 * hashCode and toString handle nulls. None of the fields has a getter.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KiviResult {
    /**
     * Boxed Integer rather than int, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("kivipatientid")
    private Integer kivipatientid;
    @SerializedName("consultationid")
    private String consultationid;
    @SerializedName("netmedspatientid")
    private String netmedspatientid;

    public KiviResult() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields start null.
        this(null, null, null, 7, null);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KiviResult)) {
            return false;
        }
        KiviResult that = (KiviResult) other;
        // Equal only when all three ids match, with two nulls counting as a match.
        return (Intrinsics.areEqual(this.kivipatientid, that.kivipatientid) && Intrinsics.areEqual(this.consultationid, that.consultationid)) && Intrinsics.areEqual(this.netmedspatientid, that.netmedspatientid);
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer kivipatientid = this.kivipatientid;
        int lastHash = 0;
        // Fields fold in declaration order with multiplier 31, null counting as 0. For example,
        // kivipatientid 1 with both strings null gives 1 * 31 = 31, then (31 + 0) * 31 = 961, plus
        // 0 = 961.
        int result = (kivipatientid == null ? 0 : kivipatientid.hashCode()) * 31;
        String consultationid = this.consultationid;
        int combined = (result + (consultationid == null ? 0 : consultationid.hashCode())) * 31;
        String netmedspatientid = this.netmedspatientid;
        if (netmedspatientid != null) {
            lastHash = netmedspatientid.hashCode();
        }
        return combined + lastHash;
    }

    @Override // java.lang.Object
    public String toString() {
        Integer kivipatientid = this.kivipatientid;
        String consultationid = this.consultationid;
        String netmedspatientid = this.netmedspatientid;
        return "KiviResult(kivipatientid=" + kivipatientid + ", consultationid=" + consultationid + ", netmedspatientid=" + netmedspatientid + ")";
    }

    public KiviResult(Integer kivipatientid, String consultationid, String netmedspatientid) {
        this.kivipatientid = kivipatientid;
        this.consultationid = consultationid;
        this.netmedspatientid = netmedspatientid;
    }

    public KiviResult(Integer kivipatientid, String consultationid, String netmedspatientid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 of mask null out kivipatientid, consultationid and netmedspatientid
        // respectively.
        this((mask & 1) != 0 ? null : kivipatientid, (mask & 2) != 0 ? null : consultationid, (mask & 4) != 0 ? null : netmedspatientid);
    }
}

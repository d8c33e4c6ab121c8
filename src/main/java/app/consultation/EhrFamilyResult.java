/*
 * Gson-mapped payload holding family member health measures, an EHRVitalConfigs and two popup
 * header strings. It follows the Kotlin data-class shape, but none of its fields is required: the
 * masked constructor defaults all four to null, and the main constructor checks nothing. equals,
 * hashCode and toString all cover the four fields in declaration order.
 */
package app.consultation;

import com.obretia.netmeds.base.model.EHRVitalConfigs;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EhrFamilyResult {


    @SerializedName("member_list")
    private List<FnfHealthMeasures> memberList;

    @SerializedName("vitalConfig")
    private EHRVitalConfigs vitalConfig;

    @SerializedName("homePopupHeader")
    private String homePopupHeader;

    @SerializedName("myConsultationsPopupHeader")
    private String myConsultationPopupHeader;

    /**
     * Mask 15 sets all four bits, so every field starts null. Unlike the lists in the sibling
     * classes, memberList has no empty-list default, so callers of getMemberList must handle null.
     */
    public EhrFamilyResult() {
        this(null, null, null, null, 15, null);
    }

    public final String getHomePopupHeader() {
        return this.homePopupHeader;
    }


    public final List<FnfHealthMeasures> getMemberList() {
        return this.memberList;
    }

    public final String getMyConsultationPopupHeader() {
        return this.myConsultationPopupHeader;
    }

    public final EHRVitalConfigs getVitalConfig() {
        return this.vitalConfig;
    }

    /**
     * Null-safe comparison of the four fields in order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EhrFamilyResult)) {
            return false;
        } else {
            EhrFamilyResult that = (EhrFamilyResult) other;
            if (!Intrinsics.areEqual(memberList, that.memberList)) {
                return false;
            } else if (!Intrinsics.areEqual(vitalConfig, that.vitalConfig)) {
                return false;
            } else if (!Intrinsics.areEqual(homePopupHeader, that.homePopupHeader)) {
                return false;
            } else {
                return Intrinsics.areEqual(myConsultationPopupHeader, that.myConsultationPopupHeader);
            }
        }
    }

    /**
     * 31-multiplier hash over the same four fields, with null giving 0. The local variable header
     * is reused for both header strings. With every field null the hash is 0.
     */
    @Override
    public int hashCode() {
        List memberList = this.memberList;
        int result = memberList != null ? memberList.hashCode() : 0;
        result = result * 31;
        EHRVitalConfigs vitalConfig = this.vitalConfig;
        result = (result + (vitalConfig != null ? vitalConfig.hashCode() : 0)) * 31;
        String header = homePopupHeader;
        result = (result + (header != null ? header.hashCode() : 0)) * 31;
        header = myConsultationPopupHeader;
        return result + (header != null ? header.hashCode() : 0);
    }

    /**
     * Prints under the label EHRFamilyResult, with null fields shown as "null".
     */
    @Override
    public String toString() {
        List memberList = this.memberList;
        EHRVitalConfigs vitalConfig = this.vitalConfig;
        String homePopupHeader = this.homePopupHeader;
        String myConsultationPopupHeader = this.myConsultationPopupHeader;
        return "EHRFamilyResult(memberList=" + memberList + ", vitalConfig=" + vitalConfig + ", homePopupHeader=" + homePopupHeader + ", myConsultationPopupHeader=" + myConsultationPopupHeader + ")";
    }

    /**
     * Stores all four arguments as given. Any of them may be null.
     */
    public EhrFamilyResult(List<FnfHealthMeasures> memberList, EHRVitalConfigs vitalConfig, String homePopupHeader, String myConsultationPopupHeader) {
        this.memberList = memberList;
        this.vitalConfig = vitalConfig;
        this.homePopupHeader = homePopupHeader;
        this.myConsultationPopupHeader = myConsultationPopupHeader;
    }

    // Kotlin default-arguments constructor: each set bit in the mask selects that parameter's default.
    public EhrFamilyResult(List memberList, EHRVitalConfigs vitalConfig, String homePopupHeader, String myConsultationPopupHeader, int defaultsMask, DefaultConstructorMarker marker) {
        // Each of the four bits maps its parameter to null, so mask 15 gives the all-null object
        // built by the no-argument constructor.
        this((defaultsMask & 1) != 0 ? null : memberList, (defaultsMask & 2) != 0 ? null : vitalConfig,
                (defaultsMask & 4) != 0 ? null : homePopupHeader,
                (defaultsMask & 8) != 0 ? null : myConsultationPopupHeader);
    }
}

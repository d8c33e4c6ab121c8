/*
 * Models a section-page response read from JSON: a count, a DynamicSectionDetails, a list of
 * DynamicSection and a PageHeader, all final. The four-argument constructor requires a non-null
 * section list. The mask constructor, which the no-argument one also uses, fills any skipped
 * argument with its default before delegating. equals, hashCode and toString treat the object as a
 * value over all four fields.
 */
package app.coupon.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicSectionDetailsResponse {
    @SerializedName("dynamicSections")
    private final DynamicSectionDetails dynamicSections;

    @SerializedName("pageHeader")
    private final PageHeader pageHeader;

    @SerializedName("sectionList")
    private final List<DynamicSection> sectionList;

    @SerializedName("sectionListCount")
    private final int sectionListCount;

    public DynamicSectionDetailsResponse() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument is defaulted and the values passed
        // here are ignored. The result has count 0, null details, an empty section list and a null
        // header.
        this(0, (DynamicSectionDetails) null, (List) null, (PageHeader) null, 15, (DefaultConstructorMarker) null);
    }

    public final DynamicSectionDetails getDynamicSections() {
        return this.dynamicSections;
    }

    public final PageHeader getPageHeader() {
        return this.pageHeader;
    }

    public final List<DynamicSection> getSectionList() {
        return this.sectionList;
    }

    public final int getSectionListCount() {
        return this.sectionListCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicSectionDetailsResponse)) {
            return false;
        }
        DynamicSectionDetailsResponse dynamicSectionDetailsResponse = (DynamicSectionDetailsResponse) obj;
        // The int count is compared first with ==, then the three references through null-safe
        // Intrinsics.areEqual.
        return this.sectionListCount == dynamicSectionDetailsResponse.sectionListCount && Intrinsics.areEqual(this.dynamicSections, dynamicSectionDetailsResponse.dynamicSections) && Intrinsics.areEqual(this.sectionList, dynamicSectionDetailsResponse.sectionList) && Intrinsics.areEqual(this.pageHeader, dynamicSectionDetailsResponse.pageHeader);
    }

    @Override
    public int hashCode() {
        // Worked case for the default object: count 0 and null details give 0, the empty list adds
        // 1 (the List hash of an empty list), and multiplying by 31 gives 31. The null header then
        // adds 0, so the hash is 31.
        int countHash = this.sectionListCount * 31;
        DynamicSectionDetails dynamicSectionDetails = this.dynamicSections;
        int tailHash = 0;
        // sectionList is hashed with a null check because deserialization can bypass the constructors
        // and store null there. The combine order is count, dynamicSections, sectionList, pageHeader, the same
        // order equals and toString use.
        int hashCode = (((countHash + (dynamicSectionDetails == null ? 0 : dynamicSectionDetails.hashCode())) * 31) + (this.sectionList == null ? 0 : this.sectionList.hashCode())) * 31;
        PageHeader pageHeader = this.pageHeader;
        if (pageHeader != null) {
            tailHash = pageHeader.hashCode();
        }
        return hashCode + tailHash;
    }

    @Override
    public String toString() {
        return "DynamicSectionDetailsResponse(sectionListCount=" + this.sectionListCount + ", dynamicSections=" + this.dynamicSections + ", sectionList=" + this.sectionList + ", pageHeader=" + this.pageHeader + ')';
    }

    public DynamicSectionDetailsResponse(int sectionListCount, DynamicSectionDetails dynamicSections, List<DynamicSection> sectionList, PageHeader pageHeader) {
        // Throws if sectionList is null, so objects built here never hold a null list; the other
        // three arguments accept null.
        Intrinsics.checkNotNullParameter(sectionList, "sectionList");
        this.sectionListCount = sectionListCount;
        this.dynamicSections = dynamicSections;
        this.sectionList = sectionList;
        this.pageHeader = pageHeader;
    }

    // Each bit of mask selects the default value for the matching parameter
    public DynamicSectionDetailsResponse(int sectionListCount, DynamicSectionDetails dynamicSections, List sectionList, PageHeader pageHeader, int mask, DefaultConstructorMarker marker) {
        // Bit 4 replaces sectionList with an empty list before the null check in the delegated
        // constructor runs, so a null list gets through only when that bit is set.
        this((mask & 1) != 0 ? 0 : sectionListCount, (mask & 2) != 0 ? null : dynamicSections, (mask & 4) != 0 ? CollectionsKt.emptyList() : sectionList, (mask & 8) != 0 ? null : pageHeader);
    }
}

/*
 * Describes one lab as Gson reads it from JSON, from identifiers and display texts to flags,
 * address entries, accreditations, extras and banners, each under the key in its @SerializedName.
 * Only some fields have getters, and getAddress turns the raw address entries into one display
 * string. equals, hashCode and toString walk the fields in one shared order that starts with id
 * and cId and ends with bannerList, not the declaration order, and they treat every field as
 * nullable.
 */
package app.booking.model;

import com.obretia.netmeds.base.model.MstarBanner;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LabDescription {
    @SerializedName("accreditation")
    private List<Accreditation> accreditation;

    /**
     * The JSON key is "banners"; Gson uses the annotation's key, not the field name.
     */
    @SerializedName("banners")
    private List<MstarBanner> bannerList;

    /**
     * Like id, pid and order, this is a Number rather than a primitive, so it stays null when the
     * key is absent. Equality follows the runtime Number class's equals, so an Integer and a
     * Double of the same value are not equal.
     */
    @SerializedName("cId")
    private Number cId;

    @SerializedName("description")
    private String description;

    @SerializedName("extras")
    private LabExtras extras;

    @SerializedName("id")
    private Number id;

    /**
     * This is a boxed Boolean, so a missing key leaves null, which equals and hashCode treat as
     * different from false.
     */
    @SerializedName("isActive")
    private Boolean isActive;

    @SerializedName("slider")
    private Boolean isSlider;

    /**
     * Holds raw address entries of any JSON shape; getAddress renders each entry through its
     * string form.
     */
    @SerializedName("labAddress")
    private List<Object> labAddressList;

    @SerializedName("labName")
    private String labName;

    @SerializedName("logo")
    private String logo;

    @SerializedName("order")
    private Number order;

    @SerializedName("payMode")
    private String payMode;

    @SerializedName("pid")
    private Number pid;

    @SerializedName("rating")
    private String rating;

    @SerializedName("rating_count")
    private String rating_count;

    @SerializedName("report")
    private String report;

    /**
     * The key keeps its mixed case, and Gson matches it exactly.
     */
    @SerializedName("short_Details")
    private String shortDetails;

    public final List<Accreditation> getAccreditation() {
        return this.accreditation;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Number getId() {
        return this.id;
    }

    public final String getLabName() {
        return this.labName;
    }

    public final String getLogo() {
        return this.logo;
    }

    /**
     * The lab's address lines joined with ", "; null when the answer carries none.
     */
    public final String getAddress() {
        // TextUtils.join appends each entry's string form and puts the separator only between
        // entries, so a list holding entries A and B yields "A, B".
        return this.labAddressList == null ? null : android.text.TextUtils.join(", ", this.labAddressList);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabDescription)) {
            return false;
        }
        LabDescription object = (LabDescription) obj;
        // The comparison stops at the first differing field and runs in the same order as hashCode
        // and toString. Any field added here must also go into hashCode, or equal objects could
        // hash differently.
        if (!Intrinsics.areEqual(this.id, object.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cId, object.cId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labName, object.labName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, object.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDetails, object.shortDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, object.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, object.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.report, object.report)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating_count, object.rating_count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, object.isActive)) {
            return false;
        }
        // Lists compare element by element in order, so the same addresses listed in another order
        // make the objects unequal.
        if (!Intrinsics.areEqual(this.labAddressList, object.labAddressList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accreditation, object.accreditation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pid, object.pid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, object.extras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payMode, object.payMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, object.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSlider, object.isSlider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerList, object.bannerList)) {
            return false;
        }
        return true;
    }

    public final String getReport() {
        return this.report;
    }

    @Override
    public int hashCode() {
        Number id = this.id;
        int i = 0;
        // This is a 31-multiplier fold over the fields in equals order, with each null field
        // adding 0. Each field's hash is weighted by 31 raised to the number of fields after it,
        // so id carries 31^17 and bannerList carries 1, all in wrapping int arithmetic.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        Number cId = this.cId;
        int hashCode2 = (hashCode + (cId == null ? 0 : cId.hashCode())) * 31;
        String labName = this.labName;
        int hashCode3 = (hashCode2 + (labName == null ? 0 : labName.hashCode())) * 31;
        String logo = this.logo;
        int hashCode4 = (hashCode3 + (logo == null ? 0 : logo.hashCode())) * 31;
        String shortDetails = this.shortDetails;
        int hashCode5 = (hashCode4 + (shortDetails == null ? 0 : shortDetails.hashCode())) * 31;
        String description = this.description;
        int hashCode6 = (hashCode5 + (description == null ? 0 : description.hashCode())) * 31;
        String rating = this.rating;
        int hashCode7 = (hashCode6 + (rating == null ? 0 : rating.hashCode())) * 31;
        String report = this.report;
        int hashCode8 = (hashCode7 + (report == null ? 0 : report.hashCode())) * 31;
        String ratingCount = this.rating_count;
        int hashCode9 = (hashCode8 + (ratingCount == null ? 0 : ratingCount.hashCode())) * 31;
        Boolean isActive = this.isActive;
        int hashCode10 = (hashCode9 + (isActive == null ? 0 : isActive.hashCode())) * 31;
        List<Object> labAddressList = this.labAddressList;
        int hashCode11 = (hashCode10 + (labAddressList == null ? 0 : labAddressList.hashCode())) * 31;
        List<Accreditation> accreditation = this.accreditation;
        int hashCode12 = (hashCode11 + (accreditation == null ? 0 : accreditation.hashCode())) * 31;
        Number pid = this.pid;
        int hashCode13 = (hashCode12 + (pid == null ? 0 : pid.hashCode())) * 31;
        LabExtras labExtras = this.extras;
        int hashCode14 = (hashCode13 + (labExtras == null ? 0 : labExtras.hashCode())) * 31;
        String payMode = this.payMode;
        // Every field, order included, counts as 0 when null. isSlider is added without the usual *
        // 31, because that multiplication happens in the return.
        int hashCode15 = ((((hashCode14 + (payMode == null ? 0 : payMode.hashCode())) * 31) + (this.order == null ? 0 : this.order.hashCode())) * 31) + (this.isSlider == null ? 0 : this.isSlider.hashCode());
        List<MstarBanner> bannerList = this.bannerList;
        // bannerList is the last field, so it is added after the final multiplication without
        // being scaled.
        if (bannerList != null) {
            i = bannerList.hashCode();
        }
        return (hashCode15 * 31) + i;
    }

    @Override
    public String toString() {
        // Prints every field in the equals order, shows nulls as "null", and labels rating_count
        // by its field name.
        Number id = this.id;
        Number cId = this.cId;
        String labName = this.labName;
        String logo = this.logo;
        String shortDetails = this.shortDetails;
        String description = this.description;
        String rating = this.rating;
        String report = this.report;
        String ratingCount = this.rating_count;
        Boolean isActive = this.isActive;
        List<Object> labAddressList = this.labAddressList;
        List<Accreditation> accreditation = this.accreditation;
        Number pid = this.pid;
        LabExtras labExtras = this.extras;
        String payMode = this.payMode;
        Number order = this.order;
        Boolean isSlider = this.isSlider;
        List<MstarBanner> bannerList = this.bannerList;
        return "LabDescription(id=" + id + ", cId=" + cId + ", labName=" + labName + ", logo=" + logo + ", shortDetails=" + shortDetails + ", description=" + description + ", rating=" + rating + ", report=" + report + ", rating_count=" + ratingCount + ", isActive=" + isActive + ", labAddressList=" + labAddressList + ", accreditation=" + accreditation + ", pid=" + pid + ", extras=" + labExtras + ", payMode=" + payMode + ", order=" + order + ", isSlider=" + isSlider + ", bannerList=" + bannerList + ")";
    }
}

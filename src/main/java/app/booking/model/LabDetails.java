/*
 * Holds one lab's descriptive fields as plain strings, filled either by Gson from the JSON keys
 * named in the annotations or through the constructors. Of the nine fields, only id, labName and
 * title have getters; the others still take part in equals, hashCode and toString. Those three
 * methods walk the fields in one fixed order: title, shortDetails, rating, labName, logo, id,
 * lab_certification, discount, others. This differs from the declaration order, so a new field
 * must be added to all three in the same position.
 */
package app.booking.model;

public final class LabDetails {
    @com.google.gson.annotations.SerializedName("lab_certification")
    private String lab_certification;
    @com.google.gson.annotations.SerializedName("discount")
    private String discount;
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("labName")
    private String labName;
    @com.google.gson.annotations.SerializedName("logo")
    private String logo;
    @com.google.gson.annotations.SerializedName("others")
    private String others;
    @com.google.gson.annotations.SerializedName("rating")
    private String rating;
    /**
     * The JSON key is "short_Details", with an underscore and a capital D, while the field is
     * shortDetails. If the annotation value stops matching the JSON, Gson leaves the field null
     * without any error.
     */
    @com.google.gson.annotations.SerializedName("short_Details")
    private String shortDetails;
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    public LabDetails() {
        // Passes mask 511, which is 1 + 2 + 4 + ... + 256 with all nine bits set. The masking
        // constructor therefore replaces every argument with null, so the instance starts with
        // every field null before Gson fills in whatever the JSON holds.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 511, (kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabName() {
        return this.labName;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        int shortDetailsHash;
        int ratingHash;
        int labNameHash;
        int logoHash;
        int idHash;
        int certificationHash;
        int discountHash;
        String title = this.title;
        int othersHash = 0;
        // Any field may be null and then adds zero, so an instance built by the no-argument
        // constructor hashes to 0. Each step adds the next field's hash and multiplies by 31. For
        // example, with only title "a" set, 97 is multiplied by 31 eight times and wraps around
        // the int range.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String shortDetails = this.shortDetails;
        if (shortDetails == null) {
            shortDetailsHash = 0;
        } else {
            shortDetailsHash = shortDetails.hashCode();
        }
        int withShortDetails = (hashCode + shortDetailsHash) * 31;
        String rating = this.rating;
        if (rating == null) {
            ratingHash = 0;
        } else {
            ratingHash = rating.hashCode();
        }
        int withRating = (withShortDetails + ratingHash) * 31;
        String labName = this.labName;
        if (labName == null) {
            labNameHash = 0;
        } else {
            labNameHash = labName.hashCode();
        }
        int withLabName = (withRating + labNameHash) * 31;
        String logo = this.logo;
        if (logo == null) {
            logoHash = 0;
        } else {
            logoHash = logo.hashCode();
        }
        int withLogo = (withLabName + logoHash) * 31;
        String id = this.id;
        if (id == null) {
            idHash = 0;
        } else {
            idHash = id.hashCode();
        }
        int withId = (withLogo + idHash) * 31;
        String certification = this.lab_certification;
        if (certification == null) {
            certificationHash = 0;
        } else {
            certificationHash = certification.hashCode();
        }
        int withCertification = (withId + certificationHash) * 31;
        String discount = this.discount;
        if (discount == null) {
            discountHash = 0;
        } else {
            discountHash = discount.hashCode();
        }
        int withDiscount = (withCertification + discountHash) * 31;
        String others = this.others;
        // The last field, others, is added without a further multiply, so with only others set to
        // "a" the whole hash is 97.
        if (others != null) {
            othersHash = others.hashCode();
        }
        return withDiscount + othersHash;
    }

    public String toString() {
        return "LabDetails(title=" + this.title + ", shortDetails=" + this.shortDetails + ", rating=" + this.rating + ", labName=" + this.labName + ", logo=" + this.logo + ", id=" + this.id + ", lab_certification=" + this.lab_certification + ", discount=" + this.discount + ", others=" + this.others + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabDetails)) {
            return false;
        }
        LabDetails labDetails = (LabDetails) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, labDetails.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.shortDetails, labDetails.shortDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rating, labDetails.rating)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.labName, labDetails.labName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logo, labDetails.logo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, labDetails.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lab_certification, labDetails.lab_certification)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.discount, labDetails.discount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.others, labDetails.others)) {
            return false;
        }
        return true;
    }

    /**
     * Stores each argument as given, nulls included; the labCertification parameter goes into the
     * lab_certification field.
     */
    public LabDetails(String title, String shortDetails, String rating, String labName, String logo, String id, String labCertification, String discount, String others) {
        this.title = title;
        this.shortDetails = shortDetails;
        this.rating = rating;
        this.labName = labName;
        this.logo = logo;
        this.id = id;
        this.lab_certification = labCertification;
        this.discount = discount;
        this.others = others;
    }

    // Every argument whose bit is set in mask is replaced by null.
    public LabDetails(String title, String shortDetails, String rating, String labName, String logo, String id, String labCertification, String discount, String others, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits map to the parameters in order, from 1 for title to 256 for others. For example,
        // mask 6 (2 | 4) nulls shortDetails and rating and keeps the rest.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : shortDetails, (mask & 4) != 0 ? null : rating, (mask & 8) != 0 ? null : labName, (mask & 16) != 0 ? null : logo, (mask & 32) != 0 ? null : id, (mask & 64) != 0 ? null : labCertification, (mask & 128) != 0 ? null : discount, (mask & 256) != 0 ? null : others);
    }
}

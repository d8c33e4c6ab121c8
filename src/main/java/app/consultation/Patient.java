/*
 * A patient value read through Gson, with eleven nullable fields filled directly by reflection,
 * since the class has no setters. equals, hashCode and toString cover all eleven fields in
 * declaration order. The no-argument constructor goes through the mask constructor so every field
 * starts null, and it also gives Gson a constructor to call. equals and hashCode stay consistent
 * because both cover the same fields and treat null the same way.
 */
package app.consultation;

public final class Patient {
    @com.google.gson.annotations.SerializedName("id")
    private Integer id;
    @com.google.gson.annotations.SerializedName("ehrId")
    private Integer ehrId;
    @com.google.gson.annotations.SerializedName("userId")
    private Integer userId;
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    /**
     * Boxed Boolean, so a missing "checked" key stays null rather than false; null, false and true
     * are three distinct values for equals.
     */
    @com.google.gson.annotations.SerializedName("checked")
    private Boolean checked;
    @com.google.gson.annotations.SerializedName("clinicId")
    private Integer clinicId;
    @com.google.gson.annotations.SerializedName("videoConsultationOfferPrice")
    private Integer videoConsultationOfferPrice;
    @com.google.gson.annotations.SerializedName("videoConsultationActualPrice")
    private Integer videoConsultationActualPrice;
    @com.google.gson.annotations.SerializedName("age")
    private String age;
    @com.google.gson.annotations.SerializedName("gender")
    private String gender;
    @com.google.gson.annotations.SerializedName("imageURL")
    private String imageURL;

    /**
     * 2047 is 2 to the 11th minus 1, so all eleven low bits are set and every argument is replaced
     * with null; the trailing null fills the marker parameter that separates this overload.
     */
    public Patient() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public final String getAge() {
        return this.age;
    }

    public final Integer getEhrId() {
        return this.ehrId;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Two patients are equal only when all eleven fields match, including the checked flag, so
     * toggling checked changes both equality and the hash.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Patient)) {
            return false;
        }
        Patient rhs = (Patient) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so Integer 5 matches Integer 5, while 5 and null do not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, rhs.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ehrId, rhs.ehrId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, rhs.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, rhs.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.checked, rhs.checked)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.clinicId, rhs.clinicId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoConsultationOfferPrice, rhs.videoConsultationOfferPrice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.videoConsultationActualPrice, rhs.videoConsultationActualPrice)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.age, rhs.age)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gender, rhs.gender)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.imageURL, rhs.imageURL);
    }

    @Override
    public int hashCode() {
        // Each field's hash, or 0 for null, is added to the running total, which is then
        // multiplied by 31 before the next field; imageURL, the last field, is added without a
        // multiplication. Example: with only gender "F" set, the result is 70 × 31 = 2170.
        Integer id = this.id;
        int imageUrlHash = 0;
        int withId = (id == null ? 0 : id.hashCode()) * 31;
        Integer ehrId = this.ehrId;
        int withEhrId = (withId + (ehrId == null ? 0 : ehrId.hashCode())) * 31;
        Integer userId = this.userId;
        int withUserId = (withEhrId + (userId == null ? 0 : userId.hashCode())) * 31;
        String name = this.name;
        int withName = (withUserId + (name == null ? 0 : name.hashCode())) * 31;
        Boolean checked = this.checked;
        int withChecked = (withName + (checked == null ? 0 : checked.hashCode())) * 31;
        Integer clinicId = this.clinicId;
        int withClinicId = (withChecked + (clinicId == null ? 0 : clinicId.hashCode())) * 31;
        Integer offerPrice = this.videoConsultationOfferPrice;
        int withOfferPrice = (withClinicId + (offerPrice == null ? 0 : offerPrice.hashCode())) * 31;
        Integer actualPrice = this.videoConsultationActualPrice;
        int withActualPrice = (withOfferPrice + (actualPrice == null ? 0 : actualPrice.hashCode())) * 31;
        String age = this.age;
        int withAge = (withActualPrice + (age == null ? 0 : age.hashCode())) * 31;
        String gender = this.gender;
        int withGender = (withAge + (gender == null ? 0 : gender.hashCode())) * 31;
        String imageURL = this.imageURL;
        // imageURL's hash starts at 0 and is replaced only when the URL is non-null, matching the
        // null-as-zero rule used for the other fields.
        if (imageURL != null) {
            imageUrlHash = imageURL.hashCode();
        }
        return withGender + imageUrlHash;
    }

    @Override
    public String toString() {
        // Fields print in declaration order; null fields print as "null" through string
        // concatenation.
        return "Patient(id=" + this.id + ", ehrId=" + this.ehrId + ", userId=" + this.userId + ", name=" + this.name + ", checked=" + this.checked + ", clinicId=" + this.clinicId + ", videoConsultationOfferPrice=" + this.videoConsultationOfferPrice + ", videoConsultationActualPrice=" + this.videoConsultationActualPrice + ", age=" + this.age + ", gender=" + this.gender + ", imageURL=" + this.imageURL + ")";
    }

    /**
     * Stores each argument as given, with no checks; any of them may be null.
     */
    public Patient(Integer id, Integer ehrId, Integer userId, String name, Boolean checked, Integer clinicId, Integer videoConsultationOfferPrice, Integer videoConsultationActualPrice, String age, String gender, String imageURL) {
        this.id = id;
        this.ehrId = ehrId;
        this.userId = userId;
        this.name = name;
        this.checked = checked;
        this.clinicId = clinicId;
        this.videoConsultationOfferPrice = videoConsultationOfferPrice;
        this.videoConsultationActualPrice = videoConsultationActualPrice;
        this.age = age;
        this.gender = gender;
        this.imageURL = imageURL;
    }

    public Patient(Integer id, Integer ehrId, Integer userId, String name, Boolean checked, Integer clinicId, Integer videoConsultationOfferPrice, Integer videoConsultationActualPrice, String age, String gender, String imageURL, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each bit of defaultsMask nulls one argument in parameter order: 1 is id, 2 is ehrId, 4
        // is userId, and so on up to 1024 for imageURL. Example: mask 8 replaces only name with
        // null and keeps the other ten values; mask 0 passes all of them through.
        this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : ehrId, (defaultsMask & 4) != 0 ? null : userId, (defaultsMask & 8) != 0 ? null : name, (defaultsMask & 16) != 0 ? null : checked, (defaultsMask & 32) != 0 ? null : clinicId, (defaultsMask & 64) != 0 ? null : videoConsultationOfferPrice, (defaultsMask & 128) != 0 ? null : videoConsultationActualPrice, (defaultsMask & 256) != 0 ? null : age, (defaultsMask & 512) != 0 ? null : gender, (defaultsMask & 1024) != 0 ? null : imageURL);
    }
}

/*
 * Carries one family-member record decoded by Gson, with each field bound to the JSON key named in
 * its @SerializedName annotation. There is no declared constructor, so every field stays null
 * until Gson writes a value, and any key missing from the JSON leaves its field null. Only eight
 * of the fifteen fields have getters.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public final class FamilyMember {
    @SerializedName("age")
    private Integer age;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("customer_id")
    private Integer customerId;
    @SerializedName("date_of_birth")
    private Object dateOfBirth;
    @SerializedName("email")
    private String email;
    @SerializedName("fileURL")
    private String fileURL;
    @SerializedName("filesafe_file_id")
    private String filesafeFileId;
    @SerializedName("gender")
    private String gender;
    @SerializedName("id")
    private Integer id;
    @SerializedName("is_self")
    private Boolean isSelf;
    @SerializedName("meta_data")
    private Object metaData;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("name")
    private String name;
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("updated_time")
    private String updatedTime;

    public final Integer getAge() {
        return this.age;
    }

    public final String getFileURL() {
        return this.fileURL;
    }

    public final String getFilesafeFileId() {
        return this.filesafeFileId;
    }

    public final String getGender() {
        return this.gender;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRelationship() {
        return this.relationship;
    }

    /**
     * Returns the boxed Boolean, which is null when the key was missing; unboxing that into a
     * plain boolean throws NullPointerException.
     */
    public final Boolean isSelf() {
        return this.isSelf;
    }
}

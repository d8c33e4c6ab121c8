/*
 * Models one patient on a booking, read from and written to JSON by Gson. It holds ids, a self
 * flag, relationship, name, contact details, birth date, age, gender, metadata, a file id,
 * timestamps and a file URL. All fields use nullable wrapper or String types, so an absent key
 * leaves null rather than 0 or false. Instances can be built empty, with all fifteen values, or
 * through the masked constructor. Every field also has a setter, so instances stay mutable after
 * construction.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Serializable, and each field type here is serializable too, so Java serialization writes all
 * fifteen values.
 */
public final class BookingPatient implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("customer_id")
    private Integer customerId;

    @SerializedName("is_self")
    private Boolean isSelf;

    @SerializedName("relationship")
    private String relationship;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("mobile_no")
    private String mobileNo;

    @SerializedName("date_of_birth")
    private String dateOfBirth;

    @SerializedName("age")
    private String age;

    @SerializedName("gender")
    private String gender;

    @SerializedName("meta_data")
    private String metaData;

    @SerializedName("filesafe_file_id")
    private String fileSafeFileId;

    @SerializedName("updated_time")
    private String updatedTime;

    @SerializedName("created_time")
    private String createdTime;

    @SerializedName("fileURL")
    private String fileURL;

    public BookingPatient() {
        // 32767 is 2^15 - 1, so all fifteen mask bits are set and every field ends up null. The
        // nulls passed alongside are ignored anyway.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    public final String getAge() {
        return this.age;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final Integer getCustomerId() {
        return this.customerId;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFileSafeFileId() {
        return this.fileSafeFileId;
    }

    public final String getFileURL() {
        return this.fileURL;
    }

    public final String getGender() {
        return this.gender;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMetaData() {
        return this.metaData;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRelationship() {
        return this.relationship;
    }

    public final String getUpdatedTime() {
        return this.updatedTime;
    }

    public final Boolean isSelf() {
        return this.isSelf;
    }

    public final void setAge(String age) {
        this.age = age;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFileSafeFileId(String fileSafeFileId) {
        this.fileSafeFileId = fileSafeFileId;
    }

    public final void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public final void setSelf(Boolean isSelf) {
        this.isSelf = isSelf;
    }

    public final void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public BookingPatient(Integer id, Integer customerId, Boolean isSelf, String relationship, String name, String email, String mobileNo, String dateOfBirth, String age, String gender, String metaData, String fileSafeFileId, String updatedTime, String createdTime, String fileURL) {
        this.id = id;
        this.customerId = customerId;
        this.isSelf = isSelf;
        this.relationship = relationship;
        this.name = name;
        this.email = email;
        this.mobileNo = mobileNo;
        this.dateOfBirth = dateOfBirth;
        this.age = age;
        this.gender = gender;
        this.metaData = metaData;
        this.fileSafeFileId = fileSafeFileId;
        this.updatedTime = updatedTime;
        this.createdTime = createdTime;
        this.fileURL = fileURL;
    }

    // Each set bit in mask replaces the matching argument with null.
    public BookingPatient(Integer id, Integer customerId, Boolean isSelf, String relationship, String name, String email, String mobileNo, String dateOfBirth, String age, String gender, String metaData, String fileSafeFileId, String updatedTime, String createdTime, String fileURL, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters in order: 1 to id, 2 to customerId, 4 to isSelf, and so on up to
        // 16384 for fileURL. For example, mask 3 (1 + 2) clears id and customerId and keeps the
        // rest as given. The marker is never read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : customerId, (mask & 4) != 0 ? null : isSelf, (mask & 8) != 0 ? null : relationship, (mask & 16) != 0 ? null : name, (mask & 32) != 0 ? null : email, (mask & 64) != 0 ? null : mobileNo, (mask & 128) != 0 ? null : dateOfBirth, (mask & 256) != 0 ? null : age, (mask & 512) != 0 ? null : gender, (mask & 1024) != 0 ? null : metaData, (mask & 2048) != 0 ? null : fileSafeFileId, (mask & 4096) != 0 ? null : updatedTime, (mask & 8192) != 0 ? null : createdTime, (mask & 16384) != 0 ? null : fileURL);
    }
}

/*
 * Holds the profile of one family member: ids, name, relationship, an is_self flag, gender, date
 * of birth, age, email, mobile number, file references, metadata and timestamps. Gson fills it
 * through the implicit no-argument constructor. It also implements Serializable, so the whole
 * object can go through Java object serialization. Every field is a primitive or a String, so
 * nothing here blocks that.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FNFMember implements Serializable {

    @SerializedName("created_time")
    private String createdTime;
    /**
     * The customerId and id fields are primitive ints, so an absent key gives 0 rather than null.
     */
    @SerializedName("customer_id")
    private int customerId;
    /**
     * The dates and timestamps stay strings. Nothing here ties age to dateOfBirth, so the two can
     * disagree.
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("email")
    private String email;
    @SerializedName("fileURL")
    private String fileURL;
    /**
     * The filesafeFileId and metaData fields have getters but no setters. Once Gson fills them,
     * this class offers no way to change them.
     */
    @SerializedName("filesafe_file_id")
    private String filesafeFileId;
    @SerializedName("gender")
    private String gender;
    @SerializedName("id")
    private int id;
    /**
     * The field isSelf takes the key is_self. Its accessors are isSelf() and setSelf(), and it
     * defaults to false.
     */
    @SerializedName("is_self")
    private boolean isSelf;
    @SerializedName("meta_data")
    private String metaData;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("name")
    private String name;
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("updated_time")
    private String updatedTime;
    /**
     * The field initializer sets age to 0. The class has only the implicit no-argument
     * constructor, which Gson runs, so an absent age key also leaves 0.
     */
    @SerializedName("age")
    private int age = 0;

    public int getAge() {
        return age;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getFileURL() {
        return fileURL;
    }

    public String getFilesafeFileId() {
        return filesafeFileId;
    }

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getMetaData() {
        return metaData;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}

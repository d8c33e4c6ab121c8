/*
 * Holds one record attached to a timeline order entry, filled by Gson from snake_case keys such as
 * record_type and filesafe_file_id. Getters and setters pass values through unchanged. The ids are
 * boxed Integers, so they stay null when their keys are absent, while isAssociated defaults to
 * false.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class FNFTimeLineRecordsDetails {
    /**
     * Boxed, so null means the id key was absent or null, and auto-unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("record_type")
    private String recordType;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("group_id")
    private Integer groupId;
    @SerializedName("record_name")
    private String recordName;
    @SerializedName("record_time")
    private String recordTime;
    /**
     * A missing is_associated key leaves this false, the same as an explicit false value.
     */
    @SerializedName("is_associated")
    private boolean isAssociated;
    @SerializedName("created_time")
    private String created_time;
    /**
     * Kept as a raw string; any structure inside meta_data is not parsed here.
     */
    @SerializedName("meta_data")
    private String metaData;
    @SerializedName("filesafe_file_id")
    private String fileSafeFileId;

    public String getCreated_time() {
        return created_time;
    }

    public String getFileSafeFileId() {
        return fileSafeFileId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMetaData() {
        return metaData;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordType() {
        return recordType;
    }

    public boolean isAssociated() {
        return isAssociated;
    }

    public void setAssociated(boolean associated) {
        isAssociated = associated;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setFileSafeFileId(String fileSafeFileId) {
        this.fileSafeFileId = fileSafeFileId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

}

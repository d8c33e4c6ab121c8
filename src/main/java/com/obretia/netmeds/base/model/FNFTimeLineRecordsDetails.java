package com.obretia.netmeds.base.model;

import km.JsonKey;

/**
 * One record attached to a timeline order, built from the keys below.
 */
public class FNFTimeLineRecordsDetails {
    @JsonKey("id")
    private Integer id;
    @JsonKey("record_type")
    private String recordType;
    @JsonKey("member_id")
    private String memberId;
    @JsonKey("group_id")
    private Integer groupId;
    @JsonKey("record_name")
    private String recordName;
    @JsonKey("record_time")
    private String recordTime;
    /**
     * This is a primitive, so a missing "is_associated" reads as false.
     */
    @JsonKey("is_associated")
    private boolean isAssociated;
    @JsonKey("created_time")
    private String created_time;
    /**
     * Kept as a raw string. Any structure inside it must be parsed by the caller.
     */
    @JsonKey("meta_data")
    private String metaData;
    /**
     * Read from the key "filesafe_file_id". The key must stay as it is, even though the field is
     * spelled differently.
     */
    @JsonKey("filesafe_file_id")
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

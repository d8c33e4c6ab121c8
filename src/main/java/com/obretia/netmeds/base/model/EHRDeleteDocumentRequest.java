package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request to delete a health-record document group.
 */
public class EHRDeleteDocumentRequest {
    @SerializedName("groupId")
    private Integer groupId;

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
}

/*
 * Top-level reply for home sections: a status string and the result list, read-only once Gson
 * fills them, alongside what BaseResponse carries.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RelianceHomeSectionResponse extends BaseResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("result")
    private List<RelianceHomeSectionResult> result;

    public List<RelianceHomeSectionResult> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}

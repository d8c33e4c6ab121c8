/*
 * Carries a group id, a member id and an order id on top of whatever BaseRequest supplies, with
 * plain accessors and no checks.
 */
package com.obretia.netmeds.base.model.request;

import com.obretia.netmeds.base.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class EHRAssignToMemberIdRequest extends BaseRequest {

    /**
     * groupId is a boxed Integer and can stay null, while memberId is a primitive int that reads 0
     * until it is set.
     */
    @SerializedName(value = "groupId")
    private Integer groupId;

    @SerializedName(value = "memberId")
    private int memberId;

    @SerializedName(value = "orderId")
    private String orderId;

    public Integer getGroupId() {
        return groupId;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

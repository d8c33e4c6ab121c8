/*
 * Write-only request body: Gson serializes memberId, which stays 0 unless setMemberId is called
 * first.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request naming a health-record member.
 */
public class MemberIdRequest {
    @SerializedName("memberId")
    private int memberId;

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
}

/*
 * Gson reads the list under the "updateMobileNoStatusResponse" key, and the getter returns that
 * same list, or null when the key is absent.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Answer to a mobile number update.
 */
public class UpdateMobileNoResponse {
    @SerializedName("updateMobileNoStatusResponse")
    private List<UpdateMobileNoStatusResponse> updateMobileNoStatusResponse;

    public List<UpdateMobileNoStatusResponse> getUpdateMobileNoStatusResponse() {
        return updateMobileNoStatusResponse;
    }
}

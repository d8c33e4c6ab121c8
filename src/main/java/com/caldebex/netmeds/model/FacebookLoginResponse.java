/*
 * Carries the details of a login access token for Gson to convert: application and user ids, the
 * token, its source, expiry and refresh times, and the granted and declined permissions. Every
 * value is a string or a list, so times stay as the text the JSON carries and are never parsed
 * here. Fields the JSON omits remain null.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseRequest;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field carries both Expose and SerializedName, whereas the other models here use only SerializedName. Give new
 * fields the same pair.
 */
public class FacebookLoginResponse extends BaseRequest {

    @Expose
    @SerializedName("applicationId")
    private String applicationId;

    /**
     * dataAccessExpirationTime, expires and lastRefresh are all strings. Any comparison of these
     * times needs the caller to parse them first.
     */
    @Expose
    @SerializedName("dataAccessExpirationTime")
    private String dataAccessExpirationTime;

    /**
     * This is typed List<Object>, so Gson fills it with whatever JSON types appear: text as
     * String, numbers as Double and nested objects as maps. Callers must check and cast each item.
     */
    @Expose
    @SerializedName("declinedPermissions")
    private List<Object> declinedPermissions = null;

    @Expose
    @SerializedName("expires")
    private String expires;

    @Expose
    @SerializedName("lastRefresh")
    private String lastRefresh;

    /**
     * Unlike declinedPermissions, this is typed List<String>, so each element comes back as a
     * String.
     */
    @Expose
    @SerializedName("permissions")
    private List<String> permissions = null;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("userId")
    private String userId;

    // region Getter
    public String getApplicationId() {
        return applicationId;
    }

    public String getDataAccessExpirationTime() {
        return dataAccessExpirationTime;
    }

    public List<Object> getDeclinedPermissions() {
        return declinedPermissions;
    }

    public String getExpires() {
        return expires;
    }

    public String getLastRefresh() {
        return lastRefresh;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public String getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
    // endregion

    // region Setter
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDataAccessExpirationTime(String dataAccessExpirationTime) {
        this.dataAccessExpirationTime = dataAccessExpirationTime;
    }

    public void setDeclinedPermissions(List<Object> declinedPermissions) {
        this.declinedPermissions = declinedPermissions;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setLastRefresh(String lastRefresh) {
        this.lastRefresh = lastRefresh;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    // endregion
}

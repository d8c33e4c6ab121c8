package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.BaseRequest;

import java.util.List;

import km.a_2;
import km.c_2;

/**
 * Every field carries both a_2 and c_2, whereas the other models here use only c_2. Give new
 * fields the same pair.
 */
public class FacebookLoginResponse extends BaseRequest {

    @a_2
    @c_2("applicationId")
    private String applicationId;

    /**
     * dataAccessExpirationTime, expires and lastRefresh are raw Strings. Nothing here parses them,
     * so any time comparison must convert them first.
     */
    @a_2
    @c_2("dataAccessExpirationTime")
    private String dataAccessExpirationTime;

    /**
     * declinedPermissions is typed List<Object>, so each element needs a type check or cast before
     * use. permissions, by contrast, is List<String>.
     */
    @a_2
    @c_2("declinedPermissions")
    private List<Object> declinedPermissions = null;

    @a_2
    @c_2("expires")
    private String expires;

    @a_2
    @c_2("lastRefresh")
    private String lastRefresh;

    /**
     * Both permission lists start null, and their getters return null, not empty lists, until set.
     */
    @a_2
    @c_2("permissions")
    private List<String> permissions = null;

    @a_2
    @c_2("source")
    private String source;

    @a_2
    @c_2("token")
    private String token;

    @a_2
    @c_2("userId")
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

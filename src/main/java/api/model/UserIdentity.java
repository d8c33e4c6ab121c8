/*
 * Mutable Gson model holding two separate string identifiers, serialised under the keys id and
 * userId, with a plain getter and setter for each.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class UserIdentity {
    @SerializedName("id")
    private String id;
    @SerializedName("userId")
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

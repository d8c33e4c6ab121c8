/*
 * Serializable Gson model pairing a mstar_logan_session value with a user id. The field userID is
 * written under the key userId, so the annotation, not the field name, sets the JSON key.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LoganSession implements Serializable {
    @SerializedName("mstar_logan_session")
    private String mstarLoganSession;
    @SerializedName("userId")
    private String userID;

    public String getMstarLoganSession() {
        return mstarLoganSession;
    }

    public final void setMstarLoganSession(String mstarLoganSession) {
        this.mstarLoganSession = mstarLoganSession;
    }

    public String getUserID() {
        return userID;
    }

    public final void setUserID(String userID) {
        this.userID = userID;
    }
}

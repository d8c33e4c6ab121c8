/*
 * Gson maps each key onto the field named in its annotation, and every field is read through a
 * getter except the login flag. The nested Session carries only its own id.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * The consultation and diagnostics user as stored after login.
 */
public class JustDocUserResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("token")
    private String token;
    @SerializedName("session")
    private Session session;
    /**
     * Has a setter but no getter; Gson writes it under "is_logged_in" when the object is
     * serialised.
     */
    @SerializedName("is_logged_in")
    private boolean is_logged_in;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    public Session getSession() {
        return session;
    }

    public void setIs_logged_in(boolean is_logged_in) {
        this.is_logged_in = is_logged_in;
    }

    /**
     * Holds only the "id" key of the nested "session" object.
     */
    public static class Session {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}

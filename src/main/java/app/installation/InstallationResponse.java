/*
 * Holds the five parts of a Firebase installations response (uri, fid, refresh token, auth token,
 * response code) in final fields. Instances come only from the nested Builder, whose build hands
 * its fields straight to the private constructor. toBuilder copies them back into a fresh Builder
 * to make modified copies. Equality and hashing cover all five fields, any of which may be null.
 */
package app.installation;

final class InstallationResponse
        extends com.google.firebase.installations.remote.InstallationResponse {
    /**
     * Any of these fields may be null, since nothing checks them on the way in; equals, hashCode
     * and toString each handle null.
     */
    private final String uri;
    private final String fid;
    private final String refreshToken;
    private final com.google.firebase.installations.remote.TokenResult authToken;
    private final com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode;

    @Override
    public com.google.firebase.installations.remote.TokenResult getAuthToken() {
        return this.authToken;
    }

    @Override
    public String getFid() {
        return this.fid;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public com.google.firebase.installations.remote.InstallationResponse.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public boolean equals(Object o) {
        // Stays true only if o is this or every field matches; a null o fails instanceof and ends
        // false.
        boolean result = true;
        if (o == this) {
            return true;
        }
        // Equality accepts any com.google.firebase.installations.remote.InstallationResponse and compares through its getters, so an
        // equal-valued instance of another subclass also counts as equal.
        if ((o instanceof com.google.firebase.installations.remote.InstallationResponse)) {
            com.google.firebase.installations.remote.InstallationResponse other = (com.google.firebase.installations.remote.InstallationResponse) o;
            // Fields are compared in the order uri, fid, refreshToken, authToken, responseCode,
            // and the first mismatch drops out of the nested ifs to the false result. A null field
            // here matches only a null from the other getter.
            if (this.uri == null ? other.getUri() == null : this.uri.equals(other.getUri()))
                if (this.fid == null ? other.getFid() == null : this.fid.equals(other.getFid()))
                    if (this.refreshToken == null ? other.getRefreshToken() == null : this.refreshToken.equals(other.getRefreshToken()))
                        if (this.authToken == null ? other.getAuthToken() == null : this.authToken.equals(other.getAuthToken()))
                            if (this.responseCode == null ? other.getResponseCode() == null : this.responseCode.equals(other.getResponseCode()))
                                return result;
        }
        result = false;
        return result;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: start at 1000003, XOR in the uri hash,
        // multiply by 1000003, XOR the fid hash, and so on. A null field XORs in 0, but its
        // multiply still happens, so with only uri set, uri's hash is still scaled by 1000003 four
        // times, wrapping on int overflow.
        return (((((1000003 ^ (this.uri == null ? 0 : this.uri.hashCode())) * 1000003 ^ (this.fid == null ? 0 : this.fid.hashCode())) * 1000003 ^ (this.refreshToken == null ? 0 : this.refreshToken.hashCode())) * 1000003 ^ (this.authToken == null ? 0 : this.authToken.hashCode())) * 1000003 ^ (this.responseCode == null ? 0 : this.responseCode.hashCode()));
    }

    @Override
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    /**
     * Private, so Builder.build is the only way to make an instance.
     */
    private InstallationResponse(String uri, String fid, String refreshToken, com.google.firebase.installations.remote.TokenResult authToken, com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public com.google.firebase.installations.remote.InstallationResponse.Builder toBuilder() {
        // Gives a Builder preset with this instance's values; building from it yields a separate
        // instance, and this one keeps its values.
        return new Builder().setUri(this.uri).setFid(this.fid).setRefreshToken(this.refreshToken).setAuthToken(this.authToken).setResponseCode(this.responseCode);
    }

    /**
     * Any setter not called leaves its field null in the built response. One Builder can be built
     * many times, each build taking the current values.
     */
    static final class Builder extends com.google.firebase.installations.remote.InstallationResponse.Builder {
        private String uri;
        private String fid;
        private String refreshToken;
        private com.google.firebase.installations.remote.TokenResult authToken;
        private com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode;

        @Override
        public com.google.firebase.installations.remote.InstallationResponse build() {
            return new InstallationResponse(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
        }

        @Override
        public com.google.firebase.installations.remote.InstallationResponse.Builder setAuthToken(com.google.firebase.installations.remote.TokenResult authToken) {
            // Each setter returns this so calls chain, as toBuilder does.
            this.authToken = authToken;
            return this;
        }

        @Override
        public com.google.firebase.installations.remote.InstallationResponse.Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public com.google.firebase.installations.remote.InstallationResponse.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public com.google.firebase.installations.remote.InstallationResponse.Builder setResponseCode(com.google.firebase.installations.remote.InstallationResponse.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public com.google.firebase.installations.remote.InstallationResponse.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}

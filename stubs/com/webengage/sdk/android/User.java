// Stand-in for WebEngage (com.webengage:android-sdk, not served by any registry here): the user
// handle. Keeps the logged-in id, the attributes and the profile last set; logout clears them.
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public final class User {

    private String userId;
    private final Map<String, Object> attributes = new HashMap<>();
    private UserProfile profile;

    User() {
    }

    public synchronized void login(String userId) {
        this.userId = userId;
    }

    public synchronized void logout() {
        userId = null;
        attributes.clear();
        profile = null;
    }

    public synchronized void setAttributes(Map<String, ?> attributes) {
        if (attributes != null) {
            this.attributes.putAll(attributes);
        }
    }

    public synchronized void setUserProfile(UserProfile profile) {
        this.profile = profile;
    }
}

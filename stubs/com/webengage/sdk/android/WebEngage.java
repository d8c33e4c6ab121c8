// Stand-in for WebEngage (com.webengage:android-sdk, not served by any registry here): one
// process-wide instance with the analytics and user handles; it keeps the push registration id.
// Nothing is sent anywhere, and push payloads handed to it show no message.
package com.webengage.sdk.android;

import java.util.Map;

public final class WebEngage {

    private static final WebEngage INSTANCE = new WebEngage();

    private final Analytics analytics = new Analytics();
    private final User user = new User();
    private volatile String registrationId;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public void receive(Map<String, String> data) {
    }
}

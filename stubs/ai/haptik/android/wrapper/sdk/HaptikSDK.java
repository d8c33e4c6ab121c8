// Stand-in for HaptikSDK (not served by any registry here): the chat SDK's entry point, called as
// HaptikSDK.init(...) from Kotlin and HaptikSDK.INSTANCE.x(...) from Java. With no chat service
// here it keeps the settings and the push token, opens no chat screen, and recognises no push
// message as its own.
package ai.haptik.android.wrapper.sdk;

import android.content.Context;

import ai.haptik.android.wrapper.sdk.model.InitData;
import ai.haptik.android.wrapper.sdk.model.SignupData;

import java.util.Map;

public final class HaptikSDK {

    public static final HaptikSDK INSTANCE = new HaptikSDK();

    private static volatile InitData initData;
    private volatile String notificationToken;

    private HaptikSDK() {
    }

    public static void init(Context context, InitData data) {
        initData = data;
    }

    /** No chat screen exists here to open. */
    public void loadConversation(SignupData signupData) {
    }

    /** No Haptik push messages arrive here, so none is recognised. */
    public boolean isHaptikNotification(Map<String, String> data) {
        return false;
    }

    /** Shows nothing: no message is Haptik's (see isHaptikNotification). */
    public void handleNotification(Context context, Map<String, String> data, int smallIcon) {
    }

    public void setNotificationToken(Context context, String token) {
        notificationToken = token;
    }

    /** Ends the session: forgets the push token. */
    public void destroy() {
        notificationToken = null;
    }
}

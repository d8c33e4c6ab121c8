package session;

import android.content.Context;

/**
 * The sign-in session the OTP and sign-up screens reset (update(null)) each time they come back to
 * the front. One instance for the process.
 */
public final class SessionManager {

    private static SessionManager instance;
    private Object session;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public void update(Object session) {
        this.session = session;
    }

    public Object getSession() {
        return session;
    }
}

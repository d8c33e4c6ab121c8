package app.startup;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

/**
 * Called by StartupLifecycleObserver when the app process comes to the foreground, once the
 * Facebook SDK is initialised: reports the app start to Facebook app events.
 */
public final class StartupHandler {

    public static final StartupHandler INSTANCE = new StartupHandler();

    private StartupHandler() {
    }

    public final void onAppStart(Application application) {
        AppEventsLogger.activateApp(application);
    }
}

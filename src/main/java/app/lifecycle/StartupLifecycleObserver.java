package app.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.FacebookSdk;

import app.startup.StartupHandler;

/**
 * Lifecycle observer that hands the application to the startup handler when the
 * owner starts and the Facebook SDK check passes.
 */
public final class StartupLifecycleObserver implements DefaultLifecycleObserver {

    private final Application context;

    public StartupLifecycleObserver(Application context) {
        this.context = context;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Any exception from the check or the handler is printed and swallowed, so a failed
        // startup hand-off never escapes onStart.
        try {
            if (FacebookSdk.isInitialized()) {
                StartupHandler.INSTANCE.onAppStart(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

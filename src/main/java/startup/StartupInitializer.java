package startup;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.AppInitializer;

import com.google.firebase.FirebaseApp;

/**
 * Sets up, early in NetmedsApp.onCreate, what the rest of that onCreate relies on: the default
 * FirebaseApp (FirebaseMessaging and Crashlytics are asked for right after) and the process
 * lifecycle, which StartupLifecycleObserver is added to.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void initialize(Application application) {
        // Returns the existing default app when one was already set up.
        FirebaseApp.initializeApp(application);
        AppInitializer.getInstance(application).initializeComponent(ProcessLifecycleInitializer.class);
    }
}

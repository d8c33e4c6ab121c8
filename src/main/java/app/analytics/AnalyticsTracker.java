/*
 * Sends analytics events, screen views and transactions to one lazily built Google Analytics
 * tracker, and screen views also to the injected Firebase logger. Google Analytics hits go out
 * only when CommonUtils.isProdRelease() is true, while the Firebase screen log happens in every
 * build for a non-empty screen name. All three send methods share the single mTracker instance, so
 * fields set on it by one call stay on it for later hits.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;

import org.jetbrains.annotations.NotNull;

import app.config.AppConfig;
import app.resources2.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    public static final Companion Companion = new Companion(null);
    private Tracker mTracker;
    private static final String CURRENCY = "INR";
    private static final String POST_SCREEN_PARAM_TRANSACTION = "transaction";
    private static final String CURRENCY_CODE = "&cu";


    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final Context context;

    public AnalyticsTracker(@NotNull AnalyticsLogger fireBaseAnalyticsHelper, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(fireBaseAnalyticsHelper, "fireBaseAnalyticsHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        this.fireBaseAnalyticsHelper = fireBaseAnalyticsHelper;
        this.context = context;
    }

    /**
     * Builds the tracker on first use from the "Google_Analytics_ID" property in AppConfig and
     * turns on uncaught exception reporting. Later calls return the same instance, and
     * synchronized keeps two threads from each creating one.
     */
    private synchronized Tracker getTracker(Context context) {
        if (mTracker == null) {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(googleAnalytics, "getInstance(...)");
            Tracker newTracker = googleAnalytics.newTracker(AppConfig.getInstance().getProperty("Google_Analytics_ID"));
            mTracker = newTracker;
            Intrinsics.checkNotNull(newTracker);
            newTracker.enableExceptionReporting(true);
        }
        Tracker tracker = mTracker;
        Intrinsics.checkNotNull(tracker);
        return tracker;
    }

    public final void sendEvent(String category, String action, String label) {
        if (CommonUtils.isProdRelease()) {
            Tracker tracker = getTracker(context);
            EventBuilder builder = new EventBuilder();
            // Kotlin null checks: a null category, action or label throws NullPointerException
            // here, but only in prod builds, since other builds never reach this code.
            Intrinsics.checkNotNull(category);
            EventBuilder category2 = builder.setCategory(category);
            Intrinsics.checkNotNull(action);
            EventBuilder action2 = category2.setAction(action);
            Intrinsics.checkNotNull(label);
            tracker.send(action2.setLabel(label).build());
        }
    }

    public final void sendScreen(String screen, String url) {
        // An empty or null screen name skips both Google Analytics and Firebase, so nothing is
        // logged for it.
        if (!TextUtils.isEmpty(screen)) {
            if (CommonUtils.isProdRelease()) {
                Tracker tracker = getTracker(context);
                Intrinsics.checkNotNull(screen);
                // The screen name is stored on the shared tracker, and the ScreenViewBuilder hit
                // sent next picks it up.
                tracker.setScreenName(screen);
                tracker.send(new ScreenViewBuilder().build());
            }
            fireBaseAnalyticsHelper.logScreenView(screen, url);
        }
    }

    public final void sendTransaction(ScreenViewBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        if (CommonUtils.isProdRelease()) {
            Tracker tracker = getTracker(context);
            // Screen name "transaction" and currency "INR" under the "&cu" field are set on the
            // shared tracker, so later hits from it carry them until they are changed.
            tracker.setScreenName("transaction");
            tracker.set("&cu", CURRENCY);
            tracker.send(builder.build());
        }
    }

    /**
     * Holds no members; the synthetic constructor only forwards to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

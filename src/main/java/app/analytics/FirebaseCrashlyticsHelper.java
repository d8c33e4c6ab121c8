/*
 * Sends error breadcrumbs and exceptions to Firebase Crashlytics through a lazily created shared
 * instance. Methods that record an exception also pass it to WebEngageHelper.trackCrashDetails.
 * logError only adds a log line and records no exception.
 */
package app.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.koin.java.KoinJavaComponent;

public class FirebaseCrashlyticsHelper {

    private static FirebaseCrashlyticsHelper firebaseCrashlyticsHelper;
    private final WebEngageHelper webEngageHelper;

    private FirebaseCrashlytics getCrashlytics() {
        return FirebaseCrashlytics.getInstance();
    }

    public FirebaseCrashlyticsHelper() {
        // WebEngageHelper is fetched from Koin when the instance is built, so Koin must be started
        // before the first getInstance call.
        webEngageHelper = (WebEngageHelper) KoinJavaComponent.get(WebEngageHelper.class);
    }

    public static FirebaseCrashlyticsHelper getInstance() {
        if (firebaseCrashlyticsHelper == null) {
            firebaseCrashlyticsHelper = new FirebaseCrashlyticsHelper();
        }
        return firebaseCrashlyticsHelper;
    }

    public void logException(String methodName, Exception exception) {
        String message = "Error occured in " + methodName + " method: " + exception.getMessage();

        // The message goes in as a breadcrumb first, so the exception recorded next carries it in
        // its log.
        getCrashlytics().log(message);
        getCrashlytics().recordException(exception);
        webEngageHelper.trackCrashDetails(methodName,exception);
    }

    public void logError(String methodName, String error) {
        String message = "Error occured in " + methodName + " method: " + error;
        getCrashlytics().log(message);
    }

    /** For callers that hold the failure as a Throwable; a non-Exception is wrapped. */
    public void logErrorWithException(String methodName, String error, Throwable throwable) {
        logErrorWithException(methodName, error, throwable instanceof Exception ? (Exception) throwable : new Exception(throwable));
    }

    public void logErrorWithException(String methodName, String error, Exception exception) {
        String message = "Error occured in " + methodName + " method: " + error;
        getCrashlytics().log(message);
        getCrashlytics().recordException(exception);
        webEngageHelper.trackCrashDetails(methodName,exception);
    }
}

/*
 * Turns a ServiceStatus into a status code and header, sub and short messages that the view reads
 * through getters and boolean checks; button presses go back out through the callback. Until
 * setServiceStatus delivers a status with a code, the code stays -1 and the messages stay empty.
 * The isFromJPG flag hides the online header, badge and button and forces the "select another
 * slot" button text. String lookups fetch a Context from the callback on every call and mostly
 * fall back to an empty string when it is null.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import app.consult.StringIds;

import app.consultation.ServiceStatus;

import app.resources2.ResourceIds;
import app.resources2.CountdownViewModel;

import routing.RouteLauncher;

/**
 * Holds the messages and button states of the consultation status view,
 * built from a [ServiceStatus]. It talks to the view through [ConsultStatusCallback].
 */
public final class ConsultStatusViewModel extends CountdownViewModel {

    public interface ConsultStatusCallback {
        void onClose();
        void onSlotUnavailable();
        void onConsultOnline();
        void showError(String message);
        /**
         * Called on every string lookup instead of keeping a Context. The result may be null, and
         * most callers here then fall back to an empty string.
         */
        Context getContext3();
    }

    // ---- Private state ----
    private final ConsultStatusCallback callback;
    private ServiceStatus mServiceStatus;
    /**
     * -1 means no status has been parsed yet; no status check matches it, so onPrimaryAction takes
     * the error branch.
     */
    private int statusCode = -1;
    private String headerMsg = "";
    private String subMsg = "";
    private String shortMsg = "";
    /**
     * Set only through setServiceStatus; when true it hides the online visuals whatever the status
     * code is.
     */
    private boolean isFromJPG = false;

    // ---- Constructor ----

    public ConsultStatusViewModel(Application application, ConsultStatusCallback callback) {
        super(application);
        this.callback = callback;
    }

    // ---- Public event methods (bind these to the view) ----

    public void onCloseClicked() {
        callback.onClose();
    }

    // 1001: consult online, 1002: select another slot
    public void onPrimaryAction() {
        // Before any status arrives, statusCode is -1, so a click falls through to default and
        // reports the generic error text, or an empty message when no Context is available.
        switch (statusCode) {
            case 1001:
                callback.onConsultOnline();
                break;
            case 1002:
                callback.onSlotUnavailable();
                break;
            default:
                String fallback = "";
                Context ctx = callback.getContext3();
                if (ctx != null) {
                    fallback = ctx.getString(StringIds.text_unexpected_error_please_try_again);
                }
                callback.showError(fallback);
                break;
        }
    }

    public void openHome() {
        Intent intent = new Intent();
        // Clearing the task makes the home route start a fresh back stack, so Back from home
        // cannot return to this status screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Context ctx = callback.getContext3();
        // With no Context the route is null; the null Context is also passed on to the launcher
        // unchanged.
        String route = ctx != null ? ctx.getString(ResourceIds.route_revamp_consultation_home) : null;
        RouteLauncher.navigateWithIntent(route, intent, callback.getContext3());
    }

    // ---- Data feed — call this when service status arrives ----

    /**
     * Parses the service status DTO and prepares all display strings.
     * Call once whenever the status is available or needs refreshing.
     *
     * @param serviceStatus the DTO from the backend
     */
    public void setServiceStatus(ServiceStatus serviceStatus, boolean isFromJPG) {
        // Both fields are stored before updateStatusMessages runs because it reads mServiceStatus
        // when it rebuilds the strings.
        mServiceStatus = serviceStatus;
        this.isFromJPG = isFromJPG;
        updateStatusMessages();
    }

    // ---- Computed properties for binding to the view ----

    public boolean showsOnlineHeader() {
        // The three show* methods share one condition: status 1001 and not from JPG.
        return !isFromJPG && statusCode == 1001;
    }

    public boolean showsOnlineBadge() {
        return !isFromJPG && statusCode == 1001;
    }

    public boolean showsConsultOnlineButton() {
        return !isFromJPG && statusCode == 1001;
    }

    public String getHeaderMessage() {
        return headerMsg;
    }

    public String getSubMessage() {
        return subMsg;
    }

    public String getShortMessage() {
        return shortMsg;
    }

    public String getPrimaryButtonText() {
        // isFromJPG takes precedence: from JPG with status 1001 still gives "select another slot".
        // Any code other than 1001 or 1002 gives an empty label.
        if (isFromJPG || statusCode == 1002) {
            Context ctx = callback.getContext3();
            if (ctx == null) return "";
            Resources res = ctx.getResources();
            return res != null ? res.getString(StringIds.text_select_another_slot) : "";
        }
        if (statusCode == 1001) {
            Context ctx = callback.getContext3();
            if (ctx == null) return "";
            Resources res = ctx.getResources();
            return res != null ? res.getString(StringIds.text_consult_online) : "";
        }
        return "";
    }

    /**
     * All three is* predicates accept exactly the codes 1001 and 1002.
     */
    public boolean isStatusActionable() {
        return statusCode == 1001
            || statusCode == 1002;
    }

    public boolean isStatusPending() {
        return statusCode == 1001
            || statusCode == 1002;
    }

    public boolean isStatusRetryable() {
        return statusCode == 1001
            || statusCode == 1002;
    }

    // ---- Private helpers ----

    private void updateStatusMessages() {
        // A null status or null code returns before any field changes, so the previous code and
        // messages stay on screen.
        if (mServiceStatus == null || mServiceStatus.getStatusCode() == null) return;

        statusCode = mServiceStatus.getStatusCode() != null
            ? mServiceStatus.getStatusCode()
            : -1;
        headerMsg = mServiceStatus.getTitle() != null
            ? mServiceStatus.getTitle()
            : "";
        subMsg    = mServiceStatus.getMessage() != null
            ? mServiceStatus.getMessage()
            : "";

        Context ctx = callback.getContext3();
        // The short message is always a fixed resource string and never comes from the status.
        shortMsg = ctx != null ? ctx.getString(StringIds.text_meanwhile_you_can) : "";
    }
}

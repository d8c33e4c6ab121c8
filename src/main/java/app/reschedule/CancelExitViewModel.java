/*
 * Supplies the header text, description text and button callbacks for a confirmation dialog that
 * covers three cases: cancelling an order, exiting a subscription, or skipping a delivery. setup
 * must run first, because the text getters and notify methods all read the listener and the two
 * flags it stores. The exit flag takes precedence over the cancel flag, and with neither flag set
 * the skip texts are used.
 */
package app.reschedule;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.resources2.BaseViewModel;

import app.subscription.R;

public final class CancelExitViewModel extends BaseViewModel {
    
    private boolean isFromCancelOrder;
    private boolean isFromExitSubscription;
    private ActionListener listener;

    public CancelExitViewModel(@NonNull Application application) {
        super(application);
    }

    public interface ActionListener {
        void onConfirmed(boolean isCancelRequest);
        void onDismissed();
    }

    public void setup(ActionListener listener, boolean isFromCancelOrder, boolean isFromExitSubscription) {
        this.listener = listener;
        this.isFromCancelOrder = isFromCancelOrder;
        this.isFromExitSubscription = isFromExitSubscription;
    }

    /**
     * Passes only the cancel flag, so an exit with the cancel flag also set still reports true;
     * with no listener set this does nothing.
     */
    public void notifyConfirmed() {
        if (listener != null) listener.onConfirmed(isFromCancelOrder);
    }

    public void notifyDismissed() {
        if (listener != null) listener.onDismissed();
    }

    public void onDismissClicked() {
        notifyDismissed();
    }

    /**
     * Cancel alone gives the cancel header, any exit gives the exit header, and both flags false
     * gives the skip header.
     */
    public String getHeaderText() {
        if (isFromCancelOrder && !isFromExitSubscription)
            return getAppContext().getString(R.string.text_cancel_subscription);
        else if (isFromExitSubscription)
            return getAppContext().getString(R.string.text_exit_subscription_header);
        else
            return getAppContext().getString(R.string.text_skip_this_delivery);
    }

    /**
     * Only the skip case formats its string, filling the placeholder with the first stored issue
     * date.
     */
    public String getDescriptionText() {
        if (isFromCancelOrder && !isFromExitSubscription)
            return getAppContext().getString(R.string.text_cancel_sub_description);
        else if (isFromExitSubscription)
            return getAppContext().getString(R.string.text_exit_subscription);
        else
            return String.format(getAppContext().getString(R.string.text_skip_description), getFirstIssueDate());
    }

    // The stored issue date may hold several comma-separated dates; only the first is shown
    private String getFirstIssueDate() {
        // A null or empty stored date becomes "" so split has a string to work on; "" splits to
        // [""], giving "".
        String issueDate = TextUtils.isEmpty(app.cart4.SubscriptionState.getInstance().getIssueOrderDate()) 
        ? ""
        : app.cart4.SubscriptionState.getInstance().getIssueOrderDate();
        String[] issueDateArray = issueDate.split(",");
        if (issueDateArray.length > 0) {
            // For a stored value "a,b" this returns "a".
            return issueDateArray[0];
        }
        return "";
    }
}

/*
 * Passes the dialog's confirm, skip and retry clicks through to one DialogListener. setListener
 * must be called before any click method, because each of them calls the listener with no null
 * check.
 */
package app.viewmodel;

import android.app.Application;

import app.resources2.BaseViewModel;

public class DialogViewModel extends BaseViewModel {

    private DialogListener listener;

    public DialogViewModel(Application application) {
        super(application);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public void onConfirmClicked() {
        listener.onConfirm();
    }

    public void onSkipClicked() {
        listener.onSkip();
    }

    public void onRetryClicked() {
        listener.onRetry();
    }

    public interface DialogListener {
        void onConfirm();

        void onSkip();

        void onRetry();
    }


}

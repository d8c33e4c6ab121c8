/*
 * Relays confirm and dismiss clicks from a confirmation view to a listener.
 */
package app.viewmodel;

import android.app.Application;

import app.resources2.BaseViewModel;

public class ConfirmationViewModel extends BaseViewModel {

    private ConfirmationListener listener;

    public ConfirmationViewModel(Application application) {
        super(application);
    }

    /**
     * Must be set before any click arrives, because both click handlers call the listener without
     * a null check.
     */
    public void setListener(ConfirmationListener listener) {
        this.listener = listener;
    }

    public void onConfirmClicked() {
        this.listener.onConfirm();
    }

    public void onDismissClicked() {
        this.listener.onDismiss();
    }

    public interface ConfirmationListener {
        void onConfirm();
        void onDismiss();
    }
}

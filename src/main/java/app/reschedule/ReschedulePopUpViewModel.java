/*
 * Relays the reschedule pop-up's button and toggle actions to a ReschedulePopUpListener and
 * remembers the latest toggle state for confirmation. Every relay except setListener skips quietly
 * when no listener is attached.
 */
package app.reschedule;

import android.app.Application;

import app.cart4.SubscriptionState;
import app.resources2.BaseViewModel;

public final class ReschedulePopUpViewModel extends BaseViewModel {
    /**
     * Last value passed to onSelectionChanged; it stays false until the first toggle.
     */
    private boolean isselect;
    private ReschedulePopUpListener m3ReschedulePopUpListener;

    public ReschedulePopUpViewModel(Application application) {
        super(application);
    }

    public final void notifyCancel() {
        if (this.m3ReschedulePopUpListener != null) {
            this.m3ReschedulePopUpListener.onDismissRequested();
        }
    }

    public final void notifyDeliveryDateChanged() {
        if (this.m3ReschedulePopUpListener != null) {
            this.m3ReschedulePopUpListener.onShowDeliveryDates();
        }
    }

    /**
     * Sends onConfirmClicked first, then onSelectionConfirmed with the remembered toggle state.
     */
    public final void confirmSelection() {
        notifyConfirmed();
        if (this.m3ReschedulePopUpListener != null) {
            this.m3ReschedulePopUpListener.onSelectionConfirmed(isselect);
        }
    }

    /**
     * Reads the shared last-month issue flag from SubscriptionState.
     */
    public final boolean isDeliveryDateAvailable() {
        return SubscriptionState.getInstance().getLastMonthIssueOrderFlag();
    }

    /**
     * Both branches forward the new state to onSelectionToggled; the state is then stored for
     * confirmSelection.
     */
    public final void onSelectionChanged(final boolean isSelected, final int eventType) {
        if (isSelected) {
            if (this.m3ReschedulePopUpListener != null) {
                this.m3ReschedulePopUpListener.onSelectionToggled(true);
            }
        } else {
            if (this.m3ReschedulePopUpListener != null) {
                this.m3ReschedulePopUpListener.onSelectionToggled(false);
            }
        }
        isselect = isSelected;
    }

    /**
     * Expects a non-null listener, which is called right away so the pop-up starts with selection
     * disabled.
     */
    public final void setListener(final ReschedulePopUpListener reschedulePopUpListener) {
        this.m3ReschedulePopUpListener = reschedulePopUpListener;
        this.m3ReschedulePopUpListener.onSetSelectable(false);
    }

    public final void notifyConfirmed() {
        if (this.m3ReschedulePopUpListener != null) {
            this.m3ReschedulePopUpListener.onConfirmClicked();

        }
    }

    public final void notifyListenerCancelled() {
        if (this.m3ReschedulePopUpListener != null) {
            this.m3ReschedulePopUpListener.onCancelClicked();
        }
    }

    public interface ReschedulePopUpListener {
        void onConfirmClicked();

        void onCancelClicked();

        void onShowDeliveryDates();

        void onDismissRequested();

        void onSelectionToggled(final boolean isEnabled);

        void onSelectionConfirmed(final boolean isEnabled);

        void onSetSelectable(final boolean isEnabled);
    }
}

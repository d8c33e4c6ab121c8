/*
 * Relays retry and cancel requests from the payment status view to a callback registered with
 * setCallback; either request is silently dropped until a callback is set.
 */
package app.ordersuccess;

import android.app.Application;

import app.resources2.CountdownViewModel;

public final class PaymentStatusViewModel extends CountdownViewModel {

    public interface PaymentStatusCallback {
        void onRetryRequested();
        void onCancelRequested();
    }

    private PaymentStatusCallback mCallback;

    public PaymentStatusViewModel(Application application) {
        super(application);
    }

    /**
     * Replaces any earlier callback; passing null stops all forwarding.
     */
    public final void setCallback(PaymentStatusCallback callback) {
        mCallback = callback;
    }

    public final void notifyRetry() {
        if (mCallback != null) {
            mCallback.onRetryRequested();
        }
    }

    public final void notifyCancel() {
        if (mCallback != null) {
            mCallback.onCancelRequested();
        }
    }
}

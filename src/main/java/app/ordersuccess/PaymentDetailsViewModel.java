/*
 * Holds the payment detail list and a dialog-close signal as LiveData for a dialog to observe;
 * setPaymentDetails publishes a new list and closeDialog publishes true.
 */
package app.ordersuccess;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import payment2.PaymentDetails;

import java.util.ArrayList;

import app.resources2.CountdownViewModel;

public final class PaymentDetailsViewModel extends CountdownViewModel {

    private MutableLiveData<ArrayList<PaymentDetails>> paymentDetailsMutableLiveData;
    private MutableLiveData<Boolean> dialogCloseMutableLiveData;

    public PaymentDetailsViewModel(Application application) {
        super(application);
        this.paymentDetailsMutableLiveData = new MutableLiveData<>();
        this.dialogCloseMutableLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<Boolean> getDialogCloseLiveData() {
        return this.dialogCloseMutableLiveData;
    }

    public final MutableLiveData<ArrayList<PaymentDetails>> getPaymentDetailsLiveData() {
        return this.paymentDetailsMutableLiveData;
    }

    /**
     * Uses setValue, so callers must be on the main thread, and active observers receive the list
     * at once.
     */
    public final void setPaymentDetails(ArrayList<PaymentDetails> arrayList) {
        this.paymentDetailsMutableLiveData.setValue(arrayList);
    }

    /**
     * Publishes true on every call; nothing here resets it to false.
     */
    public final void closeDialog() {
        this.dialogCloseMutableLiveData.setValue(true);
    }
}

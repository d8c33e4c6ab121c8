/*
 * Relays speciality results to a registered callback. deliverSpecialities stores the response and
 * hands its result list to onSpecialitiesLoaded, and notifyLoadFailed asks the callback to show
 * all specialities instead. setSpecialityDialogCallback must be called first, since both methods
 * call the callback without a null check.
 */
package consultation.vm;

import android.app.Application;

import java.util.List;

import app.consultation.ResultListResponse;
import app.consultation.TopSpecialityResult;

import app.resources2.CountdownViewModel;

public final class SpecialityDialogViewModel extends CountdownViewModel {
    private SpecialityDialogCallback specialityDialogVMCallBack;
    private ResultListResponse allSpecialityResponse;

    public final void setSpecialityDialogCallback(SpecialityDialogCallback callback) {
        this.specialityDialogVMCallBack = callback;
    }

    /**
     * The response must not be null; it is kept after delivery, replacing any earlier one.
     */
    public final void deliverSpecialities(ResultListResponse response) {
        this.allSpecialityResponse = response;
        specialityDialogVMCallBack.onSpecialitiesLoaded(allSpecialityResponse.getResult());
    }

    public final void notifyLoadFailed() {
        specialityDialogVMCallBack.onViewAllSpecialities();
    }

    public SpecialityDialogViewModel(Application application) {
        super(application);
    }

    public interface SpecialityDialogCallback {
        void onSpecialitiesLoaded(List<TopSpecialityResult> list);

        void onViewAllSpecialities();
    }
}

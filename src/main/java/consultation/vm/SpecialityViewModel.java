/*
 * Passes a loaded speciality list, or a load failure, on to a dialog callback. setCallback must be
 * called before showSpecialities or notifyLoadFailed, because both call the callback directly.
 * showSpecialities keeps the response and passes its result list on.
 */
package consultation.vm;

import android.app.Application;

import java.util.List;

import app.consultation.ResultListResponse;
import app.consultation.TopSpecialityResult;

import app.resources2.CountdownViewModel;

public final class SpecialityViewModel extends CountdownViewModel {
    private SpecialityDialogCallback specialityDialogVMCallBack;
    private ResultListResponse allSpecialityResponse;

    public SpecialityViewModel(Application application) {
        super(application);
    }

    public final void setCallback(SpecialityDialogCallback specialityDialogVMCallBack) {
        this.specialityDialogVMCallBack = specialityDialogVMCallBack;
    }

    public final void showSpecialities(ResultListResponse allSpecialityResponse) {
        this.allSpecialityResponse = allSpecialityResponse;
        this.specialityDialogVMCallBack.onSpecialitiesLoaded(this.allSpecialityResponse.getResult());
    }

    /**
     * A failed load is reported through onViewAllClicked; the interface has no separate failure
     * callback.
     */
    public final void notifyLoadFailed() {
        this.specialityDialogVMCallBack.onViewAllClicked();
    }

    public interface SpecialityDialogCallback {
        void onSpecialitiesLoaded(List<TopSpecialityResult> items);

        void onViewAllClicked();
    }

}

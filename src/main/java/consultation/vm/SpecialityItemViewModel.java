/*
 * Wraps one speciality for a list row: it exposes the speciality's name for display and forwards a
 * tap to a listener.
 */
package consultation.vm;

import android.app.Application;
import android.text.TextUtils;

import app.consultation.SpecialityItem;
import app.resources2.CountdownViewModel;

public class SpecialityItemViewModel extends CountdownViewModel {
    private SpecialityItem speciality;
    private SpecialityListener specializationAdapterViewModelListener;
    public SpecialityItemViewModel(Application application) {
        super(application);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void notifySpecialityChosen(){
        if (specializationAdapterViewModelListener != null) {
            specializationAdapterViewModelListener.onSpecialitySelected(speciality);
        }
    }

    /**
     * Returns "" when there is no speciality or its name is null or empty, so the bound text never
     * shows null.
     */
    public String getSpecialityName(){
        if(speciality != null && !TextUtils.isEmpty(speciality.getName())){
            return speciality.getName();
        }
        return "";
    }

    public interface SpecialityListener {
        void onSpecialitySelected(SpecialityItem speciality);
    }
}

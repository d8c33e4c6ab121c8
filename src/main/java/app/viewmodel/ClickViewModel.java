/*
 * Holds the id of the last clicked item in a LiveData that observers can watch; postClick uses
 * setValue, so it must be called on the main thread.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.resources2.CountdownViewModel;

public class ClickViewModel extends CountdownViewModel {
    private final MutableLiveData<Integer> clickedMutableLiveData = new MutableLiveData<>();

    public ClickViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getClickedLiveData() {
        return clickedMutableLiveData;
    }

    public void postClick(int id) {
        clickedMutableLiveData.setValue(id);
    }
}

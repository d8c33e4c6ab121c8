/*
 * Keeps the most recently clicked item position in LiveData, so observers of getClickedLiveData
 * receive each value passed to postClicked.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.resources2.CountdownViewModel;

public class ItemClickViewModel extends CountdownViewModel {

    /* Members */
    private final MutableLiveData<Integer> clickedMutableLiveData;

    public ItemClickViewModel(Application application) {
        super(application);
        clickedMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Integer> getClickedLiveData() {
        return clickedMutableLiveData;
    }

    /* Interaction */
    public void postClicked(int position) {
        // LiveData.setValue must be called on the main thread.
        clickedMutableLiveData.setValue(position);
    }
}

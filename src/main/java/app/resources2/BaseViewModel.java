package app.resources2;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Does nothing here; subclasses such as CountdownViewModel may override it.
     */
    public void cleanup() {

    }

}

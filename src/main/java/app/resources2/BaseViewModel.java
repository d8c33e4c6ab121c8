package app.resources2;

import android.app.Application;
import android.content.Context;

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

    // The application context, under the name the view models call it by.
    public Context getAppContext() {
        return getApplication();
    }

}

/*
 * Adds nothing to CountdownViewModel beyond passing the Application to its constructor.
 */
package app.viewmodel2;

import android.app.Application;

import app.resources2.CountdownViewModel;

public class ApplicationViewModel extends CountdownViewModel {

    public ApplicationViewModel(Application app) {
        super(app);
    }
}

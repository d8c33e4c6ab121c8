/*
 * Thin CountdownViewModel whose one action puts a given message adapter listener into its default
 * state.
 */
package consultation.vm;

import android.app.Application;

import app.listener.MessageAdapterListener;

import app.resources2.CountdownViewModel;

public class DialogViewModel extends CountdownViewModel{

    public DialogViewModel(Application application) {
        super(application);
    }

    /**
     * Passes true to setDefaultState; the listener argument must not be null.
     */
    public void applyDefaultState(MessageAdapterListener defaultState) {
        defaultState.setDefaultState(true);
    }
}

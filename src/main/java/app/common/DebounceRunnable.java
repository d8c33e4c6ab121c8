package app.common;

import android.text.Editable;

import r00.l_2;

/**
 * Passes the action the Editable from the change that scheduled it.
 */
public final class DebounceRunnable implements Runnable {
    final l_2 action;
    final Editable editable;

    public DebounceRunnable(l_2 action, Editable editable) {
        this.action = action;
        this.editable = editable;
    }

    @Override
    public final void run() {
        this.action.b(editable);
    }
}

/*
 * Runs a stored one-argument function on an Editable captured when the runnable was built, which
 * lets a debounced text listener post it later.
 */
package app.common;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

public final class DebounceRunnable implements Runnable {
    final Function1 action;
    final Editable editable;

    public DebounceRunnable(Function1 action, Editable editable) {
        this.action = action;
        this.editable = editable;
    }

    @Override
    public final void run() {
        this.action.invoke(editable);
    }
}

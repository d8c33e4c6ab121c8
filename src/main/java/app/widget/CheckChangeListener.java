/*
 * Each instance holds one position, fixed when it is constructed, so a list can attach one
 * instance per row. A single callback then learns which row's button toggled and its new checked
 * state.
 */
package app.widget;

import android.widget.CompoundButton;

/**
 * Forwards check changes to a callback together with the item position.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ItemCheckCallback callback;
    final int position;

    public interface ItemCheckCallback {
        void onItemChecked(int position, CompoundButton button, boolean checked);
    }

    public CheckChangeListener(ItemCheckCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The position was fixed at construction, so it stays stale if the row is reused without a
        // new listener.
        this.callback.onItemChecked(position, button, isChecked);
    }
}

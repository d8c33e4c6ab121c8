/*
 * Long-click listener that passes its fixed position and the view to a LongClickHandler, and
 * returns the handler's result as whether the long click was consumed.
 */
package app.listener;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    final LongClickHandler handler;
    final int position;

    public ItemLongClickListener(LongClickHandler longClickHandler, int position) {
        this.handler = longClickHandler;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        return this.handler.onItemLongClick(this.position, view);
    }

    public interface LongClickHandler {
        boolean onItemLongClick(int position, View view);
    }
}

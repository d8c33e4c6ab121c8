/*
 * Click listener that forwards each click, with the list position fixed at construction, to a
 * ClickHandler.
 */
package app.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int position;

    public ItemClickListener(ClickHandler clickHandler, int position) {
        this.handler = clickHandler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.handler.onItemClick(this.position, view);
    }

    public interface ClickHandler {
        void onItemClick(int position, View view);
    }
}

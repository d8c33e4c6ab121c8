package app.widget;

import android.view.View;

/**
 * Forwards clicks to a listener together with the source id fixed at construction.
 */
public final class ClickHandler implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public interface Listener {
        void onClick(int sourceId, View view);
    }

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(sourceId, view);
    }
}

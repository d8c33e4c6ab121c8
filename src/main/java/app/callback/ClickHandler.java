package app.callback;

import android.view.View;

/**
 * Forwards clicks to a listener together with the source id fixed at construction.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickListener listener;
    final int sourceId;

    public interface ClickListener {
        void onClick(int sourceId, View view);
    }

    public ClickHandler(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(sourceId, view);
    }
}

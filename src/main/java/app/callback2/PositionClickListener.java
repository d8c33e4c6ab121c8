/*
 * Adapts a view click into a call that also carries a fixed list position. The constructor
 * captures the callback and the index, and each onClick forwards that index together with the
 * clicked view.
 */
package app.callback2;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final int position;
    final OnPositionClick action;

    public PositionClickListener(OnPositionClick onClick, int postion) {
        this.action = onClick;
        this.position = postion;
    }

    @Override
    public void onClick(View view) {
        action.onItemClick(position, view);
    }

    public interface OnPositionClick {
        void onItemClick(int position, View view);
    }
}

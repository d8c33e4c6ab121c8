/*
 * Forwards data-binding text-change events tagged with a fixed position. The instance stores a
 * callback and an index at construction, and each onTextChanged passes that index to the callback.
 */
package app.callback2;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PositionTextWatcher implements TextViewBindingAdapter.OnTextChanged {
    final int position;
    final OnPositionTextChanged listener;

    public PositionTextWatcher(OnPositionTextChanged action, int position) {
        this.listener = action;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence string, int start, int before, int count) {
        // The start, before and count values reach the callback unchanged, in the same order they
        // arrived.
        listener.onItemTextChanged(position, string, start, before, count);
    }

    public interface OnPositionTextChanged {
        void onItemTextChanged(int position, CharSequence string, int start, int before, int count);
    }
}

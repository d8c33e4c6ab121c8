/*
 * Data-binding text-change listener that forwards each change to a TextChangeHandler, tagged with
 * the position fixed at construction. The start, before and count arguments are passed through
 * unchanged.
 */
package app.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextWatcherListener implements TextViewBindingAdapter.OnTextChanged {
    final TextChangeHandler handler;
    final int position;

    public TextWatcherListener(TextChangeHandler textChangeHandler, int position) {
        this.handler = textChangeHandler;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.handler.onItemTextChanged(this.position, charSequence, start, before, count);
    }

    public interface TextChangeHandler {
        void onItemTextChanged(int position, CharSequence charSequence, int start, int before, int count);
    }
}

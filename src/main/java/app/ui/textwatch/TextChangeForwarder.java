package app.ui.textwatch;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Wraps a list item's text watcher so that every change reaches one shared listener tagged with
 * that item's position.
 */
public final class TextChangeForwarder implements TextViewBindingAdapter.OnTextChanged {

    final ItemTextChangeListener listener;
    final int position;

    /**
     * Initializes a forwarder with the listener that receives the updates and the
     * position of a particular item in the enclosing list view.
     * @param listener The listener for item text changes.
     * @param position The position of the item.
     */
    public TextChangeForwarder(ItemTextChangeListener listener, int position){
        this.listener = listener;
        this.position = position;
    }

    /**
     * Takes the same arguments as onTextChanged, with the item position added first.
     */
    public interface ItemTextChangeListener{
        void onItemTextChanged(int position, CharSequence s, int start, int before, int count);
    }
    /**
     * Passes on the text change together with the position of the item.
     * @param s The character sequence.
     * @param start The start position.
     * @param before The length of the replaced text.
     * @param count The length of the new text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The position is final and set once in the constructor, so it is never updated if the
        // item later moves in the list.
        listener.onItemTextChanged(position, s, start, before, count);
    }
}

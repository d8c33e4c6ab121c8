/*
 * Holds typed references to a RelativeLayout with two LatoTextViews and a separate divider View.
 * Callers can set the left and right texts or hide the divider without looking up ids; the
 * constructor only stores the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class SimpleRelativeBinding extends ViewDataBinding {
    @NonNull
    public final View dividerLine;

    @NonNull
    public final RelativeLayout wrapperLayout;

    @NonNull
    public final LatoTextView leftText;

    @NonNull
    public final LatoTextView rightText;

    /**
     * leftText and rightText share a type, so swapping them compiles and reverses the two texts on
     * screen.
     */
    protected SimpleRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerLine,
        RelativeLayout wrapperLayout, LatoTextView leftText, LatoTextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.wrapperLayout = wrapperLayout;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}

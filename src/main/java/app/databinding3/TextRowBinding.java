/*
 * Abstract binding base for a text row: one label text and a divider view, stored after
 * ViewDataBinding is constructed, plus a String title that subclasses set through setTitle, with
 * null allowed.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TextRowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LatoTextView labelText;
    @NonNull
    public final View divider;
    // variables
    protected String title;

    protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView labelText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.divider = divider;
    }

    public abstract void setTitle(@Nullable String title);
}

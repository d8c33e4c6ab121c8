/*
 * Holds typed references to a LinearLayout row and the LatoTextView inside it, so callers reach
 * both views through this binding instead of looking them up by id; the constructor only stores
 * them.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LinearTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout wrapperRow;

    @NonNull
    public final LatoTextView captionLabel;

    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout wrapperRow,
        LatoTextView captionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wrapperRow = wrapperRow;
        this.captionLabel = captionLabel;
    }
}

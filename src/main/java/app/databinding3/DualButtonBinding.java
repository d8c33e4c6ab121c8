package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes a layout's two buttons; both references are set once in the constructor and cannot be
 * replaced afterwards.
 */
public abstract class DualButtonBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    protected DualButtonBinding(Object obj, View view, int i, Button primaryButton, Button secondaryButton) {
        super(obj, view, i);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}

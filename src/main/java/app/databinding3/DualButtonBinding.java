/*
 * Holds the primary and secondary buttons of an inflated layout for a concrete subclass. It
 * declares no variables, so callers attach behaviour to the buttons directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;

    protected DualButtonBinding(Object bindingComponent, View view, int localFieldCount, Button primaryButton, Button secondaryButton) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}

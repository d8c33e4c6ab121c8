/*
 * Keeps final references to a card layout, an action row and two icons; it has no variables, so
 * any content is set on the views directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconCardBinding extends ViewDataBinding {

    public final ConstraintLayout cardLayout;
    public final LinearLayout actionLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * leftIcon and rightIcon share a type, so swapping them still compiles but wires each field to
     * the other view.
     */
    protected TwoIconCardBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView leftIcon, ImageView rightIcon, ConstraintLayout cardLayout,
                                 LinearLayout actionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardLayout = cardLayout;
        this.actionLayout = actionLayout;
    }
}

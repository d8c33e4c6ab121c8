/*
 * Holds final references to three text views (title, description and a positive button) that a
 * subclass constructor supplies after the root is passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitleDescriptionBinding extends ViewDataBinding {
    public final LatoTextView descriptionView;
    public final LatoTextView positiveButtonView;
    public final LatoTextView titleView;

    /**
     * The parameter order is description, positive button, title, so subclasses must pass views in
     * that order.
     */
    protected TitleDescriptionBinding(Object bindingComponent, View root, int localFieldCount, LatoTextView description, LatoTextView positiveButton, LatoTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = description;
        this.positiveButtonView = positiveButton;
        this.titleView = title;
    }
}

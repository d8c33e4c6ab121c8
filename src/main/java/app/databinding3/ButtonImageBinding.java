/*
 * Holds two buttons, an image and a text label taken from an already-inflated layout. It declares
 * no variables and no inflate helpers, so a concrete subclass or the caller must supply the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final ImageView image;
    public final Button secondaryButton;

    public final LatoTextView label;

    protected ButtonImageBinding(Object bindingComponent, View view, int localFieldCount, Button primaryButton, ImageView image, Button secondaryButton, LatoTextView label) {
        super(bindingComponent, view, localFieldCount);
        this.primaryButton = primaryButton;
        this.image = image;
        this.secondaryButton = secondaryButton;

        this.label = label;
    }
}

/*
 * Base binding for a speciality item that exposes one image view, passed in by a subclass once it
 * has mapped the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSpecialityBinding extends ViewDataBinding {

    protected AbstractSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView specialityImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specialityImage = specialityImage;
    }

    public final ImageView specialityImage;
}

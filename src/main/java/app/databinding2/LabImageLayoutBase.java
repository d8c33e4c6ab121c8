/*
 * Abstract binding base that stores one ImageView and one LatoTextView from a subclass in public
 * final fields, after the ViewDataBinding constructor runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabImageLayoutBase extends ViewDataBinding {
    protected LabImageLayoutBase(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , LatoTextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelText = labelText;
    }

    public final ImageView imageView;

    public final LatoTextView labelText;

}

/*
 * Abstract binding holder with four final layout parts: a ConstraintLayout root, a divider, an
 * icon and a label. Each is assigned once in the protected constructor after ViewDataBinding is
 * initialised.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LatoTextView label;

    /**
     * A subclass must pass the views in the order root, divider, icon, label, and none is checked
     * for null.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , View divider
        , ImageView icon
        , LatoTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
    }

}

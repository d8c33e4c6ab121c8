package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import app.res.LayoutRes;

/**
 * Base binding for the expandable child row, a title text inside a ConstraintLayout.
 */
public abstract class ExpandableChildBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final ConstraintLayout root;

    protected ExpandableChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView titleText
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.root = root;
    }

    /** Inflates the expandable child layout with the default binding component. */
    @NonNull
    public static ExpandableChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /** Inflates the expandable child layout with the given binding component. */
    @NonNull
    @Deprecated
    public static ExpandableChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable final Object bindingComponent) {
        // ViewDataBinding.inflateInternal picks the binding class from the layout, so this cast holds only
        // while that layout produces this class.
        return (ExpandableChildBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_expandable_child, root, attachToRoot, bindingComponent);
    }

}

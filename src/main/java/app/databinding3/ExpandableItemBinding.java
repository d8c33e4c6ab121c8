/*
 * Provides final references to the views of the adapter_netmeds_expandable layout: a title, two
 * images, a nested RecyclerView, a divider and their containers. Callers use the three-argument
 * inflate, which supplies the default binding component and hands off to the four-argument form
 * that inflates the resource and casts the result. No view model is declared, so callers fill the
 * views through these fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ExpandableItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final View divider;

    public final FrameLayout iconFrame;

    public final ImageView arrowIcon;

    public final ImageView statusIcon;

    /**
     * Only the reference is kept; setting an adapter or layout manager on this list is left to the
     * caller.
     */
    public final RecyclerView childList;

    public final LatoTextView titleText;

    protected ExpandableItemBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    ConstraintLayout container,
                                    View divider,
                                    FrameLayout iconFrame,
                                    ImageView arrowIcon,
                                    ImageView statusIcon,
                                    RecyclerView childList,
                                    LatoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.iconFrame = iconFrame;
        this.arrowIcon = arrowIcon;
        this.statusIcon = statusIcon;
        this.childList = childList;
        this.titleText = titleText;
    }

    public static ExpandableItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // getDefaultComponent returns whatever component was registered with DataBindingUtil, or
        // null when none was.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpandableItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent,
                                                Object component) {
        // With attachToParent false the returned root is not yet inside parent and the caller adds
        // it; the cast assumes the resource's binding is this type.
        return (ExpandableItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.adapter_netmeds_expandable, parent, attachToParent, component);
    }
}

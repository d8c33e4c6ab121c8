/*
 * Abstract data-binding class for the cart sheet layout. It holds final references to six views (a
 * header container and five text views) and offers static inflate helpers that build a concrete
 * binding for that layout. Subclasses pass the views they have already located to the constructor,
 * which stores them after the base ViewDataBinding setup.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractCartSheetBinding extends ViewDataBinding {
    // views
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    public final android.widget.RelativeLayout headerLayout;
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    public final com.obretia.netmeds.base.font.LatoTextView amountText;
    public final com.obretia.netmeds.base.font.LatoTextView actionText;
    public final com.obretia.netmeds.base.font.LatoTextView footerText;

    protected AbstractCartSheetBinding(Object bindingComponent, View root, int localFieldCount
        , LatoTextView titleText
        , RelativeLayout headerLayout
        , LatoTextView subtitleText
        , LatoTextView amountText
        , LatoTextView actionText
        , LatoTextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.actionText = actionText;
        this.footerText = footerText;

    }
    // inflate
    public static AbstractCartSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers do not need to
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AbstractCartSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the fragment_cart_sheet layout and returns its binding. The
        // cast succeeds only when that layout's binding is this type; otherwise it throws
        // ClassCastException.
        return (AbstractCartSheetBinding)inflateInternal(inflater, app.resources3.LayoutIds.fragment_cart_sheet, root, attachToRoot, bindingComponent);
    }

}

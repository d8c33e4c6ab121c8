/*
 * Exposes the views of a card-sections layout as public final fields and provides static entry
 * points that inflate that layout and return its binding. The three-argument inflate adds the
 * default component and delegates to the four-argument form. That form asks the data binding base
 * class to inflate the layout resource and build the binding. Views reach the fields through the
 * protected constructor, which the concrete binding calls with views it found in the tree.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import app.res.LayoutRes;

public abstract class CardSectionsBinding extends ViewDataBinding {
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LatoTextView primaryText;
    @NonNull
    public final LatoTextView secondaryText;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final LatoTextView actionText;
    @NonNull
    public final android.widget.LinearLayout rowContainer;
    @NonNull
    public final LatoTextView rowLabel;
    @NonNull
    public final ImageView rowIcon;
    @NonNull
    public final LatoTextView rowValue;
    @NonNull
    public final View divider;

    /**
     * The twelve views are assigned in argument order after the base constructor has recorded the
     * root. Several arguments share a type, so swapping two of them at the call site still
     * compiles but binds the wrong view to a field.
     */
    protected CardSectionsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , LatoTextView titleText, ConstraintLayout contentLayout, ImageView iconImage
        , LatoTextView primaryText, LatoTextView secondaryText, ConstraintLayout actionLayout
        , LatoTextView actionText, android.widget.LinearLayout rowContainer, LatoTextView rowLabel
        , ImageView rowIcon, LatoTextView rowValue, View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.rowContainer = rowContainer;
        this.rowLabel = rowLabel;
        this.rowIcon = rowIcon;
        this.rowValue = rowValue;
        this.divider = divider;
    }

    @NonNull
    public static CardSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the component held as default by DataBindingUtil, so callers need only the
        // inflater, the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource under root and returns the binding built
        // for it. The cast succeeds only when that binding is a CardSectionsBinding; otherwise it
        // throws ClassCastException. With attachToRoot true the inflated tree is added to root.
        return (CardSectionsBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_card_sections
            , root, attachToRoot, component);
    }

}

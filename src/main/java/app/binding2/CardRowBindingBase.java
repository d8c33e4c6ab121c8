/*
 * Holds the five views of a card row as public final fields that the protected constructor assigns
 * once. It binds no data itself.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardRowBindingBase extends ViewDataBinding {
    @Nullable
    public final View divider;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LatoTextView label;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores each view exactly as given, after the base constructor records the component, root
     * and local field count.
     */
    protected CardRowBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , FrameLayout contentFrame
        , ImageView icon
        , LatoTextView label
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.contentFrame = contentFrame;
        this.icon = icon;
        this.label = label;
        this.rootLayout = rootLayout;
    }

}

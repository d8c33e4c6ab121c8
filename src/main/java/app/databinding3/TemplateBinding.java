/*
 * Exposes the icon, title, card and description views of a template layout and provides static
 * inflate methods that create the binding. The three-argument inflate supplies the default
 * component and calls the four-argument form. That form inflates the layout resource through the
 * data binding base class and casts the result to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import app.res.LayoutRes;

public abstract class TemplateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LatoTextView descText;

    protected TemplateBinding(@Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount
            , ImageView iconImage, LatoTextView titleText, CardView cardView
            , LatoTextView descText) {
        // The base constructor records the root before the four views are stored once each in
        // argument order.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.descText = descText;
    }

    @NonNull
    public static TemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component DataBindingUtil holds as default, so callers pass only the inflater,
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if the layout's binding is not a TemplateBinding.
        // root serves as the parent, and attachToRoot decides whether the inflated tree is added
        // to it.
        return (TemplateBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_17
            , root, attachToRoot, component);
    }

}

/*
 * Exposes final references to the LinearLayout and ImageView of the adapter_netmeds_template_1
 * layout. Code inflates it through the three-argument inflate, which supplies the default
 * component and delegates to the four-argument overload that inflates the resource and casts the
 * binding to this type. Images are then set through the image field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class TemplateOneItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView image;

    protected TemplateOneItemBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     LinearLayout container,
                                     ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
    }

    public static TemplateOneItemBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // The default component is whatever DataBindingUtil holds app-wide, and it may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TemplateOneItemBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent,
                                                 Object component) {
        // Attaches to parent only when attachToParent is true; the cast assumes the resource's
        // binding is this class.
        return (TemplateOneItemBinding) ViewDataBinding.inflateInternal(inflater,
                LayoutRes.adapter_netmeds_template_1, parent, attachToParent, component);
    }
}

/*
 * Gives typed access to a container layout, an icon and a label. Its static inflate methods build
 * the matching layout and return its binding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutRes;

public abstract class TemplateTenBinding extends ViewDataBinding {
@NonNull
public final LinearLayout container;

@NonNull
public final ImageView iconImage;

@NonNull
public final LatoTextView labelText;

protected TemplateTenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView iconImage, LatoTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconImage = iconImage;
    this.labelText = labelText;
}

@NonNull
public static TemplateTenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static TemplateTenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is the binding for the layout resource named here. root and attachToRoot
    // follow LayoutInflater rules, so a null root leaves the view unattached and without parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_10, root, attachToRoot, component);
}
}

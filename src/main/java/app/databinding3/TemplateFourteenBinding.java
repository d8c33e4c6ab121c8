/*
 * Binds a layout holding a single AppCompatImageView and supplies static inflate methods. The
 * three-argument form adds the default binding component and delegates to the four-argument form,
 * which inflates LayoutRes.adapter_netmeds_template_14 through ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.res.LayoutRes;

public abstract class TemplateFourteenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    protected TemplateFourteenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public static TemplateFourteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated overload takes a custom binding component. The inflated view is added to
     * root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static TemplateFourteenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_14, root, attachToRoot,
            component);
    }
}

/*
 * Exposes three views of one layout as public final fields and offers static helpers to inflate
 * that layout. inflate picks the default binding component and delegates to inflateInternal.
 * inflateInternal passes the layout resource to ViewDataBinding.inflateInternal, which creates the
 * concrete binding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class NetmedsTemplate11Binding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final ShapeableImageView e;
    @NonNull
    public final LatoTextView f;

    /**
     * The three views are stored in parameter order and are not checked here.
     */
    protected NetmedsTemplate11Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout d, ShapeableImageView e,
                                       LatoTextView f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @NonNull
    public static NetmedsTemplate11Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was registered as the
        // default, or null if none was. Either value is handed on unchanged.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetmedsTemplate11Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object component) {
        // The library inflates the layout resource, optionally attaching it to root, and builds
        // its binding. The generic return type is inferred as this abstract class.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_11,
                root, attachToRoot, component);
    }
}

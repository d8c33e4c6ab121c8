/*
 * Exposes four views of one layout as public final fields: a linear layout, a card and two text
 * views. It also provides static helpers that inflate the layout. inflate supplies the default
 * binding component, and inflateInternal forwards the layout resource, parent and attach flag to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class NetmedsTemplate6Binding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final CardView e;
    @NonNull
    public final LatoTextView f;
    @NonNull
    public final LatoTextView g;

    /**
     * The views arrive already resolved from the subclass and are assigned unchanged.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected NetmedsTemplate6Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout d, CardView e, LatoTextView f,
                                      LatoTextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @NonNull
    public static NetmedsTemplate6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Shortcut for callers with no custom binding component. The default, which may be null,
        // is used.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NetmedsTemplate6Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // Whether the new view is added to root depends only on attachToRoot. The binding the
        // library builds for this layout comes back as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_6,
                root, attachToRoot, component);
    }
}

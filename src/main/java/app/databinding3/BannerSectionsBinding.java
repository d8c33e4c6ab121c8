/*
 * Holds the two icon views and the container of the banner-sections layout as public final fields,
 * and inflates that layout into a binding. Subclasses pass the views up through the protected
 * constructor. Callers use the three-argument inflate, which forwards to the four-argument form
 * with DataBindingUtil's default component; that form delegates to ViewDataBinding.inflateInternal
 * with the layout resource.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutRes;

public abstract class BannerSectionsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    protected BannerSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
    }

    @NonNull
    public static BannerSectionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is registered as the data binding default, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static BannerSectionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BannerSectionsBinding>inflateInternal(inflater, LayoutRes.adapter_netmeds_banner_sections, root, attachToRoot, component);
    }

}

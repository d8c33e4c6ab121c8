/*
 * Gives typed access to the views of a search-error layout: an ImageView, a LinearLayout and a
 * LatoTextView for the error text. The static inflate methods inflate the layout named by
 * LayoutIds.health_package_search_error_holder through the data binding library and return its
 * binding. The protected constructor only stores the views that its subclass found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.resources3.LayoutIds;

public abstract class HealthPackageSearchErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layoutCallExpert;
    @NonNull
    public final LatoTextView txtError;

    protected HealthPackageSearchErrorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, LinearLayout layoutCallExpert,
            LatoTextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutCallExpert = layoutCallExpert;
        this.txtError = txtError;
    }

    /**
     * Passes the library's default binding component; attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static HealthPackageSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HealthPackageSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding class registered for it; the
        // type argument fixes the type of the returned binding.
        return ViewDataBinding.<HealthPackageSearchErrorBinding>inflateInternal(inflater, LayoutIds.health_package_search_error_holder, root, attachToRoot, component);
    }
}

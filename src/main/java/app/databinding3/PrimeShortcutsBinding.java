/*
 * Binds a card layout made of a CardView, an ImageView and a LatoTextView, and exposes each view
 * as a final field. Callers create it through the three-argument inflate, which adds the default
 * binding component and passes on to the four-argument form. That form inflates the layout named
 * by LayoutRes.adapter_prime_shortcuts through ViewDataBinding.inflateInternal.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import app.res.LayoutRes;

public abstract class PrimeShortcutsBinding extends ViewDataBinding {
    @NonNull
    public final CardView itemCard;

    @NonNull
    public final ImageView shortcutIcon;

    @NonNull
    public final LatoTextView shortcutLabel;

    protected PrimeShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView itemCard,
        ImageView shortcutIcon, LatoTextView shortcutLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCard = itemCard;
        this.shortcutIcon = shortcutIcon;
        this.shortcutLabel = shortcutLabel;
    }

    /**
     * This is the usual entry point. With a parent passed as root and attachToRoot false, the view
     * gets the parent's layout params but is not added to it, which suits list adapters.
     */
    @NonNull
    public static PrimeShortcutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrimeShortcutsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_prime_shortcuts, root, attachToRoot,
            component);
    }
}

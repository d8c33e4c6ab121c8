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

/**
 * Abstract base for a list item: a card with a title and a subtitle inside a LinearLayout,
 * inflated from adapter_netmeds_template_6.
 */
public abstract class NetmedsTemplate6Binding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;

    protected NetmedsTemplate6Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, CardView cardView, LatoTextView titleText,
                                      LatoTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the default DataBindingComponent. root may be null; when attachToRoot is true, the item
     * is added to root.
     */
    @NonNull
    public static NetmedsTemplate6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate routes here with the default component; call this directly only to pass another
     * component.
     */
    @Deprecated
    @NonNull
    public static NetmedsTemplate6Binding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.adapter_netmeds_template_6,
                root, attachToRoot, component);
    }
}

/*
 * Holds the icon, card and title and subtitle texts of a template layout and offers inflate
 * methods to create it. The three-argument inflate takes DataBindingUtil's default component and
 * calls the four-argument one, which inflates the layout resource through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TemplateFourBinding extends ViewDataBinding {
    @NonNull public final ImageView iconImage;
    @NonNull public final CardView cardView;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView subtitleText;

    /**
     * The title text comes before the card in the argument list, unlike the field order.
     */
    protected TemplateFourBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView iconImage,
            LatoTextView titleText,
            CardView cardView,
            LatoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static TemplateFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TemplateFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the layout resource maps to a binding of another type.
        return (TemplateFourBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutRes.adapter_netmeds_template_4, root, attachToRoot, component);
    }
}

/*
 * Holds the twelve views of the template-15 card layout: the card, the image, three LinearLayouts,
 * a LinearLayoutCompat and six LatoTextViews for title, subtitle, price, old price, discount and a
 * note. Subclasses pass the views to the protected constructor in a fixed order. Callers get a
 * binding through the static inflate methods, which delegate to ViewDataBinding.inflateInternal
 * with the layout resource and a binding component.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutRes;

public abstract class TemplateFifteenBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView priceText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView oldPriceText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView discountText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView noteText;

    /**
     * Six parameters share the LatoTextView type, so swapping two of them in a subclass call
     * compiles but binds the wrong text view to the field.
     */
    protected TemplateFifteenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.obretia.netmeds.base.font.LatoTextView titleText
        , android.widget.ImageView imageView
        , com.obretia.netmeds.base.font.LatoTextView subtitleText
        , android.widget.LinearLayout leftLayout
        , android.widget.LinearLayout rightLayout
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , android.widget.LinearLayout footerLayout
        , com.obretia.netmeds.base.font.LatoTextView priceText
        , com.obretia.netmeds.base.font.LatoTextView oldPriceText
        , com.obretia.netmeds.base.font.LatoTextView discountText
        , com.obretia.netmeds.base.font.LatoTextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.noteText = noteText;
    }

    @NonNull
    public static TemplateFifteenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TemplateFifteenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null and is passed through unchanged to inflateInternal.
        return androidx.databinding.ViewDataBinding.<TemplateFifteenBinding>inflateInternal(inflater, LayoutRes.adapter_netmeds_template_15, root, attachToRoot, component);
    }

}

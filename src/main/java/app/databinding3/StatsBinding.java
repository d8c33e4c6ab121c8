/*
 * Abstract binding holder with no data variables. It exposes nine final views: six LatoTextViews,
 * two ImageViews and a LinearLayout container, each set once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class StatsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView subtitleText;
    @NonNull
    public final LatoTextView valueText;
    @NonNull
    public final LatoTextView captionText;
    @NonNull
    public final LatoTextView detailText;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LatoTextView footerText;

    /**
     * The first five arguments are all LatoTextViews and are stored strictly by position, so a
     * subclass must pass them in exactly this order. footerText comes last, after the container.
     */
    protected StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView titleText
        , LatoTextView subtitleText
        , LatoTextView valueText
        , LatoTextView captionText
        , LatoTextView detailText
        , ImageView iconLeft
        , ImageView iconRight
        , LinearLayout container
        , LatoTextView footerText
    ) {
        // ViewDataBinding is initialised with the component, root and local field count before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.container = container;
        this.footerText = footerText;
    }

}

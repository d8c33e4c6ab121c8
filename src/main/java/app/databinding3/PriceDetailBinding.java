/*
 * Stores final references to six text views, two images, a LinearLayout and a divider; no view
 * model or factory exists, so callers write values through these fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PriceDetailBinding extends ViewDataBinding {

    public final LatoTextView titleText;

    public final LatoTextView subtitleText;

    public final LatoTextView priceText;

    public final LinearLayout container;

    public final LatoTextView labelText;

    public final ImageView icon;

    public final LatoTextView valueText;

    public final ImageView secondIcon;

    public final LatoTextView footerText;

    /**
     * A plain View, so without a cast it offers only View methods such as visibility changes.
     */
    public final View divider;

    /**
     * Ten resolved views, six of them LatoTextView, so argument order is the only thing tying each
     * text view to its field.
     */
    protected PriceDetailBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 LatoTextView titleText,
                                 LatoTextView subtitleText,
                                 LatoTextView priceText,
                                 LinearLayout container,
                                 LatoTextView labelText,
                                 ImageView icon,
                                 LatoTextView valueText,
                                 ImageView secondIcon,
                                 LatoTextView footerText,
                                 View divider) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.container = container;
        this.labelText = labelText;
        this.icon = icon;
        this.valueText = valueText;
        this.secondIcon = secondIcon;
        this.footerText = footerText;
        this.divider = divider;
    }
}

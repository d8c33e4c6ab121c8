/*
 * Abstract data-binding base for a card with two images, nine text views, a container and a
 * divider. A subclass supplies all of them in one constructor call, and callers then reach them
 * directly as public final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PatientCardBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final LatoTextView labelText;
    public final LatoTextView valueText;
    public final LatoTextView detailText;
    public final LatoTextView extraText;
    public final LatoTextView footerText;
    public final LatoTextView statusText;
    public final LatoTextView priceText;
    public final LinearLayout container;
    public final View divider;

    /**
     * Nine arguments share the LatoTextView type, so passing them out of order still compiles but
     * puts text in the wrong view. The container comes third here but is declared after the texts,
     * so the subclass's call order, not the field order, is what matters.
     */
    protected PatientCardBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstImage,
                        ImageView secondImage, LinearLayout container, LatoTextView titleText,
                        LatoTextView subtitleText, LatoTextView labelText, LatoTextView valueText,
                        LatoTextView detailText, LatoTextView extraText, LatoTextView footerText,
                        LatoTextView statusText, LatoTextView priceText, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.footerText = footerText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.divider = divider;
    }
}

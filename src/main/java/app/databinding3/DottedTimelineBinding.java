/*
 * Holds final references to views that pair an icon and three text views with a divider, a
 * container, a VerticalDottedLineView and a nested PrescriptionDetailBinding for an included
 * layout. It declares no view model and no factory, so data reaches these views only through code
 * that uses the fields directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.VerticalDottedLineView;

public abstract class DottedTimelineBinding extends ViewDataBinding {

    public final View divider;

    public final FrameLayout container;

    public final ImageView icon;

    /**
     * A whole nested binding rather than a View; its own fields give access to the included
     * layout's views.
     */
    public final PrescriptionDetailBinding stepItem;

    public final LatoTextView titleText;

    public final LatoTextView subtitleText;

    public final LatoTextView detailText;

    public final VerticalDottedLineView dottedLine;

    /**
     * Eight references are stored once each with no checks, so a null argument simply leaves that
     * field null.
     */
    protected DottedTimelineBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    View divider,
                                    FrameLayout container,
                                    ImageView icon,
                                    PrescriptionDetailBinding stepItem,
                                    LatoTextView titleText,
                                    LatoTextView subtitleText,
                                    LatoTextView detailText,
                                    VerticalDottedLineView dottedLine) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.container = container;
        this.icon = icon;
        this.stepItem = stepItem;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dottedLine = dottedLine;
    }
}

/*
 * Keeps final references to two LatoTextViews, an ImageView and a RelativeLayout, and declares no
 * view model, so callers write text and images into these fields directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class LabelledIconBinding extends ViewDataBinding {

    public final LatoTextView titleText;

    public final ImageView icon;

    public final RelativeLayout container;

    public final LatoTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping those two arguments compiles but wires
     * each field to the other view.
     */
    protected LabelledIconBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  LatoTextView titleText,
                                  ImageView icon,
                                  RelativeLayout container,
                                  LatoTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.container = container;
        this.subtitleText = subtitleText;
    }
}

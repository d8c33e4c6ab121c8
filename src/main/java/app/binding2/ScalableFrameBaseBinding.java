/*
 * Exposes the views of a layout with two text views around a frame that holds a ScalableImageView,
 * with no model variable. A concrete subclass resolves the views and passes them to the
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public abstract class ScalableFrameBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ScalableImageView image;
    @NonNull
    public final LatoTextView subtitleText;

    /**
     * titleText and subtitleText are both LatoTextViews, so swapping them compiles but exchanges
     * where each text shows.
     */
    protected ScalableFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , LatoTextView titleText
        , FrameLayout frame
        , ScalableImageView image
        , LatoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.frame = frame;
        this.image = image;
        this.subtitleText = subtitleText;
    }

}

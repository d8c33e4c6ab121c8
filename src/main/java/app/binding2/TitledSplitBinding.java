/*
 * Declares the view handles of a layout with a RelativeLayout container, left and right images,
 * and title and subtitle texts. Unlike the other abstract bindings in this package, it holds no
 * item and declares no setter, so it carries only views. The constructor forwards the component,
 * root and field count to ViewDataBinding and stores each view.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class TitledSplitBinding extends ViewDataBinding {
    public final RelativeLayout layoutContainer;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final ImageView rightImage;
    public final ImageView leftImage;

    /**
     * The images come before the texts here, the reverse of the field order, so subclasses must
     * pass the views in this parameter order.
     */
    protected TitledSplitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutContainer
        , ImageView leftImage
        , ImageView rightImage
        , LatoTextView titleText
        , LatoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Holds a card-like layout's relative root, inner container, image, divider and title and subtitle
 * text views. A subclass supplies them through the protected constructor, which forwards the
 * component, root and observed-field count to ViewDataBinding and stores each as a final field.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RelativeCardBinding extends ViewDataBinding {
    @NonNull public final View divider;
    @NonNull public final RelativeLayout rootLayout;
    @NonNull public final ImageView imageView;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView subtitleText;
    @NonNull public final LinearLayoutCompat containerLayout;

    /**
     * The relative layout and container lead the arguments and the divider sits between the image
     * and the texts, so callers follow this order rather than the field order.
     */
    protected RelativeCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RelativeLayout rootLayout,
            LinearLayoutCompat containerLayout,
            ImageView imageView,
            View divider,
            LatoTextView titleText,
            LatoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

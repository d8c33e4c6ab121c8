/*
 * Binds a card layout's icon, title and subtitle text views to final public fields. The single
 * protected constructor passes the component, root and observed-field count up to ViewDataBinding
 * and stores the four views a subclass provides.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull public final CardView cardView;
    @NonNull public final ImageView iconImage;
    @NonNull public final LatoTextView titleText;
    @NonNull public final LatoTextView subtitleText;
    protected CardTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CardView cardView,
            ImageView iconImage,
            LatoTextView titleText,
            LatoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

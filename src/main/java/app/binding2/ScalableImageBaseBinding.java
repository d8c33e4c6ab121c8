/*
 * Exposes a card holding a main ScalableImageView, a content layout, a badge ScalableImageView and
 * a text view, with no model variable. A concrete subclass supplies them at construction.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public abstract class ScalableImageBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CardView card;
    @NonNull
    public final ScalableImageView image;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ScalableImageView badgeImage;
    @NonNull
    public final LatoTextView text;

    /**
     * image and badgeImage share a type, so their order in the call must match the declaration, or
     * the badge lands in the main image field.
     */
    protected ScalableImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , ScalableImageView image
        , ConstraintLayout content
        , ScalableImageView badgeImage
        , LatoTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.content = content;
        this.badgeImage = badgeImage;
        this.text = text;
    }

}

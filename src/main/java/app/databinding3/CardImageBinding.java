/*
 * Exposes a card and the single image inside it as final fields, so callers can set the image
 * without looking views up by id.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;

    protected CardImageBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.imageView = imageView;
    }

}

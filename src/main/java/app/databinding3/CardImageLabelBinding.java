/*
 * Gives typed access to a card that shows a thumbnail image with a name line and a price line in
 * LatoTextView, all stored once at construction.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class CardImageLabelBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView thumbnailImage;
    public final LatoTextView nameText;
    public final LatoTextView priceText;

    /**
     * The bindingComponent, root and localFieldCount arguments go to ViewDataBinding unchanged
     * before the views are stored.
     */
    protected CardImageLabelBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView thumbnailImage, LatoTextView nameText, LatoTextView priceText) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

}

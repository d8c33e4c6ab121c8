/*
 * Stores fifteen views of one layout as public final fields: four images, four cards, two linear
 * layouts and five text views. There are no variables or methods beyond the constructor. A
 * subclass supplies the resolved views, and each is assigned once to the field of the same name.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RelianceNewIconAdapterBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CardView fourthCard;
    public final ImageView badgeImage;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ImageView arrowImage;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final LatoTextView priceText;
    public final LatoTextView discountText;
    public final LatoTextView quantityText;
    public final ImageView shareImage;

    /**
     * Many parameters share a type, for example four CardView values in a row. A caller that
     * passes them out of order still compiles but binds the wrong views.
     */
    protected RelianceNewIconAdapterBinding(Object component, View root, int localFieldCount,
            ImageView imageView, CardView firstCard, CardView secondCard,
            CardView thirdCard, CardView fourthCard, ImageView badgeImage,
            LinearLayout firstLayout, LinearLayout secondLayout, ImageView arrowImage,
            LatoTextView titleText, LatoTextView subtitleText, LatoTextView priceText,
            LatoTextView discountText, LatoTextView quantityText, ImageView shareImage) {
        // The superclass call must come first. Only after it are the fields assigned, and they
        // then stay fixed for the binding's lifetime.
        super(component, root, localFieldCount);
        this.imageView = imageView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.badgeImage = badgeImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.shareImage = shareImage;
    }
}

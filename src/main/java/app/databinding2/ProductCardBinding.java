/*
 * Abstract holder for seven views of one card layout: a CardView, two images, a ConstraintLayout
 * and three text views. A subclass passes them to the protected constructor, which stores each in
 * a final field. Nothing here inflates, reads or updates them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ProductCardBinding extends ViewDataBinding {

    
    public final CardView card;
    
    public final ImageView icon;
    
    public final ImageView image;
    
    public final ConstraintLayout container;
    
    public final LatoTextView title;
    
    public final LatoTextView subtitle;
    
    public final LatoTextView price;
    /**
     * icon and image share ImageView, and title, subtitle and price share LatoTextView, so a
     * subclass that swaps two of them still compiles.
     */
    protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card, ImageView icon, ImageView image, ConstraintLayout container
        , LatoTextView title, LatoTextView subtitle, LatoTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.image = image;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
    }
}

/*
 * Abstract holder for three text views and a ShapeableImageView from one inflated layout. The
 * protected constructor stores each in a final field exactly once, and a subclass supplies the
 * views. Because title, subtitle and price share a type, their argument order alone decides which
 * field gets which view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class ShapedImageCardBinding extends ViewDataBinding {

    
    public final LatoTextView title;
    
    public final LatoTextView subtitle;
    
    public final LatoTextView price;
    
    public final ShapeableImageView image;
    protected ShapedImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LatoTextView title, LatoTextView subtitle, LatoTextView price
        , ShapeableImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.image = image;
    }

    
}

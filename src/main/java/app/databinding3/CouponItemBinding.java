/*
 * Binding for a coupon list item: a card holding an image, title, code and expiry text. Instances
 * come from the static inflate helpers, which inflate the coupon item layout and cast the
 * resulting binding to this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CouponItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ImageView couponImage;
    public final LatoTextView codeText;
    public final LatoTextView expiryText;
    public final LatoTextView titleText;

    /**
     * Views arrive in a different order from the field declarations, so a subclass must pass them
     * in this parameter order: the title text first, then the card.
     */
    protected CouponItemBinding(Object bindingComponent, View view, int localFieldCount, LatoTextView titleText, CardView cardView, ImageView couponImage, ConstraintLayout contentLayout, LatoTextView codeText, LatoTextView expiryText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.couponImage = couponImage;
        this.contentLayout = contentLayout;
        this.codeText = codeText;
        this.expiryText = expiryText;
    }

    @Deprecated
    public static CouponItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The cast fails with ClassCastException if the inflated layout produced a binding of
        // another type.
        return (CouponItemBinding) inflateInternal(layoutInflater, LayoutRes.layout_item_coupon, viewGroup, attachToParent, component);
    }

    /**
     * Same as inflateWithComponent, using the app-wide default component from DataBindingUtil.
     */
    public static CouponItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Binds a cart section layout: two icons, a container, a card and seven text views for title,
 * subtitle, quantity, discount, price, total and footer. The static inflate method is the entry
 * point. It picks the default binding component and hands off to inflateWithComponent, which
 * inflates the cart section layout through ViewDataBinding and returns the result as this type.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.LayoutRes;

public abstract class CartSectionBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout sectionLayout;
    public final CardView cartCard;
    public final LatoTextView titleText;
    public final LatoTextView subtitleText;
    public final LatoTextView quantityText;
    public final LatoTextView discountText;
    public final LatoTextView priceText;
    public final LatoTextView totalText;
    public final LatoTextView footerText;

    protected CartSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon, ImageView rightIcon, LinearLayout sectionLayout, CardView cartCard, LatoTextView titleText,
                                 LatoTextView subtitleText, LatoTextView quantityText, LatoTextView discountText, LatoTextView priceText, LatoTextView totalText, LatoTextView footerText) {
        super(bindingComponent, root, localFieldCount);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.sectionLayout = sectionLayout;
        this.cartCard = cartCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.quantityText = quantityText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.footerText = footerText;
    }

    /**
     * Following LayoutInflater rules, viewGroup supplies layout parameters for the inflated root,
     * and with attachToRoot true the root is also added to it.
     */
    public static CartSectionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartSectionBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast holds only because the cart section layout is bound by a subclass of
        // CartSectionBinding. Pointing this at another layout would throw ClassCastException.
        return (CartSectionBinding) inflateInternal(inflater, LayoutRes.adapter_netmeds_ctn_cart_section, viewGroup, attachToRoot, component);
    }

}

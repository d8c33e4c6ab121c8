/*
 * Abstract base that holds the views of an order summary layout as public final fields. The fields
 * include text for delivery, discount and total, product name, price, quantity and image, and
 * their container layouts. A subclass supplies every view through the protected constructor, which
 * sets each field once and passes the root and observed-field count to ViewDataBinding. Nothing
 * here reads or changes the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class OrderSummaryBinding extends ViewDataBinding {
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView deliveryText;
    @NonNull
    public final LinearLayout deliveryLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView discountText;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView footerText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView productName;
    @NonNull
    public final ShapeableImageView productImage;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView productPrice;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView quantityText;
    @NonNull
    public final RelativeLayout summaryContainer;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView subtitleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView totalText;
    @NonNull
    public final LinearLayout totalLayout;

    protected OrderSummaryBinding(Object bindingComponent, View root, int localFieldCount, com.obretia.netmeds.base.font.LatoTextView deliveryText, com.obretia.netmeds.base.font.LatoTextView discountText, View divider, LinearLayout deliveryLayout, LinearLayout discountLayout, LinearLayout summaryLayout, LinearLayout totalLayout, RelativeLayout summaryContainer, ShapeableImageView productImage, com.obretia.netmeds.base.font.LatoTextView footerText, com.obretia.netmeds.base.font.LatoTextView productName, com.obretia.netmeds.base.font.LatoTextView productPrice, com.obretia.netmeds.base.font.LatoTextView quantityText, com.obretia.netmeds.base.font.LatoTextView subtitleText, com.obretia.netmeds.base.font.LatoTextView titleText, com.obretia.netmeds.base.font.LatoTextView totalText) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryText = deliveryText;
        this.deliveryLayout = deliveryLayout;
        this.discountText = discountText;
        this.discountLayout = discountLayout;
        this.divider = divider;
        this.footerText = footerText;
        this.productName = productName;
        this.productImage = productImage;
        this.productPrice = productPrice;
        this.quantityText = quantityText;
        this.summaryContainer = summaryContainer;
        this.summaryLayout = summaryLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.totalLayout = totalLayout;
    }

}

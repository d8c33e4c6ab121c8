/*
 * Exposes the views of a product layout as final fields and declares two bindable variables: a
 * MStarProductDetails and a BuyAgainAdapter2.ProductViewHolder. A caller inflates the layout, then
 * passes the product and the holder to the two setters. A concrete subclass implements those
 * setters and reads the protected fields below.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.MStarProductDetails;
import app.adapter3.BuyAgainAdapter2;

public abstract class ProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final LatoTextView nameText;

    @NonNull
    public final LatoTextView brandNameText;

    @NonNull
    public final LatoTextView manufacturerText;

    @NonNull
    public final LatoTextView compositionText;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LatoTextView oldPriceText;

    @NonNull
    public final LatoTextView discountLabel;

    @NonNull
    public final LinearLayout qtyLayout;

    @NonNull
    public final LatoTextView qtyText;

    @NonNull
    public final LinearLayout addCartLayout;

    @NonNull
    public final LinearLayout buyLayout;

    @NonNull
    public final LatoTextView deliveryInfoText;

    @NonNull
    public final LatoTextView returnInfoText;

    @NonNull
    public final LatoTextView offerInfoText;

    @NonNull
    public final LatoTextView ratingInfoText;

    /**
     * Backing store for the product variable. It is protected so the subclass's setter and binding
     * code can store and read it, and it holds null until something assigns it.
     */
    protected MStarProductDetails productDetails;

    /**
     * Typed as a view holder, so layout expressions can call into that holder. It also defaults to
     * null.
     */
    protected BuyAgainAdapter2.ProductViewHolder pricingInfo;

    /**
     * Most of these parameters share the LatoTextView type, so the compiler will not catch two
     * swapped arguments. The subclass must pass views in exactly this order, or text lands in the
     * wrong field.
     */
    protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LatoTextView nameText,
        LatoTextView brandNameText, LatoTextView manufacturerText, LatoTextView compositionText,
        CardView imageCard, LinearLayout detailsLayout, ImageView productImage, LatoTextView oldPriceText,
        LatoTextView discountLabel, LinearLayout qtyLayout, LatoTextView qtyText, LinearLayout addCartLayout,
        LinearLayout buyLayout, LatoTextView deliveryInfoText, LatoTextView returnInfoText,
        LatoTextView offerInfoText, LatoTextView ratingInfoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.brandNameText = brandNameText;
        this.manufacturerText = manufacturerText;
        this.compositionText = compositionText;
        this.imageCard = imageCard;
        this.detailsLayout = detailsLayout;
        this.productImage = productImage;
        this.oldPriceText = oldPriceText;
        this.discountLabel = discountLabel;
        this.qtyLayout = qtyLayout;
        this.qtyText = qtyText;
        this.addCartLayout = addCartLayout;
        this.buyLayout = buyLayout;
        this.deliveryInfoText = deliveryInfoText;
        this.returnInfoText = returnInfoText;
        this.offerInfoText = offerInfoText;
        this.ratingInfoText = ratingInfoText;
    }

    public abstract void setProductDetails(@Nullable MStarProductDetails productDetails);

    public abstract void setPricingInfo(@Nullable BuyAgainAdapter2.ProductViewHolder pricingInfo);
}

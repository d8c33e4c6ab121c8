/*
 * Holds direct references to the views of one alternative-item layout, plus the three variables
 * that drive it, and leaves the binding logic to a subclass. A concrete subclass resolves each
 * view and passes it to the protected constructor. The constructor stores each view in a public
 * final field, so callers can reach views without lookups. The subclass also implements the three
 * setters, which write the protected fields below.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.Alternative;

import app.viewmodel.CartSubstitutionPresenter;

public abstract class AlternativeItemBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final FrameLayout badgeFrame;
    public final LatoTextView nameText;
    public final RelativeLayout priceRow;
    public final LinearLayout offerRow;
    public final ImageView thumbnail;
    public final ImageView checkIcon;
    public final LatoTextView brandText;
    public final LatoTextView priceText;
    public final LatoTextView discountText;
    public final LatoTextView quantityText;
    public final LatoTextView stockText;
    public final LatoTextView deliveryText;
    public final LatoTextView ratingText;
    public final LatoTextView reviewText;
    public final LatoTextView offerText;
    public final View divider;

    /**
     * Backing fields for the layout variables. Only the subclass's setter implementations write
     * them, so a read here returns whatever was last set, or false and null before any set.
     */
    protected boolean selected;
    protected Alternative alternative;
    protected CartSubstitutionPresenter viewModel;

    protected AlternativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout container
            , FrameLayout badgeFrame
            , LatoTextView nameText
            , RelativeLayout priceRow
            , LinearLayout offerRow
            , ImageView thumbnail
            , ImageView checkIcon
            , LatoTextView brandText
            , LatoTextView priceText
            , LatoTextView discountText
            , LatoTextView quantityText
            , LatoTextView stockText
            , LatoTextView deliveryText
            , LatoTextView ratingText
            , LatoTextView reviewText
            , LatoTextView offerText
            , View divider
    ) {
        // Java requires this call first. _localFieldCount sizes the observer slots that the
        // subclass later registers by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.badgeFrame = badgeFrame;
        this.nameText = nameText;
        this.priceRow = priceRow;
        this.offerRow = offerRow;
        this.thumbnail = thumbnail;
        this.checkIcon = checkIcon;
        this.brandText = brandText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.stockText = stockText;
        this.deliveryText = deliveryText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.offerText = offerText;
        this.divider = divider;
    }

    /**
     * Each setter is abstract, so the concrete binding decides whether a change marks views dirty
     * and schedules a rebind. Both object setters accept null.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setAlternative(@Nullable Alternative alternative);

    public abstract void setViewModel(@Nullable CartSubstitutionPresenter viewModel);

}

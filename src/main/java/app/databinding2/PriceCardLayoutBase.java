/*
 * Abstract binding base for a CardView with four LatoTextViews; a subclass passes all five, and
 * they are stored in public final fields after the ViewDataBinding constructor runs.
 */
package app.databinding2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PriceCardLayoutBase extends ViewDataBinding {
    /**
     * The four LatoTextView parameters share a type, so only their position tells them apart.
     */
    protected PriceCardLayoutBase(Object bindingComponent, View root, int localFieldCount
        , CardView cardContainer
        , LatoTextView priceLabel
        , LatoTextView priceValue
        , LatoTextView discountText
        , LatoTextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.priceLabel = priceLabel;
        this.priceValue = priceValue;
        this.discountText = discountText;
        this.actionText = actionText;
    }

    public final CardView cardContainer;

    public final LatoTextView priceLabel;

    public final LatoTextView priceValue;

    public final LatoTextView discountText;

    public final LatoTextView actionText;

}

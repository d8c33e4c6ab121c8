/*
 * Holds eight view references of a price row, six text views plus a divider and a ConstraintLayout
 * Guideline, for subclasses that fill them; it has no variable, view model field or binding logic.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PriceGuidelineBaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final Guideline priceGuideline;
    @NonNull
    public final LatoTextView titleText;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView oldPriceText;
    @NonNull
    public final LatoTextView discountText;
    @NonNull
    public final LatoTextView deliveryText;
    @NonNull
    public final LatoTextView stockText;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the view arguments are stored in
     * parameter order, so that order decides which view becomes which field.
     */
    protected PriceGuidelineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull View divider, @NonNull Guideline priceGuideline, @NonNull LatoTextView titleText, @NonNull LatoTextView priceText, @NonNull LatoTextView oldPriceText, @NonNull LatoTextView discountText, @NonNull LatoTextView deliveryText, @NonNull LatoTextView stockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.priceGuideline = priceGuideline;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.deliveryText = deliveryText;
        this.stockText = stockText;
    }
}

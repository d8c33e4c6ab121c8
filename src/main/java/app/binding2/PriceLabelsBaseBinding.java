/*
 * Keeps references to three text views and a divider of a price-label layout for subclasses that
 * bind them; it adds no variable, view model or binding logic.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class PriceLabelsBaseBinding extends ViewDataBinding {

    @NonNull
    public final LatoTextView nameText;
    @NonNull
    public final LatoTextView priceText;
    @NonNull
    public final LatoTextView unitText;
    @NonNull
    public final View divider;

    /**
     * Stores the views in parameter order after the base ViewDataBinding setup.
     */
    protected PriceLabelsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LatoTextView nameText, @NonNull LatoTextView priceText, @NonNull LatoTextView unitText, @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.unitText = unitText;
        this.divider = divider;
    }
}

/*
 * Declares the views of a delivery charge row: a ConstraintLayout container and four text views
 * for a label, a struck-out charge, the charge amount and a free delivery note. Each field is set
 * once in the constructor, after ViewDataBinding receives the component, root and field count, and
 * a subclass decides which mapped view fills each field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class DeliveryChargeBaseBinding extends ViewDataBinding {

    public final ConstraintLayout deliveryChargeRoot;
    public final LatoTextView deliveryChargeLabel;
    public final LatoTextView deliveryChargeStrikeOut;
    public final LatoTextView deliveryChargeAmount;
    public final LatoTextView freeDeliveryText;

    protected DeliveryChargeBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout deliveryChargeRoot
            , LatoTextView deliveryChargeLabel
            , LatoTextView deliveryChargeStrikeOut
            , LatoTextView deliveryChargeAmount
            , LatoTextView freeDeliveryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryChargeRoot = deliveryChargeRoot;
        this.deliveryChargeLabel = deliveryChargeLabel;
        this.deliveryChargeStrikeOut = deliveryChargeStrikeOut;
        this.deliveryChargeAmount = deliveryChargeAmount;
        this.freeDeliveryText = freeDeliveryText;
    }
}

/*
 * Abstract binding for a lab test list item that exposes thirteen view references: three
 * linear-layout containers, a divider, a shaped image view and eight text views. The protected
 * constructor forwards the binding component, root and field count to ViewDataBinding, then stores
 * each view in its public final field. A subclass must therefore locate the views itself and pass
 * them in this exact parameter order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractLabTestItemBinding extends ViewDataBinding {
    // views
    public final android.widget.LinearLayout priceContainer;
    public final android.widget.LinearLayout bottomContainer;
    public final com.obretia.netmeds.base.font.LatoTextView titleText;
    public final android.view.View divider;
    public final com.google.android.material.imageview.ShapeableImageView labIcon;
    public final android.widget.LinearLayout zenriVioLayout;
    public final com.obretia.netmeds.base.font.LatoTextView labNameText;
    public final com.obretia.netmeds.base.font.LatoTextView testCountText;
    public final com.obretia.netmeds.base.font.LatoTextView reportCountText;
    public final com.obretia.netmeds.base.font.LatoTextView priceText;
    public final com.obretia.netmeds.base.font.LatoTextView discountText;
    public final com.obretia.netmeds.base.font.LatoTextView bestPriceAmountText;
    public final com.obretia.netmeds.base.font.LatoTextView fullMrpText;

    protected AbstractLabTestItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout priceContainer
        , LinearLayout bottomContainer
        , LatoTextView titleText
        , View divider
        , ShapeableImageView labIcon
        , LinearLayout zenriVioLayout
        , LatoTextView labNameText
        , LatoTextView testCountText
        , LatoTextView reportCountText
        , LatoTextView priceText
        , LatoTextView discountText
        , LatoTextView bestPriceAmountText
        , LatoTextView fullMrpText
    ) {
        // localFieldCount is the count of observed fields, passed to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so this constructor is the only place they can be set, and Java
        // requires the super call to come before these assignments.
        this.priceContainer = priceContainer;
        this.bottomContainer = bottomContainer;
        this.titleText = titleText;
        this.divider = divider;
        this.labIcon = labIcon;
        this.zenriVioLayout = zenriVioLayout;
        this.labNameText = labNameText;
        this.testCountText = testCountText;
        this.reportCountText = reportCountText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.bestPriceAmountText = bestPriceAmountText;
        // No null check is made, so a null view passed in stays null in its field.
        this.fullMrpText = fullMrpText;

    }

}

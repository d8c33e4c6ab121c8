/*
 * Abstract holder for the views of a three-row checkbox list under a collapsing toolbar include.
 * Each row has a check box, an icon and a row layout; the first row also has a label, subtitle and
 * price, and the second has a label. A subclass passes already-cast views through the protected
 * constructor, which hands the root and local field count to ViewDataBinding and stores each view
 * in a public final field. The order confirmation view model comes only through the abstract
 * setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView firstSubtitle;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    /**
     * A nested binding for the included toolbar layout, not a view itself.
     */
    @NonNull
    public final app.ui.binding.CollapsingToolbarBinding toolbarInclude;
    @NonNull
    public final android.widget.CheckBox firstCheck;
    @NonNull
    public final android.widget.LinearLayout secondRow;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView firstLabel;
    /**
     * Declared among the view fields but never set by the constructor, so it starts null until
     * setViewModel runs.
     */
    @Nullable
    protected app.viewmodel.OrderConfirmationViewModel mViewModel;
    @NonNull
    public final android.widget.LinearLayout thirdRow;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView secondLabel;
    @NonNull
    public final com.obretia.netmeds.base.font.LatoTextView firstPrice;
    @NonNull
    public final android.widget.LinearLayout firstRow;
    @NonNull
    public final android.widget.CheckBox thirdCheck;
    @NonNull
    public final android.widget.CheckBox secondCheck;

    /**
     * Arguments are grouped by row, not by field declaration order. The three CheckBox, three
     * ImageView and three LinearLayout parameters share types, so misordered arguments still
     * compile but attach the wrong row's views.
     */
    protected CheckboxListBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.CheckBox firstCheck
            , com.obretia.netmeds.base.font.LatoTextView firstLabel
            , android.widget.ImageView firstIcon
            , android.widget.LinearLayout firstRow
            , com.obretia.netmeds.base.font.LatoTextView firstSubtitle
            , com.obretia.netmeds.base.font.LatoTextView firstPrice
            , android.widget.CheckBox secondCheck
            , android.widget.ImageView secondIcon
            , android.widget.LinearLayout secondRow
            , com.obretia.netmeds.base.font.LatoTextView secondLabel
            , android.widget.CheckBox thirdCheck
            , android.widget.ImageView thirdIcon
            , android.widget.LinearLayout thirdRow
            , app.ui.binding.CollapsingToolbarBinding toolbarInclude) {
        // The root and local field count go to ViewDataBinding first, as Java requires, before any
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.firstCheck = firstCheck;
        this.firstLabel = firstLabel;
        this.firstIcon = firstIcon;
        this.firstRow = firstRow;
        this.firstSubtitle = firstSubtitle;
        this.firstPrice = firstPrice;
        this.secondCheck = secondCheck;
        this.secondIcon = secondIcon;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.thirdCheck = thirdCheck;
        this.thirdIcon = thirdIcon;
        this.thirdRow = thirdRow;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Abstract, so the concrete subclass implements how the view model is stored and how a rebind
     * follows.
     */
    public abstract void setViewModel(@Nullable app.viewmodel.OrderConfirmationViewModel viewModel);

}

/*
 * Declares a payment details panel's views, namely an icon, a RecyclerView list and a title text,
 * plus a PaymentDetailsViewModel field. The views are fixed in the constructor, and the view model
 * is set later through the abstract setViewModel, which a subclass implements to store the model
 * and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordersuccess.PaymentDetailsViewModel;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class NumberPickerBinding extends ViewDataBinding {


    public final ImageView paymentIcon;
    public final RecyclerView paymentDetailsList;
    public final LatoTextView paymentDetailsTitle;

    /**
     * Protected so that subclass code can read it when a click arrives; it stays null until
     * something assigns it.
     */
    protected PaymentDetailsViewModel viewModel;

    protected NumberPickerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView paymentIcon
            , RecyclerView paymentDetailsList
            , LatoTextView paymentDetailsTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.paymentIcon = paymentIcon;
        this.paymentDetailsList = paymentDetailsList;
        this.paymentDetailsTitle = paymentDetailsTitle;
    }

    public abstract void setViewModel(PaymentDetailsViewModel viewModel);

}

/*
 * Declares the five view references and the VoucherViewModel slot of a voucher entry screen; a
 * subclass supplies the views through the constructor and implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoEditText;

public abstract class VoucherBaseBinding extends ViewDataBinding {

    public final FrameLayout voucherContainer;

    public final ImageView closeButton;

    public final LatoEditText promoCodeField;

    public final LinearLayout rootLayout;

    public final RecyclerView voucherList;

    /**
     * Null until a subclass sets it through setViewModel.
     */
    protected app.ordersuccess.VoucherViewModel viewModel;

    /**
     * The parameters arrive in field order, and each view is stored once in a final field.
     */
    protected VoucherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout voucherContainer
            , ImageView closeButton
            , LatoEditText promoCodeField
            , LinearLayout rootLayout
            , RecyclerView voucherList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherContainer = voucherContainer;
        this.closeButton = closeButton;
        this.promoCodeField = promoCodeField;
        this.rootLayout = rootLayout;
        this.voucherList = voucherList;
    }

    /**
     * The subclass in this package stores the model and schedules a rebind here.
     */
    public abstract void setViewModel(app.ordersuccess.VoucherViewModel viewModel);
}

/*
 * Declares the views of a cash back redemption dialog: a dismiss image, an edit text for the
 * amount, a redeem button, and five text views for the hint, an error message, the redeemed
 * amount, the total balance and the usable amount. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and stores each view once in a public final field. A
 * subclass decides which mapped view fills each field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public abstract class RedeemCashBackBinding extends ViewDataBinding {

    public final ImageView dismissButton;
    public final LatoTextView cashBackHintText;
    public final LatoTextView errorText;
    public final LatoEditText cashBackEditText;
    public final Button redeemButton;
    public final LatoTextView redeemedAmountText;
    public final LatoTextView totalBalanceText;
    public final LatoTextView usableAmountText;

    protected RedeemCashBackBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView dismissButton
            , LatoTextView cashBackHintText
            , LatoTextView errorText
            , LatoEditText cashBackEditText
            , Button redeemButton
            , LatoTextView redeemedAmountText
            , LatoTextView totalBalanceText
            , LatoTextView usableAmountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dismissButton = dismissButton;
        this.cashBackHintText = cashBackHintText;
        this.errorText = errorText;
        this.cashBackEditText = cashBackEditText;
        this.redeemButton = redeemButton;
        this.redeemedAmountText = redeemedAmountText;
        this.totalBalanceText = totalBalanceText;
        this.usableAmountText = usableAmountText;
    }
}

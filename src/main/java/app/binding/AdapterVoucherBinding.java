/*
 * Declares the two views a voucher row exposes, an icon and a code text, and passes the binding
 * component, root and observed-field count on to ViewDataBinding; a subclass supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AdapterVoucherBinding extends ViewDataBinding {

    public final ImageView voucherIcon;
    public final LatoTextView voucherCodeText;

    protected AdapterVoucherBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView voucherIcon
            , LatoTextView voucherCodeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.voucherIcon = voucherIcon;
        this.voucherCodeText = voucherCodeText;
    }

}

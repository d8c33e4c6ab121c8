/*
 * Declares the views of a payment gateway card: an icon, a nested OfferItemBindingBase for an
 * included payment details layout, a CardView, a RecyclerView, four text views and a divider. It
 * also holds a PaymentViewHolder and a PaymentGatewayList, which are set through two abstract
 * setters that subclasses implement. The views are fixed once in the constructor, after
 * ViewDataBinding receives the component, root and field count.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.PaymentListAdapter;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.model.PaymentGatewayList;

public abstract class PaymentGatewayBinding extends ViewDataBinding {
    public final AppCompatImageView gatewayIcon;
    /**
     * This is a nested binding rather than a View, so callers reach the included layout's views
     * through its own fields.
     */
    public final OfferItemBindingBase gatewayPaymentDetails;
    public final CardView gatewayCard;
    public final RecyclerView gatewayRecyclerView;
    public final LatoTextView gatewayTitle;
    public final LatoTextView gatewaySubtitle;
    public final LatoTextView gatewayAmount;
    public final LatoTextView gatewayFooter;
    public final View gatewayDivider;
    /**
     * Protected so that subclass code can read them; both stay null until something assigns them.
     */
    protected PaymentListAdapter.PaymentViewHolder viewModel;
    protected PaymentGatewayList paymentGatewayList;

    protected PaymentGatewayBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView gatewayIcon
            , OfferItemBindingBase gatewayPaymentDetails
            , CardView gatewayCard
            , RecyclerView gatewayRecyclerView
            , LatoTextView gatewayTitle
            , LatoTextView gatewaySubtitle
            , LatoTextView gatewayAmount
            , LatoTextView gatewayFooter
            , View gatewayDivider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gatewayIcon = gatewayIcon;
        this.gatewayPaymentDetails = gatewayPaymentDetails;
        this.gatewayCard = gatewayCard;
        this.gatewayRecyclerView = gatewayRecyclerView;
        this.gatewayTitle = gatewayTitle;
        this.gatewaySubtitle = gatewaySubtitle;
        this.gatewayAmount = gatewayAmount;
        this.gatewayFooter = gatewayFooter;
        this.gatewayDivider = gatewayDivider;
    }

    public abstract void setPaymentGatewayList(PaymentGatewayList gatewayList);

    public abstract void setViewModel(PaymentListAdapter.PaymentViewHolder paymentViewHolder);
}

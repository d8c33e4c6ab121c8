/*
 * Exposes an amount text and a payment-method text, and holds a payment details model as bindable
 * state that is handed in through bindPaymentDetails.
 */
package app.databinding3;

import android.view.View;

import com.caldebex.netmeds.model.ViewOrderPaymentDetailsModel;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
@Bindable
protected ViewOrderPaymentDetailsModel paymentDetails;

@NonNull
public final LatoTextView amountText;

@NonNull
public final LatoTextView methodText;

protected PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
    LatoTextView amountText, LatoTextView methodText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.amountText = amountText;
  this.methodText = methodText;
}

/**
 * Abstract, so a subclass decides how the model reaches the two texts; null is allowed by the
 * annotation.
 */
public abstract void bindPaymentDetails(@Nullable ViewOrderPaymentDetailsModel paymentDetails);
}

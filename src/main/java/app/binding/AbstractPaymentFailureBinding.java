/*
 * Declares the view handles and the JpgStatusViewModel slot for a payment-failure screen. Seven
 * views are handed in once through the constructor and exposed as final fields. A concrete
 * subclass supplies setViewModel, which stores the model and triggers a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ordersuccess.JpgStatusViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class AbstractPaymentFailureBinding extends ViewDataBinding {
  public final LatoTextView titleText;
  public final LatoTextView detailText;
  public final ImageView iconImage;
  public final ImageView closeImage;
  public final LatoTextView summaryText;
  public final LatoTextView actionText;
  public final LatoTextView footerText;

  // variables
  protected JpgStatusViewModel viewModel;

  protected AbstractPaymentFailureBinding(Object _bindingComponent
          , View _root
          , int _localFieldCount
          , LatoTextView titleText
          , LatoTextView detailText
          , ImageView iconImage
          , ImageView closeImage
          , LatoTextView summaryText
          , LatoTextView actionText
          , LatoTextView footerText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.summaryText = summaryText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  /**
   * Concrete subclasses keep the model in the protected viewModel field. The subclass in this
   * package accepts null, and in that case sets its bound texts to null.
   */
  public abstract void setViewModel(JpgStatusViewModel ViewModel);
}

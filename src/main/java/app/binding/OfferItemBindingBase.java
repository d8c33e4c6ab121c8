/*
 * Abstract holder for a row with five icon and five label views inside a ConstraintLayout, plus a
 * variable of the adapter's PaymentViewHolder type. Subclasses pass every view to the constructor,
 * which stores them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import adapters.PaymentListAdapter;

public abstract class OfferItemBindingBase extends ViewDataBinding {

  /**
   * Holds the value given to setViewModel, which is the adapter's PaymentViewHolder rather than a
   * view model class.
   */
  protected PaymentListAdapter.PaymentViewHolder viewHolder;

  public final ConstraintLayout rootLayout;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  public final LatoTextView label1;

  public final LatoTextView label2;

  public final LatoTextView label3;

  public final LatoTextView label4;

  public final LatoTextView label5;

  protected OfferItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , ImageView icon1
      , ImageView icon2
      , ImageView icon3
      , ImageView icon4
      , ImageView icon5
      , LatoTextView label1
      , LatoTextView label2
      , LatoTextView label3
      , LatoTextView label4
      , LatoTextView label5
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  /**
   * Subclasses receive the view holder under the name setViewModel and store it in viewHolder.
   */
  public abstract void setViewModel(PaymentListAdapter.PaymentViewHolder viewHolder);
}

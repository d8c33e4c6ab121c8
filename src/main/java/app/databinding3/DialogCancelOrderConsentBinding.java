/*
 * Holds a list, three text views and a CancelOrderViewModel slot for a bound layout. The views are
 * fixed in the constructor, while the model is supplied later through setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.CancelOrderViewModel;

public abstract class DialogCancelOrderConsentBinding extends ViewDataBinding {
  /**
   * Not assigned by the constructor, so it stays null until set; it is protected so subclasses can
   * store the model passed to setViewModel.
   */
  protected CancelOrderViewModel viewModel;

  public final RecyclerView list;

  public final LatoTextView titleText;

  public final LatoTextView subtitle;

  public final LatoTextView emptyText;

  /**
   * The three text views share one type and are positional, so swapped arguments compile but bind
   * the wrong views.
   */
  protected DialogCancelOrderConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LatoTextView titleText, LatoTextView subtitle, LatoTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.subtitle = subtitle;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(CancelOrderViewModel viewModel);
}

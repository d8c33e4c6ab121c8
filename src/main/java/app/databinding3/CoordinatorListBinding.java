/*
 * Abstract data binding exposing a title, a CoordinatorLayout, a RecyclerView and an empty-state
 * text as public final fields, plus an OutOfStockPopupViewModel variable set through the abstract
 * setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.viewmodel.OutOfStockPopupViewModel;

public abstract class CoordinatorListBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel assigns it; this class only declares it.
   */
  protected OutOfStockPopupViewModel viewModel;

  public final LatoTextView title;

  public final CoordinatorLayout coordinator;

  public final RecyclerView list;

  public final LatoTextView emptyText;

  protected CoordinatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView title, CoordinatorLayout coordinator, RecyclerView list,
      LatoTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.coordinator = coordinator;
    this.list = list;
    this.emptyText = emptyText;
  }

  /**
   * The subclass decides what storing the model triggers; this class declares only the signature.
   */
  public abstract void setViewModel(OutOfStockPopupViewModel viewModel);
}

/*
 * Wraps an edit field and a RecyclerView and holds a CancelOrderReasonViewModel variable, which
 * the constructor leaves unset and which setViewModel, implemented by subclasses, supplies.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.CancelOrderReasonViewModel;

import com.obretia.netmeds.base.font.LatoEditText;

/**
 * Search input above a result list, bound to a CancelOrderReasonViewModel variable.
 */
public abstract class SearchListBinding extends ViewDataBinding {

  @NonNull
  public final LatoEditText inputField;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  protected CancelOrderReasonViewModel viewModel;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoEditText inputField, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable CancelOrderReasonViewModel viewModel);
}

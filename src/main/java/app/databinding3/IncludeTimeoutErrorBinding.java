/*
 * Declares final references to a timeout-error card and its title and description text. It also
 * has a bindable OrderReviewPresenter slot that a concrete subclass fills through setViewModel.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.OrderReviewPresenter;

import com.obretia.netmeds.base.font.LatoTextView;

public abstract class IncludeTimeoutErrorBinding extends ViewDataBinding {

  @NonNull
  public final LatoTextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LatoTextView descriptionText;

  @Bindable
  protected OrderReviewPresenter viewModel;

  protected IncludeTimeoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoTextView titleText, CardView cardView, LatoTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable OrderReviewPresenter viewModel);
}

/*
 * Holds final references to a CardView and a ShimmerFrameLayout from the shimmer library, plus a
 * bindable OrderReviewPresenter whose setter is abstract and accepts null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.OrderReviewPresenter;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Starts null and is not assigned in this class. Any value comes from a subclass, for example
   * through setShimmerState.
   */
  @Bindable
  protected OrderReviewPresenter shimmerState;

  protected ShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setShimmerState(@Nullable OrderReviewPresenter shimmerState);
}

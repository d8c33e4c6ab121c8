/*
 * Abstract holder exposing the placeholder CardView and its ShimmerFrameLayout. Both are final and
 * set once in the constructor from views the subclass maps.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBindingBase extends ViewDataBinding {

  public final CardView shimmerCard;

  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , CardView shimmerCard
      , ShimmerFrameLayout shimmerLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerCard = shimmerCard;
    this.shimmerLayout = shimmerLayout;
  }
}

/*
 * Exposes the shimmer layout of a loading placeholder as a final field; no variables are declared,
 * so callers control it directly.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}

/*
 * Maps a two-view loading placeholder, handing the shimmer layout at slot 1 to the base class and
 * keeping the root LinearLayout at slot 0 here. No data is bound, so the rebind cycle only toggles
 * one dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerFrameBindingImpl extends ShimmerFrameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // The shimmer view is found by this id; the root comes from slot 0.
      sViewsWithIds.put(app.consult.R.id.consultHomeBannerShimmer, 1);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundLayout;

  public ShimmerFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: root and shimmer.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ShimmerFrameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (ShimmerFrameLayout) bindings[1]
    );
    this.mboundLayout = (LinearLayout) bindings[0];
    this.mboundLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate; clearing the flag ends the pending state that invalidateAll set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, since no variables exist.
    return false;
  }
}

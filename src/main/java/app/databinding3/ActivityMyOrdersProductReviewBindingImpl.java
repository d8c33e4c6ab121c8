/*
 * Concrete binding for a product review screen with a coordinator layout, a review list, error
 * views and an included custom_collapsible_toolbar layout held as a nested binding. Constructing
 * it maps six slots, registers the nested binding and marks everything dirty. Its own
 * executeBindings clears the flags and only runs the nested binding's pending work. The view model
 * is stored but never bound to any view here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.viewmodel.WriteReviewViewModel;

public class ActivityMyOrdersProductReviewBindingImpl extends RecyclerScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // 6 is the number of binding slots. The include sits inside slot 1 and its nested binding
    // takes slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        1
        , new String[] {"custom_collapsible_toolbar"}
        , new int[] {4}
        , new int[] {LayoutIds.custom_collapsible_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.api_error_view, 2);
    sViewsWithIds.put(ViewIds.network_error_view, 3);
    sViewsWithIds.put(ViewIds.product_review_list, 5);
  }
  // views
  private final FrameLayout mboundView0;

  @Override
  public void setViewModel(WriteReviewViewModel vm) {
    // Only stores the model: no dirty bit, notification or rebind follows, so views do not refresh
    // from this call.
    this.viewModel = vm;
  }

  public ActivityMyOrdersProductReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMyOrdersProductReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets slot 0 observe the nested binding, which onFieldChange case 0
    // handles.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (app.ui.binding.CollapsingToolbarBinding) bindings[4]
        );
    this.coordinatorLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the nested binding so it is rebound and tracked along with this one.
    setContainedBinding(statusView);

    setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a full rebind. The nested binding is invalidated too, so both rebind together.
      mDirtyFlags = 0x4L;
    }
    statusView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work counts as pending if either this binding or the nested one has unapplied changes.
    if (statusView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markReviewChanged((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean markReviewChanged(app.ui.binding.CollapsingToolbarBinding Review, int variableId) {
    // Id 0 is data binding's id for a change to any property. It sets bit 0x1 and reports the
    // change as handled.
    if (variableId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read, so which bit was set makes no difference to what
      // runs next.
      mDirtyFlags = 0;
    }
    executeBindingsOn(statusView);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR comes from another package. Its viewModel id is the only variable this binding accepts.
    if (com.caldebex.netmeds.BR.viewModel == variableId) {
      setViewModel((WriteReviewViewModel) variable);
      return true;
    }
    return false;
  }
}

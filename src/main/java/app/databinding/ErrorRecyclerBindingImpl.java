/*
 * Finds the views of an error-and-list layout by id and exposes them through ErrorRecyclerBinding,
 * without binding any data to them. The constructor maps ids to slots, hands the views to the base
 * class and requests one pass. executeBindings only clears the dirty flags, and setViewModel only
 * stores the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reschedule.SubscriptionCartPresenter;
import app.subscription.repository.Id;

public class ErrorRecyclerBindingImpl extends ErrorRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is reserved for the root, so these ids fill slots 1 to 4, matching the size of 5
    // given to mapBindings. If the two fall out of step, a view lands in the wrong field or a cast
    // fails.
    sViewsWithIds.put(Id.api_error_view, 1);
    sViewsWithIds.put(Id.network_error_view, 2);
    sViewsWithIds.put(Id.recyclerview, 3);
    sViewsWithIds.put(Id.rv_create_new_fill, 4);
  }

  public ErrorRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ErrorRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (View) bindings[2], (RecyclerView) bindings[3],
        (RecyclerView) bindings[4], (RelativeLayout) bindings[0]);
    // Only the root's tag is cleared, because the children were located by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SubscriptionCartPresenter viewModel) {
    // Stores the presenter only; no dirty bit is set and no rebind is requested.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false. A value of the wrong type under this id throws on the cast.
    if (app.subscription.repository.BR.viewModel == variableId) {
      setViewModel((SubscriptionCartPresenter) variable);
      return true;
    }
    return false;
  }
}

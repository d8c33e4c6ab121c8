/*
 * Binds a LinearLayout holding a toolbar and a recycler view to the fields of
 * ToolbarRecyclerBinding, with a FaqViewModel as its model variable. The constructor maps a
 * three-slot array and passes slots 2 and 1 in the superclass's order. setVariable accepts the
 * model id and stores the model. executeBindings binds no view and only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.viewmodel.FaqViewModel;

public class ToolbarListBindingImpl extends ToolbarRecyclerBinding {
  /**
   * Null means there are no included layouts, so mapBindings resolves only plain views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.rv_list, 2);
  }

  // views
  private final LinearLayout mboundView0;

  // long field to indicate which bindings are dirty
  private long mDirtyFlags = -1L;

  public ToolbarListBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root at 0, the toolbar at 1 and the list at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full-invalidate bit here. Any nonzero value keeps hasPendingBindings true
      // until the next pass.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setModel(FaqViewModel Model) {
    // Stores the model without setting a dirty bit or requesting a rebind.
    this.model = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller this binding has no such variable.
    if (com.caldebex.netmeds.BR.model == variableId) {
      setModel((FaqViewModel) variable);
      return true;
    }
    return false;
  }
}

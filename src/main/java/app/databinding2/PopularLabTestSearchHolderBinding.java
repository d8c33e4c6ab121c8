/*
 * Binds the popular-lab-test holder layout. The root LinearLayout in slot 0 and a title and a list
 * found by id fill a 3-slot array, and the title and list are passed to
 * PopularLabTestHolderBinding. With no observed fields or variables, the dirty flag only records
 * whether executeBindings has run since invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class PopularLabTestSearchHolderBinding extends PopularLabTestHolderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets 1. executeBindings
   * sets it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.txt_title, 1);
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }

  public PopularLabTestSearchHolderBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root in slot 0, txt_title in slot 1 and recyclerView in slot 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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

  private PopularLabTestSearchHolderBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The base takes the list first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
        );
    // The root in slot 0 is held privately because the base class has no field for it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}

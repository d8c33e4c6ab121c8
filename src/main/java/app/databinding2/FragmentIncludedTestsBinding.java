/*
 * Binds a layout of five views to EhrFamilyBinding. Four views are found by id and the root
 * LinearLayout sits in slot 0. Nothing is observed and no variables are bound, so the flag only
 * cycles from set by invalidateAll to cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class FragmentIncludedTestsBinding extends EhrFamilyBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so the binding reports pending before the constructor's invalidateAll.
   * invalidateAll sets 1, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.btn_dismiss, 1);
    sViewsWithIds.put(ViewIds.layout_members, 2);
    sViewsWithIds.put(ViewIds.txt_package_name, 3);
    sViewsWithIds.put(ViewIds.ehrFamilyRecyclerView, 4);
  }

  public FragmentIncludedTestsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root in slot 0 plus btn_dismiss, layout_members, txt_package_name and
    // ehrFamilyRecyclerView in slots 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  private FragmentIncludedTestsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Follows the base parameter order, so the RecyclerView in slot 4 is passed second, and the
    // root in slot 0 is passed last as the base's rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The root is reached through the base field assigned from slot 0, so no private root field is
    // needed here.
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

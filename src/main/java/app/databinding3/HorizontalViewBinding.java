/*
 * Binds a linear-layout root holding a plain view and a text view, and gives both to the
 * superclass. Construction maps three slots, casts them, tags the root and calls invalidateAll. No
 * variables or observables exist, so setVariable returns false for any id and executeBindings only
 * clears the dirty state.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class HorizontalViewBinding extends AllOrdersFooterBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private long mDirtyFlags;

  public HorizontalViewBinding(DataBindingComponent bindingComponent, View root) {
    // There are three slots: the root at 0, horizontal_view at 1 and txt_view_more at 2, as listed
    // in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HorizontalViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is cast only to View, so any widget type carrying that id passes the cast.
    super(bindingComponent, root, 0, (View) bindings[1], (LatoTextView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.horizontal_view, 1);
    sViewsWithIds.put(ViewIds.txt_view_more, 2);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

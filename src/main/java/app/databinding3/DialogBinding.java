/*
 * Binds a dialog layout under a root linear layout: a close button, an image, two text views, two
 * buttons, a guideline and a group. The nine-slot array from mapBindings is reordered into the
 * superclass constructor's parameter order, and then the binding marks itself dirty. There are no
 * variables, so a rebind only clears mDirtyFlags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class DialogBinding extends DialogEditProfileActionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private long mDirtyFlags;

  public DialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, btn_negative
    // sits in slot 5 yet is the first view passed, and ib_close in slot 1 comes fifth. Swapping
    // indices here would cast the wrong view.
    super(bindingComponent, root, 0, (LatoTextView) bindings[5], (LatoTextView) bindings[6], (Group) bindings[8], (Guideline) bindings[7], (ImageButton) bindings[1], (ImageView) bindings[2], (LatoTextView) bindings[4], (LatoTextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, which has no
    // entry here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ib_close, 1);
    sViewsWithIds.put(ViewIds.iv_image, 2);
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.tv_description, 4);
    sViewsWithIds.put(ViewIds.btn_negative, 5);
    sViewsWithIds.put(ViewIds.btn_positive, 6);
    sViewsWithIds.put(ViewIds.guideline, 7);
    sViewsWithIds.put(ViewIds.grup_btn, 8);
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

/*
 * Binds a remove-product layout that has no variables. The constructor maps nine views out of the
 * inflated hierarchy, passes eight of them to the parent constructor and keeps the root frame for
 * itself, then calls invalidateAll to mark a rebind as pending. executeBindings only clears the
 * dirty flag, so hasPendingBindings reports true after construction and false after the first
 * pass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class FragmentRemoveProductBindingImpl extends RemoveProductBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout rootLayout;
  private long mDirtyFlags;

  public FragmentRemoveProductBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns nine slots. Index 0 is the root, and the other indices come from
    // sViewsWithIds, so the private constructor can read each view by position.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRemoveProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow the static map. For example, bindings[5] is the view with id card_remove and
    // goes first as a CardView, while bindings[7] is card_save_for_later.
    super(bindingComponent, root, 0, (CardView) bindings[5], (CardView) bindings[7], (ImageView) bindings[2], (FrameLayout) bindings[1], (LatoTextView) bindings[4], (LatoTextView) bindings[6], (LatoTextView) bindings[8], (LatoTextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag ties the root view to this binding once its own tag has been cleared.
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_close, 1);
    sViewsWithIds.put(ViewIds.img_close, 2);
    sViewsWithIds.put(ViewIds.txt_title, 3);
    sViewsWithIds.put(ViewIds.txt_description, 4);
    sViewsWithIds.put(ViewIds.card_remove, 5);
    sViewsWithIds.put(ViewIds.txt_remove, 6);
    sViewsWithIds.put(ViewIds.card_save_for_later, 7);
    sViewsWithIds.put(ViewIds.txt_save_for_later, 8);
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

/*
 * Binds a card holding a text view and a divider view, with no variables. mapBindings fills three
 * slots: the root CardView is kept here, and slots 1 and 2 go to the superclass. mDirtyFlags
 * tracks pending rebinds, which executeBindings simply clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class AdapterProductNameListBindingImpl extends ViewTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * The root card from slot 0. It is not passed to the superclass, so only this class holds it.
   */
  private final CardView rootCard;
  private long mDirtyFlags;

  public AdapterProductNameListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterProductNameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[2], (LatoTextView) bindings[1]);
    // The all-ones value is set before invalidateAll, which overwrites it with 1 a few lines
    // below.
    this.mDirtyFlags = -1L;
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.product_name_txt, 1);
    sViewsWithIds.put(ViewIds.netmeds_first_divider_top, 2);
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
      // The flag is read under the same monitor that invalidateAll and executeBindings use to
      // write it.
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
    // Rejects every variable id because none are declared here; false tells the caller the
    // variable was not handled.
    return false;
  }
}

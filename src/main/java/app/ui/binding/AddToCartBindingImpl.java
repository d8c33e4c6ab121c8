/*
 * Connects an inflated add-to-cart layout to its holder class. mapBindings fills an eight-slot
 * array, with the root in slot 0 and seven views placed by the id table. The private constructor
 * casts each slot and hands the views to the parent. There are no variables or observed fields, so
 * the dirty flag only records whether the first binding pass is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class AddToCartBindingImpl extends NumberPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.add_to_cart_btn, 1);
    sViewsWithIds.put(ViewIds.add_to_cart_btn_no_bg, 2);
    sViewsWithIds.put(ViewIds.stock_info, 3);
    sViewsWithIds.put(ViewIds.number_picker, 4);
    sViewsWithIds.put(ViewIds.decrement, 5);
    sViewsWithIds.put(ViewIds.text_value, 6);
    sViewsWithIds.put(ViewIds.increment, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll
   * overwrites it with 1.
   */
  private long mDirtyFlags = -1L;

  public AddToCartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the slot count: the root plus the seven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private AddToCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from slot order (1, 2, 5, 7, 4, 3, 6), so a change to the id
    // table must be matched here, or a cast fails at run time.
    super(bindingComponent, root, 0, (LatoTextView) bindings[1], (LatoTextView) bindings[2], (ImageView) bindings[5], (ImageView) bindings[7], (LinearLayout) bindings[4], (LatoTextView) bindings[3], (LatoTextView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false.
    return false;
  }
}

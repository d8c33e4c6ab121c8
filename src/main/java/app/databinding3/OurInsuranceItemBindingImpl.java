/*
 * Binds a layout whose root is a ConstraintLayout holding an image and a text view, and declares
 * no variables. Construction maps three slots, hands the image and text to the superclass, and
 * keeps the root in a private field. It then clears the root's tag and marks the binding dirty. A
 * one-bit dirty flag is the only state. It is set by invalidateAll, cleared by executeBindings,
 * and read by hasPendingBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class OurInsuranceItemBindingImpl extends OurInsuranceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts exist, and the two id-tagged views take slots 1 and 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.im_image, 1);
    sViewsWithIds.put(ViewIds.tv_text, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * All bits start set, and the constructor's invalidateAll replaces this with 1.
   */
  private long mDirtyFlags = -1L;

  public OurInsuranceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root in slot 0 plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private OurInsuranceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LatoTextView) bindings[2]
    );
    // The superclass takes no root parameter here, so slot 0 is cast and kept in this class's own
    // field.
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Called after the fields are assigned so the pending rebind sees a complete binding.
    invalidateAll();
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
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so marking the binding clean is the whole rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so false is returned for every id.
    return false;
  }
}

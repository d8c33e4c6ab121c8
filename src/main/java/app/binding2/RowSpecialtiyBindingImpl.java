/*
 * Maps a specialty row of three views. The image and specialisation text (slots 1 and 2) go to the
 * base binding, and the root layout at slot 0 is kept privately. Nothing is bound, so the binding
 * cycle only sets and clears one dirty bit, and setVariable rejects every id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

public class RowSpecialtiyBindingImpl extends RowSpecialtiyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Slot numbers here decide which mapped view each cast in the private constructor receives.
      sViewsWithIds.put(app.consult.R.id.imgViewSpeciality, 1);
      sViewsWithIds.put(app.consult.R.id.txt_specialisation, 2);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundLayout;

  public RowSpecialtiyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowSpecialtiyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScalableImageView) bindings[1]
        , (LatoTextView) bindings[2]
        );
    this.mboundLayout = (LinearLayout) bindings[0];
    this.mboundLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set in the constructor, so hasPendingBindings reports true until the first
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

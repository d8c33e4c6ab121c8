/*
 * Finds the image and two text views of a lead info row by id, hands them to the parent binding
 * and keeps the root ConstraintLayout privately. The layout has no variables and no observed
 * fields. Binding therefore reduces to a dirty flag that invalidateAll sets and executeBindings
 * clears.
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

public class LeadInfoBinding extends InsuranceLeadInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids map to slots 1 to 3; slot 0 is the root, read separately into rootView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ic_lead_image, 1);
    sViewsWithIds.put(ViewIds.tv_lead_info, 2);
    sViewsWithIds.put(ViewIds.tv_lead_subtext, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * All bits are set at first, so hasPendingBindings returns true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LeadInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
        sViewsWithIds));
  }

  private LeadInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LatoTextView) bindings[2]
        , (LatoTextView) bindings[3]
    );
    this.rootView = (ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for lookup once it has been found.
    this.rootView.setTag(null);
    setRootTag(root);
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
    // No local field is observed, so no field change ever asks for a rebind.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, since the layout declares none.
    return false;
  }
}

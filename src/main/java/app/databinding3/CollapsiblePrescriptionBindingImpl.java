/*
 * Binds a prescription list screen, where a vertical layout's coordinator child hosts an included
 * collapsible toolbar, two error views, a frame and a recycler view. The included toolbar's
 * binding, held in the overlay field, is registered as a contained binding. Pending state,
 * invalidation and execution are all forwarded to it. One local field, index 0, watches that
 * binding, and a change to its field 0 sets dirty bit 0x1. The model setter only stores the view
 * model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.res.ViewIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.PrescriptionListViewModel;

public class CollapsiblePrescriptionBindingImpl extends FrameRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: root, coordinator, two error views, included toolbar, frame and recycler view.
    // The include is declared under the view at slot 1, and its binding goes to slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"custom_collapsible_toolbar"}, new int[] {4}, new int[] {LayoutIds.custom_collapsible_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.my_prescription_api_error_view, 2);
    sViewsWithIds.put(ViewIds.my_prescription_network_error_view, 3);
    sViewsWithIds.put(ViewIds.prescription_view, 5);
    sViewsWithIds.put(ViewIds.pres_recyclerview, 6);
  }

  // views
  private final LinearLayout mboundView0;

  private final CoordinatorLayout mboundView1;

  // long field to indicate which bindings are dirty
  private long mDirtyFlags = -1L;

  public CollapsiblePrescriptionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CollapsiblePrescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, used to observe the included toolbar binding and handled in case 0 of
    // onFieldChange.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (View) bindings[3]
        , (RecyclerView) bindings[6]
        , (FrameLayout) bindings[5]
        , (CollapsingToolbarBinding) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included binding as a child so that it follows this binding's rebinds.
    setContainedBinding(this.overlay);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with no dirty bits of its own, this binding has pending work if the included toolbar
    // binding does.
    return (overlay.hasPendingBindings());
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is the full-invalidate bit, and bit 0x1 is kept for toolbar changes. The included
      // binding is invalidated too, so both redraw.
      this.mDirtyFlags = 4;
    }
    overlay.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModel((CollapsingToolbarBinding) variable, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeModel(CollapsingToolbarBinding ModelCollapseBindings,
      int fieldId) {
    // Only field id 0 sets bit 0x1. Returning true tells the base class that a rebind is needed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(
      PrescriptionListViewModel Model) {
    this.model = Model;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // No views of this binding are bound, so the pass clears the flags and then runs the included
    // toolbar's pending bindings.
    ViewDataBinding.executeBindingsOn(overlay);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts only the model id and casts the value; a value of another type throws
    // ClassCastException.
    if (com.caldebex.netmeds.BR.model == variableId) {
      setModel((PrescriptionListViewModel) variable);
      return true;
    }
    return false;
  }
}

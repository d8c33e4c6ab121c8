package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding for the medicine search screen. It has no variables and no observable fields, so executeBindings()
 * only resets the dirty flags.
 */
public class MedicineSearchBinding extends ActivityOrderMedicinePageBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps a view id to its slot in the 11-slot array from mapBindings; slot 0 is the
   * CoordinatorLayout root. Casts below must match each slot; for example, medicine_recycler_view
   * fills slot 10, which is cast to RecyclerView.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(ViewIds.medicine_api_error_view, 1);
    viewsWithIds.put(ViewIds.medicine_network_error_view, 2);
    viewsWithIds.put(ViewIds.order_medicine_parent, 3);
    viewsWithIds.put(ViewIds.toolbar, 4);
    viewsWithIds.put(ViewIds.pin_code_layout_container, 5);
    viewsWithIds.put(ViewIds.pin_code_text_view, 6);
    viewsWithIds.put(ViewIds.search_container, 7);
    viewsWithIds.put(ViewIds.progress_bar, 8);
    viewsWithIds.put(ViewIds.medicine_view, 9);
    viewsWithIds.put(ViewIds.medicine_recycler_view, 10);
  }

  /**
   * All bits are set until the constructor's call to invalidateAll() sets 0x1. hasPendingBindings() stays true until executeBindings() resets
   * the flags to 0.
   */
  private long dirtyFlags = -1L;

  private final CoordinatorLayout boundRoot;

  public MedicineSearchBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private MedicineSearchBinding(DataBindingComponent bindingComponent, View root, Object[] localObjects) {
    super(bindingComponent, root, 0
        , (View) localObjects[1],(View) localObjects[2],(RecyclerView) localObjects[10],(NestedScrollView) localObjects[9],(LinearLayout) localObjects[3],(LinearLayout) localObjects[5],(LatoTextView) localObjects[6],(ProgressBar) localObjects[8],(LinearLayout) localObjects[7],(Toolbar) localObjects[4] );

    this.boundRoot = (CoordinatorLayout) localObjects[0];
    this.boundRoot.setTag(null);

    this.setRootTag(root);
    this.invalidateAll();
  }

  /**
   *
   * @return true while any dirty flag is set
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  /**
   * Call of Invalidate All
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  /**
   *
   * @param localFieldId int
   * @param object object
   * @param fieldId int
   * @return false
   */
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Executes binding method
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

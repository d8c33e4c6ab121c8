/*
 * Creates the v2 pincode popup binding from a sixteen-slot array. Fifteen views are found by id
 * through the table below, and slot 0, the root, goes to the parent as rootLayout. With no
 * variables, observed fields or listeners, executeBindings only clears the dirty flag that
 * invalidateAll set, and setVariable rejects every id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class PincodeSelectionV2BindingImpl extends PincodeSelectionV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.close_view, 1);
    sViewsWithIds.put(ViewIds.ll_old_address, 2);
    sViewsWithIds.put(ViewIds.txt_header_info, 3);
    sViewsWithIds.put(ViewIds.txt_sub_info, 4);
    sViewsWithIds.put(ViewIds.tv_btn_sign_in, 5);
    sViewsWithIds.put(ViewIds.rv_address_list, 6);
    sViewsWithIds.put(ViewIds.view, 7);
    sViewsWithIds.put(ViewIds.progress_bar, 8);
    sViewsWithIds.put(ViewIds.tv_enter_pincode_label, 9);
    sViewsWithIds.put(ViewIds.txt_pin_code_availability_info, 10);
    sViewsWithIds.put(ViewIds.edt_pincode, 11);
    sViewsWithIds.put(ViewIds.tv_apply, 12);
    sViewsWithIds.put(ViewIds.pincode_message, 13);
    // The fl_detect_location view fills slot 14 and is cast to TableRow for detectLocationLayout,
    // so it must be a TableRow in the layout.
    sViewsWithIds.put(ViewIds.fl_detect_location, 14);
    sViewsWithIds.put(ViewIds.img_detect_location, 15);
  }

  private long mDirtyFlags = -1L;

  public PincodeSelectionV2BindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root plus fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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

  private PincodeSelectionV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is passed as rootLayout, so the next line can clear its tag through the
    // inherited field.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LatoEditText) bindings[11], (TableRow) bindings[14], (ImageView) bindings[15], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (LatoTextView) bindings[13], (ProgressBar) bindings[8], (RecyclerView) bindings[6], (LatoTextView) bindings[12], (LatoTextView) bindings[5], (LatoTextView) bindings[9], (LatoTextView) bindings[3], (LatoTextView) bindings[10], (LatoTextView) bindings[4], (View) bindings[7]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets flags to 1, so hasPendingBindings stays true until the first pass runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled, so every call returns false.
    return false;
  }
}

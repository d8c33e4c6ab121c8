/*
 * Binds the insurance screen layout to BaseInsuranceBinding without any data variables. The public
 * constructor asks mapBindings to collect the views into an array indexed by the table built in
 * the static block. The private constructor then casts each slot into its parent's view fields.
 * The layout has no expressions, so rebinding only manages the dirty flags: invalidateAll sets a
 * bit, hasPendingBindings reports it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class InsuranceBinding extends BaseInsuranceBinding {
  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0 is
   * kept for the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.insurance_api_error_view, 1);
    sViewsWithIds.put(ViewIds.insurance_network_error_view, 2);
    sViewsWithIds.put(ViewIds.parent_layout, 3);
    sViewsWithIds.put(ViewIds.progress_bar, 4);
    sViewsWithIds.put(ViewIds.back_arrow, 5);
    sViewsWithIds.put(ViewIds.ic_insurance_image, 6);
    sViewsWithIds.put(ViewIds.rv_legal_info, 7);
    sViewsWithIds.put(ViewIds.tv_title_item, 8);
    sViewsWithIds.put(ViewIds.rv_our_insurance, 9);
    sViewsWithIds.put(ViewIds.tv_faq_title, 10);
    sViewsWithIds.put(ViewIds.rv_faq, 11);
    sViewsWithIds.put(ViewIds.card_insurance, 12);
    sViewsWithIds.put(ViewIds.tv_title, 13);
    sViewsWithIds.put(ViewIds.tv_phone_number_title, 14);
    sViewsWithIds.put(ViewIds.tv_phone_number, 15);
    sViewsWithIds.put(ViewIds.divider_phone, 16);
    sViewsWithIds.put(ViewIds.tv_name_title, 17);
    sViewsWithIds.put(ViewIds.tv_name, 18);
    sViewsWithIds.put(ViewIds.divider_name, 19);
    sViewsWithIds.put(ViewIds.btn_plan, 20);
    sViewsWithIds.put(ViewIds.ck_check_box, 21);
    sViewsWithIds.put(ViewIds.tv_agree, 22);
  }
  // views
  private final ConstraintLayout mboundView0;

  public InsuranceBinding(DataBindingComponent bindingComponent, View root) {
    // 23 is the slot count: the root at slot 0 plus the 22 id entries in slots 1 through 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private InsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match both its slot in sViewsWithIds and the parent constructor's parameter
    // order. For example, bindings[5] is back_arrow, cast to ImageView and passed first. A
    // mismatch throws ClassCastException or wires the wrong view. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (android.widget.CheckBox) bindings[21]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[16]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root has no id entry, so it is held from slot 0, and its tag is cleared once mapping is
    // done.
    this.mboundView0.setTag(null);

    // Records this binding on the root so it can be looked up again from that view, then schedules
    // the first pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with 0x1.
   */
  private long mDirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    // Nothing is observed, so no field change ever marks this binding dirty.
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
    // No variable ids are accepted, so every call returns false.
    return false;
  }
}

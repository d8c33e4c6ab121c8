/*
 * Binds the lab price row layout to LabPriceItemBinding. Fifteen views found by id and the root
 * ConstraintLayout in slot 0 fill a 16-slot array, and the private constructor hands the fifteen
 * views to the base in its parameter order. Nothing is observed and no variables are bound, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class LabsConductingTestItemBinding extends LabPriceItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0, and
   * hasPendingBindings is true while it is nonzero.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers follow the layout's view order, not the base's parameter order. The private
    // constructor has to map between the two.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.lab_icon, 1);
    sViewsWithIds.put(ViewIds.textLabName, 2);
    sViewsWithIds.put(ViewIds.layout_price, 3);
    sViewsWithIds.put(ViewIds.layout_best_price, 4);
    sViewsWithIds.put(ViewIds.ll_best_price, 5);
    sViewsWithIds.put(ViewIds.textBestPrice, 6);
    sViewsWithIds.put(ViewIds.textPrice, 7);
    sViewsWithIds.put(ViewIds.tv_mrp_offer, 8);
    sViewsWithIds.put(ViewIds.textMRP, 9);
    sViewsWithIds.put(ViewIds.txtMRPValue, 10);
    sViewsWithIds.put(ViewIds.textOfferPercent, 11);
    sViewsWithIds.put(ViewIds.layout_mrp, 12);
    sViewsWithIds.put(ViewIds.txt_mrp_only_value, 13);
    sViewsWithIds.put(ViewIds.tv_report_availability_info, 14);
    sViewsWithIds.put(ViewIds.divider, 15);
  }

  public LabsConductingTestItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root in slot 0 plus the ids mapped to slots 1 to 15.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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

  private LabsConductingTestItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The base wants views in field order, so slots are passed out of sequence. divider comes
    // first from slot 15 and labIcon from slot 1. textMrp takes slot 9 (textMRP) and txtMrpValue
    // takes slot 10 (txtMRPValue). An off-by-one here would put a price into the wrong text view
    // without any cast failure.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
        , (com.obretia.netmeds.base.font.LatoTextView) bindings[13]
        );
    // Slot 0 is the root ConstraintLayout. It is kept privately because the base has no field for
    // it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}

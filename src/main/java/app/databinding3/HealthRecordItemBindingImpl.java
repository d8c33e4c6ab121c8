/*
 * Binds one health-record row: a LinearLayout root with a patient image, name and relationship
 * texts, a details image and a divider. The constructor fills a six-slot array from the view tree
 * and passes slots 1 to 5 to the superclass in the superclass's own order. No variables or
 * observable fields are bound, so executeBindings only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class HealthRecordItemBindingImpl extends AdapterHealthRecordsRowItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow the order the ids are listed here; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.img_hr_patient, 1);
    sViewsWithIds.put(ViewIds.tv_hr_patient_name, 2);
    sViewsWithIds.put(ViewIds.tv_hr_patient_relationship, 3);
    sViewsWithIds.put(ViewIds.img_hr_view_details, 4);
    sViewsWithIds.put(ViewIds.view_divider, 5);
  }

  // views
  private final LinearLayout mboundView0;

  // long field to indicate which bindings are dirty
  private long mDirtyFlags = -1L;

  public HealthRecordItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HealthRecordItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order is the superclass's: the details image from slot 4 comes second, ahead of
    // the texts from slots 2 and 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (LatoTextView) bindings[2]
        , (LatoTextView) bindings[3]
        , (View) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

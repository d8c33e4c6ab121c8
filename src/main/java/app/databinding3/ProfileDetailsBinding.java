/*
 * Binds a form under a constraint-layout root. It holds a toolbar, a progress bar, the
 * search_api_error_view and search_network_error_view views, name, gender, age, mail and mobile
 * inputs with their text-input layouts, an OTP view, the tv_verify_email and tv_email_verified
 * text views and a save button. mapBindings fills 24 slots, and the private constructor reorders
 * them into the superclass's parameter list and clears the tag of the inherited formContainer. As
 * with the other bindings, invalidateAll flags one rebind and executeBindings only clears it,
 * because setVariable and onFieldChange accept nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caldebex.netmeds.kViews.CustomOtpView;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class ProfileDetailsBinding extends OtpFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;

  public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // There are 24 slots: the root at 0 plus the 23 ids in sViewsWithIds, numbered 1 to 23.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass. For example, actv_gender from slot 12 is first, barrier2 (22)
    // and btn_save_changes (23) come next, and the root from slot 0 is twelfth. Adding a view to
    // the layout needs both a new slot id below and a matching cast at the right position in this
    // list.
    super(bindingComponent, root, 0, (AppCompatAutoCompleteTextView) bindings[12], (Barrier) bindings[22], (Button) bindings[23], (CustomOtpView) bindings[19], (CardView) bindings[5], (LatoEditText) bindings[14], (LatoEditText) bindings[7], (LatoEditText) bindings[9], (LatoEditText) bindings[16], (LatoEditText) bindings[21], (Guideline) bindings[10], (ConstraintLayout) bindings[0], (ProgressBar) bindings[4], (View) bindings[1], (View) bindings[2], (TextInputLayout) bindings[13], (TextInputLayout) bindings[6], (TextInputLayout) bindings[11], (TextInputLayout) bindings[8], (TextInputLayout) bindings[15], (TextInputLayout) bindings[20], (Toolbar) bindings[3], (LatoTextView) bindings[18], (LatoTextView) bindings[17]);
    // Every bit is set here until invalidateAll replaces the value with 1.
    this.mDirtyFlags = -1L;
    this.formContainer.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sIncludes = null;
    // Each number is an index into the array mapBindings creates, so every number must stay below
    // the 24 passed there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.search_api_error_view, 1);
    sViewsWithIds.put(ViewIds.search_network_error_view, 2);
    sViewsWithIds.put(ViewIds.tool_bar, 3);
    sViewsWithIds.put(ViewIds.progress_bar, 4);
    sViewsWithIds.put(ViewIds.cv_profile_details, 5);
    sViewsWithIds.put(ViewIds.til_first_name, 6);
    sViewsWithIds.put(ViewIds.et_first_name, 7);
    sViewsWithIds.put(ViewIds.til_last_name, 8);
    sViewsWithIds.put(ViewIds.et_last_name, 9);
    sViewsWithIds.put(ViewIds.gl, 10);
    sViewsWithIds.put(ViewIds.til_gender, 11);
    sViewsWithIds.put(ViewIds.actv_gender, 12);
    sViewsWithIds.put(ViewIds.til_age, 13);
    sViewsWithIds.put(ViewIds.et_age, 14);
    sViewsWithIds.put(ViewIds.til_mail_id, 15);
    sViewsWithIds.put(ViewIds.et_mail_id, 16);
    sViewsWithIds.put(ViewIds.tv_verify_email, 17);
    sViewsWithIds.put(ViewIds.tv_email_verified, 18);
    sViewsWithIds.put(ViewIds.cov_email_otp, 19);
    sViewsWithIds.put(ViewIds.til_mobile_no, 20);
    sViewsWithIds.put(ViewIds.et_mobile_no, 21);
    sViewsWithIds.put(ViewIds.barrier2, 22);
    sViewsWithIds.put(ViewIds.btn_save_changes, 23);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}

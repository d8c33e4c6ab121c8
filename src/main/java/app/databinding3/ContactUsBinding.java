/*
 * Binds the contact form layout by locating its views only, with no variables or observed fields.
 * The public constructor maps the root's views into an array by index and passes them, cast, to
 * FormBinding. The constructor then calls invalidateAll(), which sets the dirty flag and requests
 * a rebind, and executeBindings() only clears that flag so hasPendingBindings() turns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class ContactUsBinding extends FormBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array from mapBindings(); slot 0 is the root, so these
   * entries fill slots 1 to 13.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(ViewIds.search_api_error_view, 1);
    viewsWithIds.put(ViewIds.search_network_error_view, 2);
    viewsWithIds.put(ViewIds.tool_bar, 3);
    viewsWithIds.put(ViewIds.progress_bar, 4);
    viewsWithIds.put(ViewIds.cv_parent, 5);
    viewsWithIds.put(ViewIds.tv_how_would_you_contact_title, 6);
    viewsWithIds.put(ViewIds.rg_contact_modes, 7);
    viewsWithIds.put(ViewIds.rb_email, 8);
    viewsWithIds.put(ViewIds.email_text, 9);
    viewsWithIds.put(ViewIds.tv_state_ur_msg_title, 10);
    viewsWithIds.put(ViewIds.et_message, 11);
    viewsWithIds.put(ViewIds.ctv_email_copy, 12);
    viewsWithIds.put(ViewIds.btn_submit, 13);
  }

  /**
   * All bits are set until the constructor's call to invalidateAll() sets 0x1; executeBindings() then clears it to 0.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout boundRoot;

  public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
    // The size 14 covers slot 0 for the root plus slots 1 to 13 above; a new id needs a larger
    // size and a slot of its own.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }

  private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] localObjects) {
    // Each cast index must match the slot given to that id above, and the argument order must
    // match FormBinding's constructor; passing 0 as the field count is why onFieldChange() never
    // has work to do.
    super(bindingComponent, root, 0
        , (Button) localObjects[13],(CheckBox) localObjects[12],(CardView) localObjects[5],(LatoTextView) localObjects[9],(LatoEditText) localObjects[11],(ProgressBar) localObjects[4],(RadioButton) localObjects[8],(LinearLayout) localObjects[7],(View) localObjects[1],(View) localObjects[2],(Toolbar) localObjects[3],(LatoTextView) localObjects[6],(LatoTextView) localObjects[10] );

    this.boundRoot = (ConstraintLayout) localObjects[0];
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
      // There is nothing to apply, so clearing the flags is the whole binding pass.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so any variable set through this method is reported as not
    // handled.
    return false;
  }
}

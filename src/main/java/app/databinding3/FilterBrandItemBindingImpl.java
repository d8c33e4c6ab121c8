/*
 * Binding for a layout whose root holds an image and a text view, with no variables and no
 * observed fields. mapBindings fills three slots: the root in slot 0 and the two id'd views in
 * slots 1 and 2. The superclass constructor then receives them as typed views. The dirty flag only
 * records whether a bind is still due, and executeBindings just clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class FilterBrandItemBindingImpl extends ConstraintTextBinding {

  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewsWithIds;

  /**
   * All bits are set at first, so hasPendingBindings reports true before the first bind has run.
   */
  private long dirtyFlags = -1L;

  static  {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.image, 1);
    viewsWithIds.put(ViewIds.text_view, 2);
  }

  public FilterBrandItemBindingImpl(DataBindingComponent bindingComponent,View root) {
    // Three slots: 0 is the root, 1 is the image and 2 is the text view, matching the values put
    // into viewsWithIds.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,includes,viewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks a bind as pending; requestRebind then schedules executeBindings,
      // which sets it back to 0.
      dirtyFlags=1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    // With a local field count of 0, no observable is registered, so there is never a change to
    // handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags=0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  private FilterBrandItemBindingImpl(DataBindingComponent bindingComponent,View r,Object[] objects) {
    super(bindingComponent,r,0,(ConstraintLayout)objects[0],(ImageView)objects[1],(LatoTextView)objects[2]);
    // Clears the root's tag before setRootTag ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(r);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; returning false tells the caller the variable does not belong to
    // this layout.
    return false;
  }
}

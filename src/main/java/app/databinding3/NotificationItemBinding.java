/*
 * Binds a linear-layout root holding the tv_notification_title, tv_notification_message and
 * tv_notification_date text views, the arrow and clock_img images and a divider. Unlike bindings
 * that keep their root in a private field, this one hands slot 0 to the superclass and clears a
 * tag through the inherited contentLayout. Construction ends in invalidateAll, and executeBindings
 * clears the single dirty bit because the layout has no variables.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;

public class NotificationItemBinding extends AdapterNotificationListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;

  public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order. The arrow in slot 2 is passed first, the root from
    // slot 0 second, and the title from slot 1 last.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[4], (View) bindings[6], (LatoTextView) bindings[5], (LatoTextView) bindings[3], (LatoTextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.contentLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_notification_title, 1);
    sViewsWithIds.put(ViewIds.arrow, 2);
    sViewsWithIds.put(ViewIds.tv_notification_message, 3);
    sViewsWithIds.put(ViewIds.clock_img, 4);
    sViewsWithIds.put(ViewIds.tv_notification_date, 5);
    sViewsWithIds.put(ViewIds.divider, 6);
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
    // No fields are observed, so no field change ever triggers a rebind.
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

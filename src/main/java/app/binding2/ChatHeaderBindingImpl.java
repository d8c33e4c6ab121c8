/*
 * Builds a chat-header binding by locating six views of the inflated layout with mapBindings and
 * handing five of them to the base class; the root LinearLayout is kept privately. No variables or
 * observable fields are bound, so executeBindings only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obretia.netmeds.base.font.LatoTextView;

public class ChatHeaderBindingImpl extends ChatHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Slot numbers here must match the casts in the private constructor, for example
      // text_header_title goes to slot 2 and becomes titleText.
      sViewsWithIds.put(app.consult.R.id.img_chat, 1);
      sViewsWithIds.put(app.consult.R.id.text_header_title, 2);
      sViewsWithIds.put(app.consult.R.id.text_header_sub_title, 3);
      sViewsWithIds.put(app.consult.R.id.text_header_description, 4);
      sViewsWithIds.put(app.consult.R.id.horizontal_divider, 5);
  }

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundLayout;

  public ChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ImageView) bindings[1]
        , (LatoTextView) bindings[4]
        , (LatoTextView) bindings[3]
        , (LatoTextView) bindings[2]
        );
    this.mboundLayout = (LinearLayout) bindings[0];
    this.mboundLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit exists since nothing is bound; hasPendingBindings stays true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because the layout declares no variables.
    return false;
  }
}

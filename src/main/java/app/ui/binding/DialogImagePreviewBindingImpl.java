/*
 * Binds the image preview dialog layout and routes taps on its close button to the current
 * presenter. The constructor maps three slots, creates one click callback with id 1 and calls
 * invalidateAll. The first executeBindings then attaches that callback to the close button.
 * setPresenter, called directly or through setVariable, only stores the presenter and sets dirty
 * bit 1, because onClick reads the field when tapped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.BindingBR;
import app.resources2.ViewIds;
import app.ui.textwatch.ClickCallback;
import app.viewmodel3.ImagePreviewViewModel;

import com.obretia.netmeds.base.utils.ZoomImageView;

public class DialogImagePreviewBindingImpl extends DialogImagePreviewBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the zoomable image is found by id here; slot 1, the close button, is not in this table
    // and is filled by mapBindings from its tag, which the constructor later clears.
    sViewsWithIds.put(ViewIds.preview_image, 2);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // OnClickListener Callbacks
  @Nullable
  private final View.OnClickListener closeCallback;
  private long mDirtyFlags = -1L;

  public DialogImagePreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 means the click listener must be attached. Assigning rather than OR-ing also drops a
      // pending presenter bit, which executeBindings does not read.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPresenter(@Nullable ImagePreviewViewModel Presenter) {
    this.presenter = Presenter;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BindingBR.presenter);
    super.requestRebind();
  }

  @Override
  public final void onClick(int callbackId, android.view.View callbackArg) {
    // Copies the field once so the null check and the call see the same object; with no presenter
    // the tap does nothing, and the callback id is not consulted.
    app.viewmodel3.ImagePreviewViewModel presenter = this.presenter;
    if (presenter != null) {
      presenter.closeImagePreview();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: setPresenter right after construction leaves flags at 3. Since 3 & 2 is nonzero,
    // the listener is attached once, while later presenter changes (flags 1) skip this step.
    if ((dirtyFlags & 0x2L) != 0) {
      closeButton.setOnClickListener(closeCallback);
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

  private DialogImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ZoomImageView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    // listeners
    closeCallback = new app.ui.textwatch.ClickCallback(this, 1);
    // Runs after closeCallback is assigned, so the scheduled first pass attaches a non-null
    // listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingBR.presenter == variableId) {
      // A value of another type throws ClassCastException here.
      setPresenter((ImagePreviewViewModel) variable);
      return true;
    }
    return false;
  }
}

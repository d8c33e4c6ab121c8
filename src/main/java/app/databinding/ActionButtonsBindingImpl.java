/*
 * Binds a CancelExitViewModel to the action-buttons layout. Its header and description texts go
 * into the two text views, and clicks on the icon and on both buttons are routed back to the
 * model. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only what they
 * cover. Each of the three click listeners is a ClickHandler built with a fixed number, and
 * onClick switches on that number to pick the model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reschedule.CancelExitViewModel;
import app.subscription.repository.BR;
import app.widget.ClickHandler;

import com.obretia.netmeds.base.font.LatoTextView;

public class ActionButtonsBindingImpl extends ActionButtonsBinding implements ClickHandler.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // OnClickListener
  private final View.OnClickListener clickCallback3;

  private final View.OnClickListener clickCallback1;

  private final View.OnClickListener clickCallback2;

  public ActionButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array. Slot 0 is the root LinearLayout and slots 1 to 5 are the
    // bound children, which the next constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (Button) bindings[5],
        (LatoTextView) bindings[2], (LatoTextView) bindings[3]);
    this.primaryButton.setTag(null);
    this.iconImage.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback3 = new ClickHandler(this, 3);
    // The number given to each ClickHandler is the case onClick switches on. executeBindings
    // attaches 1 to the icon, 2 to the primary button and 3 to the secondary button.
    clickCallback1 = new ClickHandler(this, 1);
    clickCallback2 = new ClickHandler(this, 2);
    // Sets flag 1 so that the first pass attaches the listeners and fills both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns the value rather than ORing it, so a pending 0x1 bit is dropped. The texts
      // still refresh, because 0x2 also falls inside the 0x3 mask.
      mDirtyFlags = 0x2L;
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
  public void setViewModel(@Nullable CancelExitViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Sets only flag 0. The next pass refreshes the texts but does not reattach listeners, since
      // the callbacks read this.viewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock. A setViewModel call during this pass
    // therefore sets a fresh bit and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHeaderText = null;
    java.lang.String viewModelDescriptionText = null;
    app.reschedule.CancelExitViewModel viewModel = this.viewModel;

    // After setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the texts are read. After
    // invalidateAll they are 0x2, which passes both this test and the listener test.
    if ((dirtyFlags & 0x3L) != 0) {



      // With no model, both strings stay null and null is passed to the text views.
      if (viewModel != null) {
        // read viewModel.headerText
        viewModelHeaderText = viewModel.getHeaderText();
        // read viewModel.descriptionText
        viewModelDescriptionText = viewModel.getDescriptionText();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.primaryButton.setOnClickListener(clickCallback2);
      this.iconImage.setOnClickListener(clickCallback1);
      this.secondaryButton.setOnClickListener(clickCallback3);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelHeaderText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDescriptionText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int _internalCallbackId, android.view.View callbackArg) {
    // Each case reads this.viewModel when the click happens and does nothing if it is null. Id 3
    // calls notifyConfirmed, 1 calls onDismissClicked and 2 calls notifyDismissed.
    switch(_internalCallbackId) {
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.reschedule.CancelExitViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.notifyConfirmed();
        }
        break;
      }
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.reschedule.CancelExitViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onDismissClicked();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.reschedule.CancelExitViewModel viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.notifyDismissed();
        }
        break;
      }
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel id is handled, and the cast throws ClassCastException for a value of
    // another type. Any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CancelExitViewModel) variable);
      return true;
    }
    return false;
  }
}

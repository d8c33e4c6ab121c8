/*
 * Binds a FailedPaymentViewModel to a failure summary inside a coordinator layout. Three text
 * views show the formatted amount, the failure message and the failed-transaction text, and three
 * clickable views call onHomeRequested, changeToCod and retryPayment. setViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings copies and clears those bits
 * under the lock, rereads the texts when either bit is set, and attaches click listeners only on a
 * full rebind. Clicks go through onClick, which looks up the current model at the moment of the
 * click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ordersuccess.FailedPaymentViewModel;
import app.payment2.BR;
import app.payment2.Ids;

import com.obretia.netmeds.base.font.LatoTextView;

import app.callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderSummaryBinding extends CoordinatorInfoBinding implements ClickHandler.ClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // payYourOrder is found by id and placed in slot 7, and slots 0 to 6 hold the other views,
    // whose tags the constructor clears.
    sViewsWithIds.put(Ids.payYourOrder, 7);
  }

  // views
  private final LinearLayout mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback21;
  private final android.view.View.OnClickListener mCallback22;

  // bit 0: viewModel changed, bit 1: rebind everything
  private long mDirtyFlags = -1L;

  public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots are requested, covering indices 0 to 7 read by the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[2]
    );
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.primaryButton.setTag(null);
    this.footerView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback23 = new ClickHandler(this, 3);
    mCallback21 = new ClickHandler(this, 1);
    mCallback22 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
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
    return false;
  }

  @Override
  public void setViewModel(FailedPaymentViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Only bit 0 is added, so the next executeBindings refreshes the texts but does not reattach
      // the click listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Id 1 belongs to the listener set on mboundView1, id 2 to primaryButton, and id 3 to
    // footerView. Each case reads viewModel at click time rather than at bind time, so a click
    // before setViewModel, or after the model is set to null, does nothing. Any other id matches
    // no case and is ignored.
    switch (sourceId) {
      case 1: {
        // viewModel
        FailedPaymentViewModel ViewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        ViewModelJavaLangObjectNull = (ViewModel != (null));
        if (ViewModelJavaLangObjectNull) {
          ViewModel.onHomeRequested();
        }
        break;
      }
      case 2: {
        // viewModel
        FailedPaymentViewModel ViewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        ViewModelJavaLangObjectNull = (ViewModel != (null));
        if (ViewModelJavaLangObjectNull) {
          ViewModel.changeToCod();
        }
        break;
      }
      case 3: {
        // viewModel
        FailedPaymentViewModel ViewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        ViewModelJavaLangObjectNull = (ViewModel != (null));
        if (ViewModelJavaLangObjectNull) {
          ViewModel.retryPayment();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    FailedPaymentViewModel ViewModel = this.viewModel;
    java.lang.String ViewModelGetFailureMessageString = null;
    java.lang.String ViewModelGetTransactionFailedTextString = null;
    java.lang.String ViewModelGetFormattedAmountString = null;

    boolean dirtyFlagsViewModelJavaLangObjectNull = false;

    // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the texts are reread. With a
    // null model the three strings stay null and are passed on as null, which blanks the text
    // views.
    long dirtyFlagsAndL = dirtyFlags & 0x3L;
    if (dirtyFlagsAndL != 0) {


      dirtyFlagsViewModelJavaLangObjectNull = (ViewModel != (null));
      if (dirtyFlagsViewModelJavaLangObjectNull) {



        ViewModelGetFailureMessageString = ViewModel.getFailureMessage();
        ViewModelGetTransactionFailedTextString = ViewModel.getTransactionFailedText();
        ViewModelGetFormattedAmountString = ViewModel.getFormattedAmount();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, ViewModelGetFormattedAmountString);
      TextViewBindingAdapter.setText(this.messageView, ViewModelGetFailureMessageString);
      TextViewBindingAdapter.setText(this.labelView, ViewModelGetTransactionFailedTextString);
    }
    // Bit 1 comes from invalidateAll, so the listeners are wired on a full rebind. A setViewModel
    // alone gives flags 1, and 1 & 2 = 0 skips this block. That is harmless, because the listeners
    // hold no model and onClick fetches it on each click.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback21);
      this.primaryButton.setOnClickListener(mCallback22);
      this.footerView.setOnClickListener(mCallback23);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel is handled. A value of the wrong type makes the cast throw, and false
    // reports that the variable is not part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((FailedPaymentViewModel) variable);
      return true;
    }
    return false;
  }
}

/*
 * Binds a JpgStatusViewModel to a payment-failure screen. Three text views show the formatted
 * amount, the failure reason and the failure message, an image calls notifyBack and a text view
 * calls retryPayment. setViewModel and invalidateAll set dirty bits, and executeBindings consumes
 * them under the lock, refreshing the texts on either bit and the click listeners only on a full
 * rebind. Clicks are routed through onClick, which reads the model at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ordersuccess.JpgStatusViewModel;
import app.payment2.BR;
import app.payment2.Ids;

import com.obretia.netmeds.base.font.LatoTextView;

import app.callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentFailureBinding extends AbstractPaymentFailureBinding implements ClickHandler.ClickListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Two views are reached only by id: img_payment_failure lands in slot 6 and is passed on as
   * closeImage, and payYourOrder lands in slot 7 and is passed on as summaryText. Neither is bound
   * below, so the constructor leaves their tags alone.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(Ids.img_payment_failure, 6);
    sViewsWithIds.put(Ids.payYourOrder, 7);
  }

  // views
  private final ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback16;
  private final android.view.View.OnClickListener mCallback17;

  // bit 0: viewModel changed, bit 1: rebind everything
  private long mDirtyFlags = -1L;

  public PaymentFailureBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PaymentFailureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor: titleText from slot 4, detailText from 3,
    // iconImage from 1, closeImage from 6, summaryText from 7, actionText from 5 and footerText
    // from 2. Slot 0, the root ConstraintLayout, is kept locally.
    super(bindingComponent, root, 0
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[5]
            , (LatoTextView) bindings[2]
    );
    // Tags are cleared only on the six views this class binds, which are slots 0 to 5.
    this.titleText.setTag(null);
    this.detailText.setTag(null);
    this.iconImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new ClickHandler(this, 1);
    mCallback17 = new ClickHandler(this, 2);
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
  public void setViewModel(JpgStatusViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Adds bit 0 only, so the next rebind refreshes the texts and leaves the listeners as they
      // are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Case 1 calls notifyBack and case 2 calls retryPayment on whichever model is current at click
    // time. A null model makes the click do nothing, and any other id is ignored.
    switch (sourceId) {
      case 1: {
        // viewModel
        JpgStatusViewModel ViewModel = this.viewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        ViewModelJavaLangObjectNull = (ViewModel != (null));
        if (ViewModelJavaLangObjectNull) {
          ViewModel.notifyBack();
        }
        break;
      }
      case 2: {
        // viewModel
        JpgStatusViewModel ViewModel = this.viewModel;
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
    JpgStatusViewModel ViewModel = this.viewModel;
    java.lang.String ViewModelGetFailureReasonString = null;
    java.lang.String ViewModelGetFailureMessageString = null;
    java.lang.String ViewModelGetFormattedAmountString = null;

    boolean dirtyFlagsViewModelJavaLangObjectNull = false;

    // Example: right after construction the flags are 2, and 2 & 3 = 2, so the texts are read. If
    // no model is set yet, the strings remain null and all three text views are set to null.
    long dirtyFlagsAndL = dirtyFlags & 0x3L;
    if (dirtyFlagsAndL != 0) {


      dirtyFlagsViewModelJavaLangObjectNull = (ViewModel != (null));
      if (dirtyFlagsViewModelJavaLangObjectNull) {



        ViewModelGetFailureReasonString = ViewModel.getFailureReason();
        ViewModelGetFailureMessageString = ViewModel.getFailureMessage();
        ViewModelGetFormattedAmountString = ViewModel.getFormattedAmount();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, ViewModelGetFormattedAmountString);
      TextViewBindingAdapter.setText(this.detailText, ViewModelGetFailureReasonString);
      TextViewBindingAdapter.setText(this.footerText, ViewModelGetFailureMessageString);
    }
    // Runs when invalidateAll has set bit 1. Flags of 1 from setViewModel give 1 & 2 = 0 and skip
    // this block, which is fine because the listeners do not capture the model.
    if ((dirtyFlags & 0x2L) != 0) {
      this.iconImage.setOnClickListener(mCallback16);
      this.actionText.setOnClickListener(mCallback17);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel is handled, and a value of the wrong type makes the cast throw.
    if (BR.viewModel == variableId) {
      setViewModel((JpgStatusViewModel) variable);
      return true;
    }
    return false;
  }
}

/*
 * Renders a consultation status card from a ConsultStatusViewModel. setViewModel marks the model
 * dirty, and executeBindings reads six booleans and four strings from it. Each boolean becomes
 * VISIBLE or GONE for one view, and the strings go into the header, sub-message, short-message and
 * button texts. Three click callbacks are attached on a full rebind and all lead into onItemClick,
 * which picks the model action by callback position. Every view is located by tag, so the mapped
 * array has nine slots with the root at slot 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.PositionClickListener;
import app.consult.BR;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.utils.ScalableImageView;

import consultation.vm.ConsultStatusViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageItemBindingImpl extends ImageItemBinding implements PositionClickListener.OnPositionClick {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; all nine slots come from layout tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  private final LinearLayout mboundLayout;

  /**
   * These private views have no public field on the base class; executeBindings and the click
   * setup reach them only through these references.
   */
  private final LinearLayout monlineBadgeLayout;

  private final LatoTextView mshortMessageView;

  private final LatoTextView msubMessageView;

  private final LatoTextView mconsultOnlineButton;

  private final LatoTextView mheaderView;

  private final CardView mprimaryActionCard;

  private final LatoTextView mprimaryButton;

  /**
   * Callbacks 1, 2 and 3 go on the image, the primary action card and the consult-online button,
   * in that order.
   */
  private final View.OnClickListener mCallback1;

  private final View.OnClickListener mCallback2;

  private final View.OnClickListener mCallback3;

  public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: root at 0 and image at 1, then header, sub-message, short-message, card, button
    // text, badge layout and consult-online button at 2 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScalableImageView) bindings[1]
        );
    // The tags that mapBindings used to find each view are cleared, so the views carry no binding
    // tag afterwards.
    this.imageView.setTag(null);
    this.mboundLayout = (LinearLayout) bindings[0];
    this.mboundLayout.setTag(null);
    this.mheaderView = (LatoTextView) bindings[2];
    this.mheaderView.setTag(null);
    this.msubMessageView = (LatoTextView) bindings[3];
    this.msubMessageView.setTag(null);
    this.mshortMessageView = (LatoTextView) bindings[4];
    this.mshortMessageView.setTag(null);
    this.mprimaryActionCard = (CardView) bindings[5];
    this.mprimaryActionCard.setTag(null);
    this.mprimaryButton = (LatoTextView) bindings[6];
    this.mprimaryButton.setTag(null);
    this.monlineBadgeLayout = (LinearLayout) bindings[7];
    this.monlineBadgeLayout.setTag(null);
    this.mconsultOnlineButton = (LatoTextView) bindings[8];
    this.mconsultOnlineButton.setTag(null);
    setRootTag(root);
    // Each position number is handed back to onItemClick as sourcePosition, which is how one
    // listener method serves three views.
    mCallback1 = new PositionClickListener(this, 1);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback3 = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind, which also attaches the click listeners; 0x1 alone refreshes
        // data only.
        mDirtyFlags = 0x2L;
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
  public void setViewModel(ConsultStatusViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // OR keeps any pending 0x2 from invalidateAll, so the first binding after construction
        // still sets listeners.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the viewModel variable changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int sourcePosition, View callbackView) {
    // Position 1 (image) calls onCloseClicked, 2 (primary card) onPrimaryAction and 3
    // (consult-online button) openHome; any other value does nothing.
    int positionListener = sourcePosition;
    if (positionListener == 1) {
      // The model is read into a local, so a setViewModel call cannot swap it between the null
      // check and the call.
      ConsultStatusViewModel vm = mViewModel;
      // vm!=null
      if (vm!=null) {
        vm.onCloseClicked();
      }
    } else if (positionListener == 2) {
      ConsultStatusViewModel vm = mViewModel;
      // vm!=null
      if (vm!=null) {
        vm.onPrimaryAction();
      }
    } else if (positionListener == 3) {
      ConsultStatusViewModel vm = mViewModel;
      // vm!=null
      if (vm!=null) {
        vm.openHome();
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs while views are updated sets bits
    // for a new pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetSubMessage = null;
    // Visibility defaults are VISIBLE, but whenever a data bit is set they are overwritten, so a
    // null model hides all six views.
    int viewModelIsStatusPending1024VISIBLEGONE = View.VISIBLE;
    boolean viewModelIsStatusRetryable = false;
    java.lang.String viewModelGetHeaderMessage = null;
    int viewModelIsStatusActionable256VISIBLEGONE = View.VISIBLE;
    java.lang.String viewModelGetPrimaryButtonText = null;
    int viewModelIsStatusRetryable32VISIBLEGONE = View.VISIBLE;
    boolean viewModelShowsOnlineBadge = false;
    int viewModelShowsConsultOnlineButton128VISIBLEGONE = View.VISIBLE;
    boolean viewModelIsStatusActionable = false;
    java.lang.String viewModelGetShortMessage = null;
    int viewModelShowsOnlineBadge8192VISIBLEGONE = View.VISIBLE;
    boolean viewModelShowsConsultOnlineButton = false;
    ConsultStatusViewModel viewModel = mViewModel;
    boolean viewModelShowsOnlineHeader = false;
    int viewModelShowsOnlineHeader8VISIBLEGONE = View.VISIBLE;
    boolean viewModelIsStatusPending = false;

    // Flag 0x1: view model changed; flag 0x2: full rebind including click listeners.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model these reads are skipped, leaving the booleans false and the strings
        // null, which clears the texts and yields GONE below.
        if (viewModel != null) {
          // read viewModel.isStatusActionable()
          viewModelIsStatusActionable = viewModel.isStatusActionable();
          // read viewModel.getSubMessage()
          viewModelGetSubMessage = viewModel.getSubMessage();
          // read viewModel.isStatusPending()
          viewModelIsStatusPending = viewModel.isStatusPending();
          // read viewModel.showsOnlineBadge()
          viewModelShowsOnlineBadge = viewModel.showsOnlineBadge();
          // read viewModel.getShortMessage()
          viewModelGetShortMessage = viewModel.getShortMessage();
          // read viewModel.isStatusRetryable()
          viewModelIsStatusRetryable = viewModel.isStatusRetryable();
          // read viewModel.getHeaderMessage()
          viewModelGetHeaderMessage = viewModel.getHeaderMessage();
          // read viewModel.showsConsultOnlineButton()
          viewModelShowsConsultOnlineButton = viewModel.showsConsultOnlineButton();
          // read viewModel.getPrimaryButtonText()
          viewModelGetPrimaryButtonText = viewModel.getPrimaryButtonText();
          // read viewModel.showsOnlineHeader()
          viewModelShowsOnlineHeader = viewModel.showsOnlineHeader();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsStatusActionable) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsStatusPending) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelShowsOnlineBadge) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelShowsConsultOnlineButton) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelShowsOnlineHeader) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsStatusRetryable) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
        // read viewModel.isStatusActionable() ? View.VISIBLE : View.GONE
        viewModelIsStatusActionable256VISIBLEGONE = ((viewModelIsStatusActionable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isStatusPending() ? View.VISIBLE : View.GONE
        viewModelIsStatusPending1024VISIBLEGONE = ((viewModelIsStatusPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.showsOnlineBadge() ? View.VISIBLE : View.GONE
        viewModelShowsOnlineBadge8192VISIBLEGONE = ((viewModelShowsOnlineBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.showsConsultOnlineButton() ? View.VISIBLE : View.GONE
        viewModelShowsConsultOnlineButton128VISIBLEGONE = ((viewModelShowsConsultOnlineButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.showsOnlineHeader() ? View.VISIBLE : View.GONE
        viewModelShowsOnlineHeader8VISIBLEGONE = ((viewModelShowsOnlineHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isStatusRetryable() ? View.VISIBLE : View.GONE
        viewModelIsStatusRetryable32VISIBLEGONE = ((viewModelIsStatusRetryable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Listeners are set only on a full rebind (0x2), so later model changes reuse them; the
    // callbacks read mViewModel at click time anyway.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageView.setOnClickListener(mCallback1);
      this.mprimaryActionCard.setOnClickListener(mCallback2);
      this.mconsultOnlineButton.setOnClickListener(mCallback3);
    }
    // Each view's visibility follows one boolean: for example, a model with isStatusPending true
    // and isStatusRetryable false shows the header and hides the sub-message, whatever their
    // strings hold.
    if ((dirtyFlags & 0x3L) != 0) {
      // The image shows or hides with showsConsultOnlineButton.
      this.imageView.setVisibility(viewModelShowsConsultOnlineButton128VISIBLEGONE);
      this.mheaderView.setVisibility(viewModelIsStatusPending1024VISIBLEGONE);
      TextViewBindingAdapter.setText(this.mheaderView, viewModelGetHeaderMessage);
      this.msubMessageView.setVisibility(viewModelIsStatusRetryable32VISIBLEGONE);
      TextViewBindingAdapter.setText(this.msubMessageView, viewModelGetSubMessage);
      // The short-message view shows or hides with showsOnlineHeader.
      this.mshortMessageView.setVisibility(viewModelShowsOnlineHeader8VISIBLEGONE);
      TextViewBindingAdapter.setText(this.mshortMessageView, viewModelGetShortMessage);
      this.mprimaryActionCard.setVisibility(viewModelIsStatusActionable256VISIBLEGONE);
      // The button text gets no visibility call of its own.
      TextViewBindingAdapter.setText(this.mprimaryButton, viewModelGetPrimaryButtonText);
      this.monlineBadgeLayout.setVisibility(viewModelShowsOnlineBadge8192VISIBLEGONE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      // A value of another type throws ClassCastException here; null is accepted and clears the
      // bound data on the next pass.
      setViewModel((ConsultStatusViewModel) variable);
      return true;
    }
    return false;
  }
}

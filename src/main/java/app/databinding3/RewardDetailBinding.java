/*
 * Shows a reward's title, code, description, expiry and call-to-action button from a
 * RewardDetailsViewModel. bindState() stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll() sets 0x2 instead. executeBindings() takes and clears the flags under the
 * lock, reads each model value once, sets each text, turns each view GONE or VISIBLE, and on 0x2
 * attaches the click listener. A click reaches onItemClick(), which calls openCallToAction() on
 * the model if one is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.viewmodel.RewardDetailsViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public class RewardDetailBinding extends CheckoutSummaryBinding implements ItemClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only slots 7 to 15 come from view ids; the constructor also reads slots 0 to 6 from the same
   * array, with slot 0 cast to the CoordinatorLayout.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(ViewIds.app_bar, 7);
    viewsWithIds.put(ViewIds.toolbar, 8);
    viewsWithIds.put(ViewIds.reward_detail_scroll_view, 9);
    viewsWithIds.put(ViewIds.lyt_offer, 10);
    viewsWithIds.put(ViewIds.txt_code, 11);
    viewsWithIds.put(ViewIds.txt_offer_code_show, 12);
    viewsWithIds.put(ViewIds.horizontal_line, 13);
    viewsWithIds.put(ViewIds.card_view_reward_instruction, 14);
    viewsWithIds.put(ViewIds.lyt_reward_instruction, 15);
  }

  /**
   * 0x1 is set when the state changes and 0x2 by invalidateAll() for a full rebind. Bits 0x4 to 0x800 record
   * which side of each visibility condition executeBindings() took, so any new flag needs a bit above 0x800.
   */
  private long dirtyFlags = -1L;

  public RewardDetailBinding(DataBindingComponent bindingComponent, View root) {
    // The 16 slots span indices 0 to 15, the highest index the constructor below reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
  }

  private RewardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] localObjects) {
    super(bindingComponent, root, 0
        , (AppBarLayout) localObjects[7],(Button) localObjects[6],(CardView) localObjects[14],(View) localObjects[13],(ConstraintLayout) localObjects[10],(ConstraintLayout) localObjects[4],(CoordinatorLayout) localObjects[0],(LinearLayout) localObjects[15],(NestedScrollView) localObjects[9],(Toolbar) localObjects[8],(LatoTextView) localObjects[11],(LatoTextView) localObjects[1],(LatoTextView) localObjects[5],(LatoTextView) localObjects[12],(LatoTextView) localObjects[2],(LatoTextView) localObjects[3] );

    // Clears the tags of the root and of the six views that executeBindings() writes to, after
    // mapping has filled the array.
    this.actionButton.setTag(null);
    this.footerLayout.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
    this.noteText.setTag(null);

    this.setRootTag(root);
    // listeners
    clickCallback = new ItemClickListener(this, 1);
    // Runs last so the first pass finds the click callback already built; it sets 0x2, so that
    // pass attaches the listener even if bindState() is never called.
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
      // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes every
      // 0x3 check in executeBindings() and also attaches the click listener.
      this.dirtyFlags = 0x2L;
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
    // Nothing is observed, so a field change never asks for a rebind; changes in the model show up
    // only after bindState() or invalidateAll().
    return false;
  }

  /**
   *
   * @param state Variable
   */
  @Override
  public void bindState(RewardDetailsViewModel state) {
    this.state = state;
    synchronized (this) {
      // ORs into the flags so a 0x2 still waiting from invalidateAll() survives and the next pass
      // still attaches the listener.
      dirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding's properties, then asks for a rebind that runs
    // executeBindings().
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  // callback impls
  private final View.OnClickListener clickCallback ;


  @Override
  public final void onItemClick(int position, View view) {
    // localize variables for thread safety
    RewardDetailsViewModel state = this.state;
    boolean stateOpenCallToAction = false;

    if (state != null) {
      stateOpenCallToAction = true;
    }


    // With no model bound yet the click does nothing; position and view are never read.
    if (stateOpenCallToAction) {
      {
        state.openCallToAction();
      }
    }
  }
  /**
   * Executes binding method
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Local copy of all values.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear in one locked step: a bindState() or invalidateAll() that runs during
      // this pass sets fresh bits and schedules another pass rather than being lost.
      this.dirtyFlags = 0;
    }
    // RewardDetailsViewModel state
    RewardDetailsViewModel state = this.state;
    // int stateIsExpiryEmptyViewGONEViewVISIBLE
    int stateIsExpiryEmptyViewGONEViewVISIBLE = View.VISIBLE;
    // int stateIsDescriptionEmptyViewGONEViewVISIBLE
    int stateIsDescriptionEmptyViewGONEViewVISIBLE = View.VISIBLE;
    // int stateIsRewardTitleEmptyViewGONEViewVISIBLE
    int stateIsRewardTitleEmptyViewGONEViewVISIBLE = View.VISIBLE;
    // state.isExpiryEmpty()
    boolean stateIsExpiryEmpty = false;
    // java.lang.String stateDescription
    String stateDescription = null;
    // java.lang.String stateExpiryText
    String stateExpiryText = null;
    // boolean stateIsDescriptionEmpty
    boolean stateIsDescriptionEmpty = false;
    // boolean stateIsRewardTitleEmpty
    boolean stateIsRewardTitleEmpty = false;
    // state.hasCallToAction()
    boolean stateHasCallToAction = false;
    // int stateIsCodeEmptyViewGONEViewVISIBLE
    int stateIsCodeEmptyViewGONEViewVISIBLE = View.VISIBLE;
    // state.isCodeEmpty()
    boolean stateIsCodeEmpty = false;
    // int stateHasCallToActionViewGONEViewVISIBLE
    int stateHasCallToActionViewGONEViewVISIBLE = View.VISIBLE;
    // state.getCode()
    String stateCode1 = null;
    // state.getCallToActionText()
    String stateCallToActionText1 = null;
    // state.getRewardTitle()
    String stateRewardTitle1 = null;


    // Bit 0x1 or 0x2 sends the pass through here. With a null state every boolean stays false: the
    // four empty checks give VISIBLE, the call-to-action check gives GONE and every text is null,
    // so a missing model shows blank views with the button hidden.
    if ((dirtyFlags & 0x3L) != 0) {



        if (state != null) {
          // read state.isExpiryEmpty()
          stateIsExpiryEmpty = state.isExpiryEmpty();
          // read state.isDescriptionEmpty()
          stateIsDescriptionEmpty = state.isDescriptionEmpty();
          // read state.isRewardTitleEmpty()
          stateIsRewardTitleEmpty = state.isRewardTitleEmpty();
          // read state.description3
          stateDescription = state.getDescription3();
          // read state.expiryText
          stateExpiryText = state.getExpiryText();
          // read state.isCodeEmpty()
          stateIsCodeEmpty = state.isCodeEmpty();
          // read state.hasCallToAction()
          stateHasCallToAction = state.hasCallToAction();
          // read state.code2
          stateCode1 = state.getCode2();
          // read state.callToActionText2
          stateCallToActionText1 = state.getCallToActionText2();
          // read state.rewardTitle2
          stateRewardTitle1 = state.getRewardTitle2();
        }

      // Each check below repeats the outer test and records the branch taken as one of a pair of
      // bits: expiry 0x800 or 0x400, description 0x200 or 0x100, title 0x20 or 0x10, code 0x80 or
      // 0x40, call to action 0x8 or 0x4. They go into the local copy only, and the later checks
      // here test only 0x2 and 0x3.
      if((dirtyFlags & 0x3L) != 0) {
        if(stateIsExpiryEmpty) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(stateIsDescriptionEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(stateIsRewardTitleEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(stateIsCodeEmpty) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(stateHasCallToAction) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read Nullable(state).isExpiryEmpty()? GONE : VISIBLE
        stateIsExpiryEmptyViewGONEViewVISIBLE = ((stateIsExpiryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read Nullable(state).isDescriptionEmpty()? GONE : VISIBLE
        stateIsDescriptionEmptyViewGONEViewVISIBLE = ((stateIsDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read Nullable(state).isRewardTitleEmpty()? GONE : VISIBLE
        stateIsRewardTitleEmptyViewGONEViewVISIBLE = ((stateIsRewardTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read Nullable(state).isCodeEmpty()? GONE : VISIBLE
        stateIsCodeEmptyViewGONEViewVISIBLE = ((stateIsCodeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read Nullable(state).hasCallToAction()? VISIBLE : GONE
        stateHasCallToActionViewGONEViewVISIBLE = ((stateHasCallToAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }


    // Only a full rebind attaches the listener; bindState() alone leaves 0x2 clear and keeps
    // whatever listener is already set.
    if ((dirtyFlags & 0x2L) != 0) {

      this.actionButton.setOnClickListener(clickCallback);
    }


    if ((dirtyFlags & 0x3L) != 0) {

      // The button's text and visibility both come from the model, so hasCallToAction() returning
      // false hides it even when its text is present.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, stateCallToActionText1);
      this.actionButton.setVisibility(stateHasCallToActionViewGONEViewVISIBLE);
      // Hidden when isCodeEmpty() is true and shown otherwise; priceText receives the code text
      // but gets no visibility of its own.
      this.footerLayout.setVisibility(stateIsCodeEmptyViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stateRewardTitle1);
      this.subtitleText.setVisibility(stateIsRewardTitleEmptyViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stateCode1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, stateDescription);
      this.totalText.setVisibility(stateIsDescriptionEmptyViewGONEViewVISIBLE);
      // For example, isExpiryEmpty() true sets noteText to GONE, though its text is still set from
      // getExpiryText().
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, stateExpiryText);
      this.noteText.setVisibility(stateIsExpiryEmptyViewGONEViewVISIBLE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the model can only be supplied through bindState().
    return false;
  }
}

/*
 * Binds a rating screen backed by a RatingViewModel: an included collapsible toolbar, two error
 * views, five rating icons and a feedback card with an edit field and a submit text. Each icon
 * gets its own ItemClickListener carrying an id from 1 to 5, and each click comes back through
 * onItemClick, which passes the clicked view to the model's onRatingStarClicked. Dirty bits record
 * what changed: 0x1 for the included toolbar binding, 0x2 for a new model and 0x4 for a full
 * invalidate. executeBindings attaches the click listeners only when bit 0x4 is set, then runs the
 * included binding's pending work.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.RatingViewModel;

import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.font.LatoTextView;

public class RatingFormBindingImpl extends CardFormBinding implements ItemClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots: root, inner layout, five icons, two error views, the included toolbar binding
    // and five views with ids. The include is declared under the view at slot 1, and its binding
    // goes to slot 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, new String[] {"custom_collapsible_toolbar"}, new int[] {9}, new int[] {LayoutIds.custom_collapsible_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.rating_api_error_view, 7);
    sViewsWithIds.put(ViewIds.rating_network_error_view, 8);
    sViewsWithIds.put(ViewIds.cl_parent_rating, 10);
    sViewsWithIds.put(ViewIds.cd_rate_app, 11);
    sViewsWithIds.put(ViewIds.cd_feedback, 12);
    sViewsWithIds.put(ViewIds.et_feedback, 13);
    sViewsWithIds.put(ViewIds.btn_submit_feedback, 14);
  }

  // views
  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  // listeners
  private final View.OnClickListener iconFifthClickListener;

  private final View.OnClickListener iconFourthClickListener;

  private final View.OnClickListener iconSecondClickListener;

  private final View.OnClickListener iconThirdClickListener;

  private final View.OnClickListener iconFirstClickListener;

  // long field to indicate which bindings are dirty
  private long mDirtyFlags = -1L;

  public RatingFormBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private RatingFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable local field, index 0, for the included toolbar binding. The icons at slots 2
    // to 6 become iconFirst to iconFifth in that order.
    super(bindingComponent, root, 1
        , (LatoTextView) bindings[14]
        , (CardView) bindings[12]
        , (CardView) bindings[11]
        , (LinearLayout) bindings[10]
        , (LatoEditText) bindings[13]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (CollapsingToolbarBinding) bindings[9]
        , (View) bindings[7]
        , (View) bindings[8]
        );
    this.iconFirst.setTag(null);
    this.iconSecond.setTag(null);
    this.iconThird.setTag(null);
    this.iconFourth.setTag(null);
    this.iconFifth.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the included toolbar binding as a child so invalidation and execution can be
    // forwarded to it.
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    // Each listener reports its fixed id to onItemClick; for example, a tap on the third icon
    // arrives with sourceId 3. The listeners are only created here and are attached in
    // executeBindings.
    this.iconFifthClickListener = new ItemClickListener(this, 5);
    this.iconFourthClickListener = new ItemClickListener(this, 4);
    this.iconSecondClickListener = new ItemClickListener(this, 2);
    this.iconThirdClickListener = new ItemClickListener(this, 3);
    this.iconFirstClickListener = new ItemClickListener(this, 1);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with no dirty bits of its own, this binding has pending work if the included toolbar
    // binding does.
    return (includedBinding.hasPendingBindings());
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x4, the bit that makes executeBindings attach the five click listeners.
      this.mDirtyFlags = 4;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModel((CollapsingToolbarBinding) variable, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeModel(CollapsingToolbarBinding ModelCollapseBindings,
      int fieldId) {
    // Only field id 0 sets bit 0x1. Returning true tells the base class that a rebind is needed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setModel(RatingViewModel Model) {
    this.model = Model;
    synchronized (this) {
      // Bit 0x2 records the new model. The listeners need no reattaching, because onItemClick
      // reads this.model at click time.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers under the same id that setVariable accepts, then schedules a rebind.
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int sourceId, View callbackView) {
    // All five ids lead to the same model call, so the tapped star can be told apart only by
    // callbackView. A click before any model is set does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        RatingViewModel model = this.model;
        if (model != null) {
          model.onRatingStarClicked(callbackView);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        RatingViewModel model = this.model;
        if (model != null) {
          model.onRatingStarClicked(callbackView);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        RatingViewModel model = this.model;
        if (model != null) {
          model.onRatingStarClicked(callbackView);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        RatingViewModel model = this.model;
        if (model != null) {
          model.onRatingStarClicked(callbackView);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        RatingViewModel model = this.model;
        if (model != null) {
          model.onRatingStarClicked(callbackView);
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change that arrives during the pass sets
    // fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Example: after the constructor's invalidateAll, dirtyFlags is 4 and the listeners are set.
    // After setModel alone it is 2, 2 & 4 is 0, and the listeners stay as they were.
    if ((dirtyFlags & 0x4L) != 0) {
      this.iconFirst.setOnClickListener(iconFirstClickListener);
      this.iconSecond.setOnClickListener(iconSecondClickListener);
      this.iconThird.setOnClickListener(iconThirdClickListener);
      this.iconFourth.setOnClickListener(iconFourthClickListener);
      this.iconFifth.setOnClickListener(iconFifthClickListener);
    }
    // Runs the included toolbar binding's own pending bindings after this binding's.
    ViewDataBinding.executeBindingsOn(includedBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (50 == variableId) {
      // A value of another type throws ClassCastException.
      setModel((RatingViewModel) variable);
      return true;
    }
    return false;
  }
}

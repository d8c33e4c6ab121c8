/*
 * Binds the delivery-interval screen to a DeliveryDateViewModel: the constructor maps the layout's
 * views into slots, clears their binding tags and creates seven click handlers, then invalidateAll
 * schedules the first pass. A long of dirty bits, guarded by the binding's monitor, links the
 * setters to executeBindings: bit 2 means a full rebind and bit 1 a replaced view model.
 * executeBindings copies and clears those bits, reads the view model's texts and enabled flag, and
 * pushes them into the views, attaching the click listeners only on a full rebind. Clicks come
 * back through onClick, which turns each handler id into one view-model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reschedule.DeliveryDateViewModel;
import app.subscription.repository.BR;
import app.widget.ClickHandler;

import com.obretia.netmeds.base.font.LatoTextView;

public class IntervalSubscriptionBinding extends IntervalBaseBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the array built by mapBindings; slots 14 to 28 are found by
     * id here, while the lower slots are filled by mapBindings from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView10;
    private final LatoTextView mboundView12;
    private final LatoTextView mboundView2;
    private final CardView mboundView3;
    private final LatoTextView mboundView4;
    private final LatoTextView mboundView5;
    private final RelativeLayout mboundView6;
    private final RelativeLayout mboundView8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    /**
     * Dirty bits: 1 means the view model was replaced, 2 means a full rebind. It starts at -1 so
     * hasPendingBindings reports true before the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(app.subscription.repository.Id.api_error_view, 14);
        sViewsWithIds.put(app.subscription.repository.Id.network_error_view, 15);
        sViewsWithIds.put(app.subscription.repository.Id.collapsingToolbar, 16);
        sViewsWithIds.put(app.subscription.repository.Id.toolbar, 17);
        sViewsWithIds.put(app.subscription.repository.Id.delivery_interval_progress_bar, 18);
        sViewsWithIds.put(app.subscription.repository.Id.cv_first_delivery, 19);
        sViewsWithIds.put(app.subscription.repository.Id.delivery_logo, 20);
        sViewsWithIds.put(app.subscription.repository.Id.tv_interval_subscription_amount, 21);
        sViewsWithIds.put(app.subscription.repository.Id.interval_seekbar, 22);
        sViewsWithIds.put(app.subscription.repository.Id.tv_interval_no_delivers_one, 23);
        sViewsWithIds.put(app.subscription.repository.Id.tv_nterval_no_delivers_two, 24);
        sViewsWithIds.put(app.subscription.repository.Id.tv_nterval_no_delivers_three, 25);
        sViewsWithIds.put(app.subscription.repository.Id.thirty_five_text, 26);
        sViewsWithIds.put(app.subscription.repository.Id.forty_five_text, 27);
        sViewsWithIds.put(app.subscription.repository.Id.sixty_five_text, 28);
    }

    public IntervalSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count, one past the highest index 28 used in sViewsWithIds and read by
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private IntervalSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never reports a change. Each cast relies on the slot holding that view
        // type; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0,
                (View) bindings[14],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16],
                (androidx.cardview.widget.CardView) bindings[19],
                (android.widget.LinearLayout) bindings[1],
                (android.widget.ProgressBar) bindings[18],
                (android.widget.ImageView) bindings[20],
                (android.widget.RadioButton) bindings[7],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[27],
                (android.widget.SeekBar) bindings[22],
                (View) bindings[15],
                (android.widget.RadioButton) bindings[9],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[28],
                (android.widget.RadioButton) bindings[11],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[26],
                (androidx.appcompat.widget.Toolbar) bindings[17],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[13],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[23],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[21],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[25],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[24]);

        // mapBindings has already found these views through their tags, so the tags are cleared
        // once each view is held.
        contentLayout.setTag(null);
        firstOption.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView10 = ((RelativeLayout) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView12 = ((LatoTextView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView2 = ((LatoTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((CardView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((LatoTextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((LatoTextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((RelativeLayout) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView8 = ((RelativeLayout) bindings[8]);
        this.mboundView8.setTag(null);
        secondOption.setTag(null);
        thirdOption.setTag(null);
        footerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each handler gets this binding as listener plus an id that onClick switches on; here the
        // id matches the field suffix, so mCallback1 carries id 1.
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback7 = new ClickHandler(this, 7);
        this.mCallback5 = new ClickHandler(this, 5);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        // Sets bit 2, so the first pass both fills the values and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending bit 1 is dropped, but bit 2 covers it because
            // executeBindings tests both with the mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the bits, and again after any
            // setter marks them.
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public void setViewModel(DeliveryDateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 1 only, so the next pass refreshes texts and visibility without reattaching
            // listeners. Example: after the first pass the flags are 0; this makes them 1; 1 & 3
            // is nonzero so values update, 1 & 2 is 0 so listeners stay as they are.
            this.mDirtyFlags |= 1L;
        }
        // Observers of the viewModel property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // Ids come in pairs: 1 and 2 select thirty days, 3 and 4 forty-five, 5 and 6 sixty, and 7
        // submits. Per executeBindings, ids 1, 3 and 5 sit on the three RelativeLayouts and 2, 4
        // and 6 on firstOption, secondOption and thirdOption, so clicking a layout or its option
        // has the same effect; id 7 is on footerLayout.
        switch (callbackArg) {
            case 1: {
                DeliveryDateViewModel viewModel = this.viewModel;
                // The view model is read once into a local and null-checked, so a click before
                // setViewModel, or after it was set to null, does nothing.
                if (viewModel != null) {
                    viewModel.selectThirtyDays();
                }
                break;
            }
            case 2: {
                DeliveryDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectThirtyDays();
                }
                break;
            }
            case 3: {
                DeliveryDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectFortyFiveDays();
                }
                break;
            }
            case 4: {
                DeliveryDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectFortyFiveDays();
                }
                break;
            }
            case 5: {
                DeliveryDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectSixtyDays();
                }
                break;
            }
            case 6: {
                DeliveryDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectSixtyDays();
                }
                break;
            }
            case 7: {
                DeliveryDateViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitRescheduleDuration();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks new
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        DeliveryDateViewModel viewModel = this.viewModel;
        // With a null view model all texts stay null and, since the enabled flag then stays false,
        // the delivery card ends up GONE.
        int deliveryCardVisibility = View.VISIBLE;
        String deliveryDateDescription = null;
        String resolvedDeliveryDate = null;
        String nextDeliveryIntervalText = null;
        String deliveryDateHeader = null;

        // Mask 3 is bit 1 or bit 2: either a new view model or a full rebind refreshes every
        // value.
        if ((dirtyFlags & 3L) != 0) {
            boolean viewStatus = false;

            if (viewModel != null) {
                deliveryDateDescription = viewModel.getDeliveryDateDescription();
                resolvedDeliveryDate = viewModel.resolveDeliveryDate();
                nextDeliveryIntervalText = viewModel.getNextDeliveryIntervalText();
                viewStatus = viewModel.isDeliveryDateEnabled();
                deliveryDateHeader = viewModel.getDeliveryDateHeader();
            }

            if ((dirtyFlags & 3L) != 0) {
                if (viewStatus) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // Example: isDeliveryDateEnabled() returning false, or no view model at all, gives
            // GONE for the card mboundView3; true keeps it VISIBLE.
            if (!viewStatus) {
                deliveryCardVisibility = View.GONE;
            }
        }

        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 2L) != 0) {
            // Listeners set here stay on their views through later passes that carry only bit 1.
            this.firstOption.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback3);
            this.secondOption.setOnClickListener(mCallback4);
            this.thirdOption.setOnClickListener(mCallback6);
            this.footerLayout.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 3L) != 0) {
            // A null string is passed on as is, which leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, nextDeliveryIntervalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resolvedDeliveryDate);
            this.mboundView3.setVisibility(deliveryCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deliveryDateHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deliveryDateDescription);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // With a local field count of 0 no observable field is registered, so every id returns
        // false.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException, while null passes and clears the view model.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryDateViewModel) variable);
            return true;
        }
        return false;
    }
}

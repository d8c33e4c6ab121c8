/*
 * Concrete order-tracking binding that drives the text and visibility of the track screen from a
 * TrackOrderPresenter and routes four clicks back to it. setStateModel stores the presenter, sets
 * dirty bit 2 and requests a rebind. executeBindings then snapshots the bits, reads every
 * presenter value once, turns the booleans into View.VISIBLE or View.GONE and writes them to the
 * views. Bit 4, set by invalidateAll at construction, also attaches the click listeners, and bit 1
 * comes from the included collapsible toolbar. Every click goes through onItemClick, which looks
 * up the current presenter at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.TrackOrderPresenter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderTrackBinding extends ActivityTrackOrderDetailsBinding implements ItemClickListener.ClickHandler {
    /**
     * 24 slots; the toolbar include lands in slot 18, inside the view in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each listener carries a fixed id that onItemClick switches on; they are final because they
     * are built once in the constructor.
     */
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback157;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new presenter and bit 4 a full invalidation.
     * executeBindings also sets higher bits, but only in its local copy.
     */
    private long mDirtyFlags;
    /**
     * Views the superclass does not expose, kept so executeBindings can set their text, visibility
     * or click listener.
     */
    private final CoordinatorLayout mboundView1;
    private final LatoTextView mboundView10;
    private final LatoTextView mboundView11;
    private final LinearLayout mboundView2;
    private final LatoTextView mboundView5;
    private final LatoTextView mboundView6;
    private final CardView mboundView7;
    private final LatoTextView mboundView8;
    private final LatoTextView mboundView9;

    static {
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{18}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds.put(ViewIds.api_error_view, 16);
        sViewsWithIds.put(ViewIds.network_error_view, 17);
        sViewsWithIds.put(ViewIds.shimmer_view, 19);
        sViewsWithIds.put(ViewIds.ll_details_view, 20);
        sViewsWithIds.put(ViewIds.cv_track_order, 21);
        sViewsWithIds.put(ViewIds.rv_order_track_status, 22);
        sViewsWithIds.put(ViewIds.ll_bottom_button_view, 23);
    }

    public OrderTrackBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbarModel(CollapsingToolbarBinding collapsingToolbarBinding, int fieldId) {
        // Only field id 0 counts; other ids return false and leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which covers listener setup and every
            // presenter-driven value, since the update checks test 6 (bit 2 or 4).
            this.mDirtyFlags = 4;
        }
        // Invalidates the included toolbar so it rebinds in the same pass.
        this.headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included toolbar, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarModel((CollapsingToolbarBinding) object, fieldId);
    }

    @Override
    public void setStateModel(TrackOrderPresenter trackOrderPresenter) {
        // A null presenter is accepted; the next pass then shows the null defaults.
        this.stateModel = trackOrderPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells property observers that variable 50, the id setVariable maps to this setter,
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Ids match the listeners built in the constructor: 1 is the details text (mboundView9), 2
        // submitButton, 3 retryButton, 4 cancelButton. Submit and cancel both call
        // onHelpClicked. A null presenter drops the click.
        if (i == 1) {
            TrackOrderPresenter trackOrderPresenter = this.stateModel;
            if (trackOrderPresenter != null) {
                trackOrderPresenter.onOrderDetailsClicked();
            }
        } else if (i != 2) {
            if (i == 3) {
                TrackOrderPresenter trackOrderPresenter = this.stateModel;
                if (trackOrderPresenter != null) {
                    trackOrderPresenter.loadTrackDetails();
                }
            } else if (i == 4) {
                TrackOrderPresenter trackOrderPresenter = this.stateModel;
                if (trackOrderPresenter != null) {
                    trackOrderPresenter.onHelpClicked();
                }
            }
        } else {
            TrackOrderPresenter trackOrderPresenter = this.stateModel;
            if (trackOrderPresenter != null) {
                trackOrderPresenter.onHelpClicked();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so bits set while binding runs survive for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once so all values below come from one presenter reference.
        TrackOrderPresenter trackOrderPresenter = this.stateModel;
        String summaryTitle;
        String summarySubtitle;
        String topCardTitle;
        String topCardSubtitle;
        String detailsCardText;
        int retryVisibility;
        int topCardVisibility;
        int detailsCardVisibility;
        int tabVisibility;
        int tableRowVisibility;
        int submitVisibility;
        // 6 is bits 2 and 4: a new presenter or a full invalidation. A toolbar-only change (bit 1)
        // skips this block.
        if ((dirtyFlags & 6) != 0) {
            boolean detailsCardVisible;
            boolean submitVisible;
            boolean tabVisible;
            boolean retryHidden;
            boolean topCardVisible;
            boolean tableRowHidden;
            // Example: hasProducts true and isDrugStatusActive true give a visible mboundView7
            // card and a GONE retryButton.
            if (trackOrderPresenter != null) {
                detailsCardVisible = trackOrderPresenter.hasProducts();
                submitVisible = trackOrderPresenter.canCancelOrder();
                topCardTitle = trackOrderPresenter.getDeliveryLabel();
                tabVisible = trackOrderPresenter.hasMultipleTrackDetails();
                retryHidden = trackOrderPresenter.isDrugStatusActive();
                summaryTitle = trackOrderPresenter.getCustomerName();
                detailsCardText = trackOrderPresenter.getItemCountText();
                topCardVisible = trackOrderPresenter.isBoomrangEligible();
                topCardSubtitle = trackOrderPresenter.getExpectedDeliveryText();
                tableRowHidden = trackOrderPresenter.isDrugStatusClosed();
                summarySubtitle = trackOrderPresenter.getShippingAddressText();
            } else {
                summarySubtitle = null;
                summaryTitle = null;
                detailsCardText = null;
                topCardSubtitle = null;
                topCardTitle = null;
                detailsCardVisible = false;
                submitVisible = false;
                tabVisible = false;
                retryHidden = false;
                topCardVisible = false;
                tableRowHidden = false;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= detailsCardVisible ? 64 : 32;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= submitVisible ? 1024 : 512;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= tabVisible ? 4096 : 2048;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= retryHidden ? 16 : 8;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= topCardVisible ? 256 : 128;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= tableRowHidden ? 16384 : 8192;
            }
            // retryHidden and tableRowHidden are inverted relative to the others: true hides the
            // view.
            retryVisibility = retryHidden ? View.GONE : View.VISIBLE;
            submitVisibility = submitVisible ? View.VISIBLE : View.GONE;
            tableRowVisibility = tableRowHidden ? View.GONE : View.VISIBLE;
            topCardVisibility = topCardVisible ? View.VISIBLE : View.GONE;
            detailsCardVisibility = detailsCardVisible ? View.VISIBLE : View.GONE;
            tabVisibility = tabVisible ? View.VISIBLE : View.GONE;
        } else {
            summarySubtitle = null;
            topCardTitle = null;
            topCardSubtitle = null;
            detailsCardText = null;
            summaryTitle = null;
            topCardVisibility = View.VISIBLE;
            detailsCardVisibility = View.VISIBLE;
            retryVisibility = View.VISIBLE;
            tabVisibility = View.VISIBLE;
            tableRowVisibility = View.VISIBLE;
            submitVisibility = View.VISIBLE;
        }
        // Listeners are set only on full invalidation. They look up stateModel at click time, so
        // replacing the presenter needs no new listeners.
        if ((dirtyFlags & 4) != 0) {
            this.retryButton.setOnClickListener(this.mCallback156);
            this.cancelButton.setOnClickListener(this.mCallback157);
            this.mboundView9.setOnClickListener(this.mCallback154);
            this.submitButton.setOnClickListener(this.mCallback155);
        }
        // Same condition as the computation, so only the values computed above are written.
        if ((dirtyFlags & 6) != 0) {
            this.retryButton.setVisibility(retryVisibility);
            this.topCard.setVisibility(topCardVisibility);
            // A null text from the presenter leaves the view empty.
            TextViewBindingAdapter.setText(this.mboundView10, summaryTitle);
            TextViewBindingAdapter.setText(this.mboundView11, summarySubtitle);
            TextViewBindingAdapter.setText(this.mboundView5, topCardTitle);
            TextViewBindingAdapter.setText(this.mboundView6, topCardSubtitle);
            this.mboundView7.setVisibility(detailsCardVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, detailsCardText);
            this.tabLayout.setVisibility(tabVisibility);
            this.tableRow.setVisibility(tableRowVisibility);
            this.submitButton.setVisibility(submitVisibility);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever this binding's own
        // bits are.
        executeBindingsOn(this.headerSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set; otherwise the included toolbar's hasPendingBindings() decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerSection.hasPendingBindings();
    }

    private OrderTrackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot indices come from the layout: slot 18 is the toolbar binding, slots 12, 14 and 15
        // are buttons, and slot 0 is a LinearLayout.
        super(bindingComponent, view, 1, (View) bindings[16], (Button) bindings[14], (Button) bindings[15], (CardView) bindings[4], (CardView) bindings[21], (LinearLayout) bindings[23], (LinearLayout) bindings[20], (View) bindings[17], (LinearLayout) bindings[0], (RecyclerView) bindings[22], (ShimmerFrameLayout) bindings[19], (TabLayout) bindings[3], (CollapsingToolbarBinding) bindings[18], (TableRow) bindings[13], (Button) bindings[12]);
        // Starts with every bit set; invalidateAll() at the end narrows the flags to bit 4.
        this.mDirtyFlags = -1;
        // Clearing the tags removes the binding markers the inflated layout left on these views.
        this.retryButton.setTag(null);
        this.cancelButton.setTag(null);
        this.topCard.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LatoTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LatoTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LatoTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LatoTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LatoTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LatoTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.listLayout.setTag(null);
        this.tabLayout.setTag(null);
        // Registers the toolbar as a child binding so it follows this binding's rebinds and
        // lifecycle.
        setContainedBinding(this.headerSection);
        this.tableRow.setTag(null);
        this.submitButton.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can return it.
        setRootTag(view);
        // Listener ids must stay in step with onItemClick. They are created before invalidateAll() sets bit 4,
        // the bit under which executeBindings() attaches them.
        this.mCallback156 = new ItemClickListener(this, 3);
        this.mCallback154 = new ItemClickListener(this, 1);
        this.mCallback157 = new ItemClickListener(this, 4);
        this.mCallback155 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        if (50 == variableId) {
            setStateModel((TrackOrderPresenter) variable);
            return true;
        }
        return false;
    }
}

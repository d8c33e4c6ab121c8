/*
 * Concrete binding for a pending-action screen with an included collapsible toolbar and two
 * clickable texts that open the add-user screen through a SessionViewModel. The public constructor
 * maps the inflated tree into 15 slots, passes the shared views to CommonProductBinding and builds
 * two click listeners with ids 1 and 2. invalidateAll at construction sets bit 4, which makes
 * executeBindings attach those listeners. setViewModel only stores the model and marks bit 2,
 * because the handlers read the model at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;
import app.viewmodel.SessionViewModel;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PendingActionBinding extends CommonProductBinding implements ItemClickListener.ClickHandler {
    /**
     * 15 slots; the toolbar include lands in slot 6, inside the view in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback165;
    /**
     * Bit 1 marks a toolbar change, bit 2 a new view model and bit 4 a full invalidation.
     */
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView1;
    private final LinearLayout mboundView0;

    static {
        sIncludes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{6}, new int[]{LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 4);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 5);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 7);
        sViewsWithIds.put(ViewIds.ll_parent_layout, 8);
        sViewsWithIds.put(ViewIds.cv_pending_action, 9);
        sViewsWithIds.put(ViewIds.tv_pending_action_description, 10);
        sViewsWithIds.put(ViewIds.tv_pending_action_short_description, 11);
        sViewsWithIds.put(ViewIds.cv_health_records_list, 12);
        sViewsWithIds.put(ViewIds.tv_hr_list_heading, 13);
        sViewsWithIds.put(ViewIds.rv_hr_list, 14);
    }

    public PendingActionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeToolbarModel(CollapsingToolbarBinding collapsingToolbarBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids return false.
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
            // Assignment, not OR: leaves only bit 4, which executeBindings() treats as a full rebind.
            this.mDirtyFlags = 4;
        }
        // Invalidates the included toolbar so it rebinds in the same pass.
        this.statusView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The included toolbar, local field 0, is the only observed field.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbarModel((CollapsingToolbarBinding) object, fieldId);
    }

    @Override
    public void setViewModel(SessionViewModel sessionViewModel) {
        // No view reads model values, so bit 2 triggers no view update; the new model is used on
        // the next click.
        this.viewModel = sessionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of variable 50, the id setVariable maps to this setter, then
        // schedules a rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Ids 1 and 2 both call openAddUserScreen: descriptionText carries id 1 and titleText id
        // 2. Any other id, or a null view model, does nothing.
        if (i != 1) {
            if (i == 2) {
                SessionViewModel sessionViewModel = this.viewModel;
                if (sessionViewModel != null) {
                    sessionViewModel.openAddUserScreen();
                }
            }
        } else {
            SessionViewModel sessionViewModel = this.viewModel;
            if (sessionViewModel != null) {
                sessionViewModel.openAddUserScreen();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation; a change under bit 1 or bit 2 just
        // clears the flags.
        if ((dirtyFlags & 4) != 0) {
            this.titleText.setOnClickListener(this.mCallback165);
            this.descriptionText.setOnClickListener(this.mCallback164);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(this.statusView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set; otherwise the answer comes from the included
            // toolbar's hasPendingBindings().
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.statusView.hasPendingBindings();
    }

    private PendingActionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 6 is the toolbar binding, and slots 4 and 5 are the error views named in
        // sViewsWithIds; the other slots follow the same table.
        super(bindingComponent, view, 1, (View) bindings[4], (View) bindings[5], (CardView) bindings[12], (CardView) bindings[9], (LinearLayout) bindings[8], (NestedScrollView) bindings[7], (RecyclerView) bindings[14], (CollapsingToolbarBinding) bindings[6], (LatoTextView) bindings[3], (LatoTextView) bindings[13], (LatoTextView) bindings[10], (LatoTextView) bindings[11], (LatoTextView) bindings[2]);
        // Starts with every bit set; invalidateAll() at the end narrows the flags to bit 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.statusView);
        // Clearing the tags removes the binding markers the inflated layout left on the clickable
        // texts.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Links this binding to the root so DataBindingUtil.getBinding can find it.
        setRootTag(view);
        // These final listeners are created before invalidateAll() sets bit 4, the bit under which executeBindings()
        // attaches them.
        this.mCallback164 = new ItemClickListener(this, 1);
        this.mCallback165 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 50 is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        if (50 == variableId) {
            setViewModel((SessionViewModel) variable);
            return true;
        }
        return false;
    }
}

/*
 * Binds an address-list screen to a DiagnosticAddressViewModel. It shows the viewModel's order
 * review text in subtitleText, hands the same viewModel to three included shimmer bindings, and
 * routes taps on headerText and subtitleText to the viewModel through onItemClick. Setters and
 * child-change callbacks only raise bits in mDirtyFlags while holding a lock on this binding, then
 * ask for a rebind. executeBindings later takes and clears those bits and updates only what they
 * cover. The constructor maps views, registers the children and creates the callbacks before its
 * closing invalidateAll schedules the first full bind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.res.LayoutRes;
import app.viewmodel.DiagnosticAddressViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obretia.netmeds.base.font.LatoTextView;

public class AddressListBinding extends ScrollableDetailBinding implements ItemClickListener.ClickHandler {

    /**
     * Describes the three shimmer layouts included under slot 2. mapBindings uses it to create
     * ShimmerListBinding objects for them and store those in slots 6, 7 and 8.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 matches the slot count passed to mapBindings, and slot 2 is the LinearLayout handed
        // to the superclass.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(2
                , new String[]{"include_shimmer_recycler_view",
                "include_shimmer_recycler_view", "include_shimmer_recycler_view"}
                , new int[]{6, 7, 8}
                , new int[]{LayoutRes.include_shimmer_recycler_view
                , LayoutRes.include_shimmer_recycler_view, LayoutRes.include_shimmer_recycler_view});
        // Pairs view ids with binding slots 4, 5 and 9 to 14. Slots 0 to 3 are not listed here,
        // and slots 6 to 8 come from sIncludes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.m2_address_api_error_view, 4);
        sViewsWithIds.put(app.res.ViewIds.m2_address_network_error_view, 5);
        sViewsWithIds.put(app.res.ViewIds.collapsingToolbar, 9);
        sViewsWithIds.put(app.res.ViewIds.toolbar, 10);
        sViewsWithIds.put(app.res.ViewIds.progress_bar, 11);
        sViewsWithIds.put(app.res.ViewIds.parentLayout, 12);
        sViewsWithIds.put(app.res.ViewIds.addressList, 13);
        sViewsWithIds.put(app.res.ViewIds.button, 14);
    }

    /**
     * Built once in the constructor. The ids 1 and 2 they carry are the positions onItemClick
     * switches on.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    /**
     * Slot 0, the root LinearLayout, is kept only here because the superclass takes no parameter
     * for it.
     */
    private final LinearLayout rootContainer;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any bind runs.
     */
    private long mDirtyFlags = -1;

    public AddressListBinding(DataBindingComponent _bindingComponent, View _root) {
        // Slot 0 is the root, and slots 1 to 3 are the views whose tags the constructor clears.
        // The rest come from sViewsWithIds and sIncludes.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }

    private AddressListBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 3 is the local field count, matching the ids 0 to 2 handled in onFieldChange.
        super(_bindingComponent, _root, 3
                , (LatoTextView) bindings[1]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[14]
                , (CollapsingToolbarLayout) bindings[9]
                , (LatoTextView) bindings[3]
                , (ShimmerListBinding) bindings[6]
                , (ShimmerListBinding) bindings[8]
                , (ShimmerListBinding) bindings[7]
                , (View) bindings[4]
                , (View) bindings[5]
                , (NestedScrollView) bindings[12]
                , (ProgressBar) bindings[11]
                , (Toolbar) bindings[10]
        );

        this.headerText.setTag(null);
        this.leftColumn.setTag(null);
        this.subtitleText.setTag(null);
        // Registers each included shimmer binding as contained by this one.
        setContainedBinding(this.firstState);
        setContainedBinding(this.secondState);
        setContainedBinding(this.thirdState);
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(_root);

        // Call back listeners.
        this.mCallback33 = new ItemClickListener(this, 1);
        this.mCallback34 = new ItemClickListener(this, 2);

        // Runs last so the first scheduled bind finds the callbacks and children already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1, 0x2 and 0x4 are shimmer changes, 0x8 is the viewModel, 0x10 is a
            // full rebind.
            mDirtyFlags = 0x10L;
        }
        // Each child keeps its own dirty flags, so a full rebind of this binding must mark them
        // too. executeBindingsOn then runs them.
        this.firstState.invalidateAll();
        this.thirdState.invalidateAll();
        this.secondState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the shimmer-change bits 0x1 to 0x4, counts as pending before
            // the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstState.hasPendingBindings()) {
            return true;
        }
        if (thirdState.hasPendingBindings()) {
            return true;
        }
        if (secondState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which shimmer binding changed: 0, 1 and 2 set bits 0x1, 0x2 and 0x4.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((ShimmerListBinding) object, fieldId);
            case 1:
                return onChangeErrorState((ShimmerListBinding) object, fieldId);
            case 2:
                return onChangeLoadingState((ShimmerListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(ShimmerListBinding EmptyState, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true makes ViewDataBinding schedule a
        // rebind, while false leaves nothing scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(ShimmerListBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(ShimmerListBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiagnosticAddressViewModel viewModel) {
        // The field is written before the flag, so the pass the flag schedules reads the new
        // viewModel.
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 comes from headerText (mCallback33) and 2 from subtitleText (mCallback34).
        // Other positions do nothing, and a null viewModel drops the click.
        switch (position) {
            case 1: {
                DiagnosticAddressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAddAddressClicked();
                }
                break;
            }
            case 2: {
                DiagnosticAddressViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.confirmAddressSelection();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter running during
            // binding raises fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String viewModelOrderReviewText = null;

        // Read once, so every view in this pass uses the same viewModel even if setViewModel runs
        // meanwhile.
        DiagnosticAddressViewModel viewModel = this.viewModel;

        // 0x18 means the viewModel changed or a full rebind is due. A null viewModel leaves the
        // text null, and null is passed on to the adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
                // read viewModel.orderReviewText
                viewModelOrderReviewText = viewModel.getOrderReviewText();
            }
        }

        // Click listeners are set only on a full rebind, since they read the viewModel at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerText.setOnClickListener(mCallback33);
            this.subtitleText.setOnClickListener(mCallback34);
        }
        // Example: after setViewModel alone the flags are 0x8. Since 0x8 & 0x18 is nonzero, the
        // text and the shimmer viewModels update. Since 0x8 & 0x10 is zero, the listeners stay as
        // they were set.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelOrderReviewText);
            this.firstState.setShimmerViewModel(viewModel);
            this.secondState.setShimmerViewModel(viewModel);
            this.thirdState.setShimmerViewModel(viewModel);
        }
        // Children run on every pass whatever the flags, so a shimmer-only change (bits 0x1 to
        // 0x4, none tested above) still reaches them here.
        ViewDataBinding.executeBindingsOn(this.firstState);
        ViewDataBinding.executeBindingsOn(this.thirdState);
        ViewDataBinding.executeBindingsOn(this.secondState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted, and a value of another type throws ClassCastException at the
        // cast. Other ids return false so the caller knows the variable was not set here.
        if (6 == variableId) {
            setViewModel((DiagnosticAddressViewModel) variable);
            return true;
        }
        return false;
    }
}

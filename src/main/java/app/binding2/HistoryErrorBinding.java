/*
 * Binds a history screen whose root frame holds a coordinator layout with an included collapsible
 * toolbar, API and network error views, a linear layout and a question list. It watches one field,
 * the included toolbar binding, and sets a dirty bit when that binding reports a change to all its
 * fields. executeBindings then clears the flags and runs the toolbar binding's pending work. The
 * view model given through setViewModel or setVariable is only stored here.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;

import app.consult.BR;

public  class HistoryErrorBinding extends ListBaseBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, matching the count given to mapBindings, and the include found
        // under slot 1 (the coordinator) is placed in slot 4 as a toolbar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"custom_collapsible_toolbar"},
            new int[] {4},
            new int[] {app.resources2.LayoutIds.custom_collapsible_toolbar});
        // These views are found by ID rather than by tag: the error views go to slots 2 and 3, the
        // linear layout to 5 and the list to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.consult.ViewIds.history_api_error_view, 2);
        sViewsWithIds.put(app.consult.ViewIds.history_network_error_view, 3);
        sViewsWithIds.put(app.consult.ViewIds.layoutCoronaScanner, 5);
        sViewsWithIds.put(app.consult.ViewIds.list_questions, 6);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    private long mDirtyFlags = -1L;

    public HistoryErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the seven slots that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, which gives the single local field 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.ui.binding.CollapsingToolbarBinding) bindings[4]
            );
        // Slots 0 and 1 were found by tag, so their tag markers are cleared once they are
        // captured.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.footer);
        setRootTag(root);
        // Schedules the first bind pass instead of binding views inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which alone keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are redone along with this one.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // local field 0 is the included toolbar binding
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFooter((app.ui.binding.CollapsingToolbarBinding) object, fieldId);
    }

    private boolean onChangeFooter(app.ui.binding.CollapsingToolbarBinding footerBinding, int fieldId) {
        // Only a change to all fields of the toolbar binding sets bit 0x1; a single-property
        // change returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable consultation.vm.CovidScannerViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the pass, so a change that arrives during the
        // pass marks a new one instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(footer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel; false tells the caller that the variable does not
        // belong to this binding.
        if (BR.viewModel == variableId) {
            setViewModel((consultation.vm.CovidScannerViewModel) variable);
            return true;
        }
        return false;
    }
}

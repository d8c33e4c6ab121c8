/*
 * Binds the online doctor-list screen, whose layout embeds a collapsing-toolbar layout with its
 * own binding. It forwards the lifecycle to that child: invalidateAll invalidates it too,
 * hasPendingBindings also asks it, and executeBindings runs its pending work through
 * executeBindingsOn. The child is observed as local field 0, so when it reports a change of all
 * its properties, onFieldChange sets bit 0x1 and returns true to request a rebind. setViewModel
 * only stores the reference, and no view here reads the model.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.consult.BR;
import app.consult.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;

import consultation.vm.OnlineChooseYourDoctorViewModel;

public class OnlineDoctorListBindingImpl extends AbstractOnlineDoctorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Eight binding slots; setIncludes says the view at index 1 hosts the include, built from
        // the custom_collapsible_toolbar layout, whose binding fills slot 4.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[]{"custom_collapsible_toolbar"}, new int[]{4}, new int[]{LayoutIds.custom_collapsible_toolbar});
        viewsWithIds = new SparseIntArray();
        // Slots 2, 3, 5, 6 and 7 come from view ids; slots 0 and 1 come from layout tags and slot
        // 4 from the include.
        viewsWithIds.put(ViewIds.confirmation_api_error_view, 2);
        viewsWithIds.put(ViewIds.confirmation_network_error_view, 3);
        viewsWithIds.put(ViewIds.nsv_parent_layout, 5);
        viewsWithIds.put(ViewIds.onlineDoctorRecyclerView, 6);
        viewsWithIds.put(ViewIds.llEmptyDoctorList, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public OnlineDoctorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings also creates the included toolbar's binding and stores it in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private OnlineDoctorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included toolbar binding is observed as local field 0;
        // slots 2 and 3 become firstDivider and secondDivider, and slot 7, the llEmptyDoctorList
        // id, becomes contentLayout.
        super(bindingComponent, root, 1

                , (View) bindings[2]

                , (View) bindings[3]
                , (LinearLayout) bindings[7]

                , (NestedScrollView) bindings[5]
                , (RecyclerView) bindings[6]
                , (CollapsingToolbarBinding) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        // Registers the child as contained in this binding, so a rebind the child requests is
        // routed through this one.
        setContainedBinding(this.toolbarBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit here; 0x1 is reserved for toolbar changes.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind refreshes the toolbar too.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for the whole screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnlineChooseYourDoctorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnlineChooseYourDoctorViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onDoctorListChange((CollapsingToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    // Marks the bindings dirty when the included toolbar reports a change of all its properties.
    private boolean onDoctorListChange(CollapsingToolbarBinding DoctorList, int fieldId) {
        // Returning true tells the base class the change matters so it can schedule a rebind; a
        // specific property id falls through to false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The local copy is not tested, because no view here depends on a flag and the pass
            // only delegates to the toolbar.
            mDirtyFlags = 0;
        }
        // Executes the toolbar binding's pending work as part of this pass.
        executeBindingsOn(toolbarBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the order tracking layout, which fills ActivityTrackOrderBinding.
 * mapBindings returns seventeen slots. Slot 0 is the root LinearLayout, and slot 1 is a
 * CoordinatorLayout found by its tag because it has no entry in the id table. Slots 2 to 16 come
 * from the ids below. The private constructor casts and reorders those slots into the parent's
 * fields, clears the tags and marks the binding dirty. No variables are declared, so
 * executeBindings only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

@SuppressWarnings("unchecked,deprecation")
public class HomeBinding extends ActivityTrackOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2 because slots 0 and 1 are taken by the root and the coordinator
        // layout.
        sViewsWithIds.put(ViewIds.home_api_error_view, 2);
        sViewsWithIds.put(ViewIds.home_network_error_view, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.progress_bar, 5);
        sViewsWithIds.put(ViewIds.parentLayout, 6);
        sViewsWithIds.put(ViewIds.tvTrackTitle, 7);
        sViewsWithIds.put(ViewIds.rvTrackOrder, 8);
        sViewsWithIds.put(ViewIds.tvLabTitle, 9);
        sViewsWithIds.put(ViewIds.tvLabSelectedTitle, 10);
        sViewsWithIds.put(ViewIds.tvLabName, 11);
        sViewsWithIds.put(ViewIds.tvslotbooktitle, 12);
        sViewsWithIds.put(ViewIds.tvSlot, 13);
        sViewsWithIds.put(ViewIds.tvAddressTitle, 14);
        sViewsWithIds.put(ViewIds.tvName, 15);
        sViewsWithIds.put(ViewIds.tvAddress, 16);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. For example, slot 16, the tvAddress
        // view, becomes addressView, and slot 7 becomes trackTitleView.
        super(bindingComponent, root, 0, (View) bindings[2], (View) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[6], (ProgressBar) bindings[5], (RecyclerView) bindings[8], (Toolbar) bindings[4], (LatoTextView) bindings[16], (LatoTextView) bindings[14], (LatoTextView) bindings[11], (LatoTextView) bindings[10], (LatoTextView) bindings[9], (LatoTextView) bindings[15], (LatoTextView) bindings[13], (LatoTextView) bindings[7], (LatoTextView) bindings[12]);
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        // Like the root, the coordinator carried a tag used to find it during mapping, so that tag
        // is cleared once the view is held.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, replacing the all-ones start value. requestRebind then schedules
            // executeBindings instead of running it at once.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

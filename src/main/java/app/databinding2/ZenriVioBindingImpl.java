/*
 * Builds the binding for a screen whose root is a CoordinatorLayout. mapBindings reads a
 * sixteen-slot array from the inflated tree, with the root at slot 0 and fifteen id'd views at
 * slots 1 to 15. The constructor casts each slot and passes the fifteen views to the
 * AbstractHomeBinding constructor in that constructor's parameter order, for example emptyLab at
 * slot 14 first and toolbar at slot 4 last. Nothing is observed or bound, so one dirty bit, 0x1,
 * is the only state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.resources3.ViewIds;

public class ZenriVioBindingImpl extends AbstractHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so the include table passed to mapBindings is null.
        sIncludes = null;
        // Maps each id to a slot in layout order, from the two error views at 1 and 2 to
        // imageEmptyLab at 15; each slot must match the type cast for it in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.select_lab_api_error_view, 1);
        sViewsWithIds.put(ViewIds.select_lab_network_error_view, 2);
        sViewsWithIds.put(ViewIds.ll_toolbar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.img_back_arrow, 5);
        sViewsWithIds.put(ViewIds.title_header, 6);
        sViewsWithIds.put(ViewIds.select_progress_bar, 7);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 8);
        sViewsWithIds.put(ViewIds.pincodeCl, 9);
        sViewsWithIds.put(ViewIds.pincodeText, 10);
        sViewsWithIds.put(ViewIds.pincode, 11);
        sViewsWithIds.put(ViewIds.pincodeChange, 12);
        sViewsWithIds.put(ViewIds.labList, 13);
        sViewsWithIds.put(ViewIds.emptyLab, 14);
        sViewsWithIds.put(ViewIds.imageEmptyLab, 15);
    }

    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ZenriVioBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // A count of 16 is the root plus fifteen mapped views, giving indexes 0 to 15.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 16, sIncludes, sViewsWithIds));
    }
    private ZenriVioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The two error views at slots 1 and 2 are cast only to View, while the
        // others need their exact types, such as NestedScrollView at 8 and RelativeLayout at 9, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0  // NUMBER OF VIEWS IS 16
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[8]
                , (LatoTextView) bindings[11]
                , (LatoTextView) bindings[12]
                , (RelativeLayout) bindings[9]
                , (LatoTextView) bindings[10]
                , (View) bindings[1]
                , (View) bindings[2]
                , (ProgressBar) bindings[7]
                , (LatoTextView) bindings[6]
                , (Toolbar) bindings[4]
        );
        // The root CoordinatorLayout stays private rather than being passed to the superclass.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit, written under the same lock that executeBindings uses to clear
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because no fields are observed, so every change returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

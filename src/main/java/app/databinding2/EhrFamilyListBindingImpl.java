/*
 * Concrete binding for a screen with a toolbar, two error views, a family header, a history list,
 * a progress bar and a no-data layout. mapBindings finds the views once and places them in a
 * 14-slot array, and the constructor passes them to the ToolbarListBinding constructor. There are
 * no variables or observed fields, so rebinding only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class EhrFamilyListBindingImpl extends ToolbarListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The IDs cover slots 2 to 13. Slots 0 and 1 have no ID entry and are taken from the views'
     * binding tags, giving 12 + 2 = 14 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.confirmation_api_error_view, 2);
        sViewsWithIds.put(ViewIds.confirmation_network_error_view, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.viewContent, 5);
        sViewsWithIds.put(ViewIds.EHRFamilyLayout, 6);
        sViewsWithIds.put(ViewIds.family_icon, 7);
        sViewsWithIds.put(ViewIds.ehrName, 8);
        sViewsWithIds.put(ViewIds.ehrRelationShip, 9);
        sViewsWithIds.put(ViewIds.progress_bar, 10);
        sViewsWithIds.put(ViewIds.BookingHistoryVisible, 11);
        sViewsWithIds.put(ViewIds.booking_history, 12);
        sViewsWithIds.put(ViewIds.noDataFoundLayout, 13);
    }
    private long mDirtyFlags = -1L;

    public EhrFamilyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EhrFamilyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order.
        // Reordering them would cast or store the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these two superclass views.
        this.footerLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending work; executeBindings sets it back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the flags start
        // at -1 and invalidateAll leaves them nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

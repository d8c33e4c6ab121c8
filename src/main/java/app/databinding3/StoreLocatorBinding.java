/*
 * Holds the views of a store locator layout: a pincode and city header, a store count, a no-store
 * card and an address list, laid out under a coordinator layout inside a linear root. The
 * constructor collects twenty-three view slots through mapBindings, passes twenty-one of them to
 * the superclass and keeps the two layout containers itself. No variables or listeners exist, so
 * each executeBindings pass only clears the dirty flags set by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class StoreLocatorBinding extends StoreLocatorBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 22 come from these ids, while slot 0 (the LinearLayout root) and slot 1 (the
     * CoordinatorLayout) have no id entry and are filled from binding tags, so the array size is
     * 23.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.api_error_view, 2);
        sViewsWithIds.put(ViewIds.network_error_view, 3);
        sViewsWithIds.put(ViewIds.parent_view_store, 4);
        sViewsWithIds.put(ViewIds.nsv_parent_layout, 5);
        sViewsWithIds.put(ViewIds.total_store_count, 6);
        sViewsWithIds.put(ViewIds.no_store_found, 7);
        sViewsWithIds.put(ViewIds.store_img_view, 8);
        sViewsWithIds.put(ViewIds.store_error, 9);
        sViewsWithIds.put(ViewIds.change_pincode, 10);
        sViewsWithIds.put(ViewIds.other_store_text, 11);
        sViewsWithIds.put(ViewIds.address_recyclerview, 12);
        sViewsWithIds.put(ViewIds.app_bar, 13);
        sViewsWithIds.put(ViewIds.toolbar, 14);
        sViewsWithIds.put(ViewIds.cl_pin_code, 15);
        sViewsWithIds.put(ViewIds.pincode_img, 16);
        sViewsWithIds.put(ViewIds.pincode_label, 17);
        sViewsWithIds.put(ViewIds.pincode, 18);
        sViewsWithIds.put(ViewIds.city_img, 19);
        sViewsWithIds.put(ViewIds.city_label, 20);
        sViewsWithIds.put(ViewIds.city_text, 21);
        sViewsWithIds.put(ViewIds.progress_bar, 22);
    }

    // views
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout rootLayout;
    /**
     * Begins at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * lowers it to 1; executeBindings then sets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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


    public StoreLocatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private StoreLocatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the slots appear
        // shuffled; each cast must match the view type at that slot, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (android.view.View) bindings[2],
                (com.google.android.material.appbar.AppBarLayout) bindings[13],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[10],
                (android.widget.ImageView) bindings[19],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[20],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.view.View) bindings[3],
                (androidx.cardview.widget.CardView) bindings[7],
                (androidx.core.widget.NestedScrollView) bindings[5],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[11],
                (android.widget.LinearLayout) bindings[4],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[18],
                (android.widget.ImageView) bindings[16],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[17],
                (android.widget.ProgressBar) bindings[22],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[9],
                (android.widget.ImageView) bindings[8],
                (androidx.appcompat.widget.Toolbar) bindings[14],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[6]);

        // The coordinator layout is kept in this class rather than in the superclass, and its tag
        // is cleared after mapping, as the root's is.
        this.coordinatorLayout = (CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, returning false means no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}

/*
 * Binds the home search screen layout to AbstractScreenBinding. Sixteen view ids, from the error
 * views and toolbar to the results list and progress bar, map to slots 1 to 16 of a seventeen-slot
 * array that mapBindings fills from the inflated view, with the RelativeLayout root in slot 0. The
 * private constructor casts each slot in the base constructor's parameter order, which differs
 * from the slot order. With no variables or observed fields, only the dirty flag changes:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HomeSearchBinding extends AbstractScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array, and the constructor reads by those
        // numbers. So app_bar at 3 is the first argument and edit_search at 6 is the third.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.home_api_error_view, 1);
        sViewsWithIds.put(ViewIds.home_network_error_view, 2);
        sViewsWithIds.put(ViewIds.app_bar, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.search_container, 5);
        sViewsWithIds.put(ViewIds.edit_search, 6);
        sViewsWithIds.put(ViewIds.img_clear, 7);
        sViewsWithIds.put(ViewIds.pin_code_layout_container, 8);
        sViewsWithIds.put(ViewIds.pin_code_text_view, 9);
        sViewsWithIds.put(ViewIds.layout_parent, 10);
        sViewsWithIds.put(ViewIds.nested_scroll_view, 11);
        sViewsWithIds.put(ViewIds.txt_search_term, 12);
        sViewsWithIds.put(ViewIds.recycler_view, 13);
        sViewsWithIds.put(ViewIds.bottom_layout, 14);
        sViewsWithIds.put(ViewIds.frame_layout, 15);
        sViewsWithIds.put(ViewIds.progress_bar, 16);
    }

    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HomeSearchBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is one root slot plus the sixteen ids listed above. Any id the layout lacks leaves
        // its slot null, and that null is passed through to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags == 0L) ? false : true;
        }
    }

    private HomeSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (android.widget.LinearLayout) bindings[3],
                (android.widget.RelativeLayout) bindings[14],
                (com.obretia.netmeds.base.font.LatoEditText) bindings[6],
                (android.widget.FrameLayout) bindings[15],
                (android.view.View) bindings[1],
                (android.view.View) bindings[2],
                (android.widget.ImageView) bindings[7],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[8],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[9],
                (android.widget.ProgressBar) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (android.widget.LinearLayout) bindings[5],
                (androidx.appcompat.widget.Toolbar) bindings[4],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[12]);
        // The root is kept separately because the base constructor takes no argument for it. Its
        // tag is cleared before setRootTag ties this binding to the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Concrete binding that locates eleven id-tagged views plus the outer RelativeLayout once, at
 * construction, and passes them up to FilterSheetBinding. After that it keeps only a dirty flag:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it. No variable or
 * observed field can set it again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class FilterSheetBindingImpl extends FilterSheetBinding  {

    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. For example,
        // ViewIds.filterView goes to slot 1, so bindings[1] is that view after mapBindings runs.
        sViewsWithIds.put(ViewIds.filterView, 1);
        sViewsWithIds.put(ViewIds.closeView, 2);
        sViewsWithIds.put(ViewIds.btn_dismiss, 3);
        sViewsWithIds.put(ViewIds.filterTitle, 4);
        sViewsWithIds.put(ViewIds.searchView, 5);
        sViewsWithIds.put(ViewIds.search, 6);
        sViewsWithIds.put(ViewIds.search_icon, 7);
        sViewsWithIds.put(ViewIds.filterOption, 8);
        sViewsWithIds.put(ViewIds.lyt_button, 9);
        sViewsWithIds.put(ViewIds.btn_clear_all, 10);
        sViewsWithIds.put(ViewIds.btn_apply_filter, 11);
    }
    
    private final RelativeLayout mboundView0;
    
    private long mDirtyFlags = -1L;

    public FilterSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 12 covers slot 0 for the outer layout plus the eleven ids above. A
        // smaller count would leave no room for the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FilterSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order, and each cast must
        // match the view's real class. ViewIds.filterTitle is at slot 4 and is cast to
        // RecyclerView, so that id has to name a RecyclerView in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obretia.netmeds.base.font.LatoEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Concrete binding for a section layout with a header container, a view-all text and a list, built
 * from an inflated root view. The public constructor has mapBindings collect the id-mapped views
 * into an array, the private constructor casts them for the RecyclerListBinding parent and marks
 * the binding dirty, and the rebind that follows calls executeBindings, which only clears the
 * dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class MostSellingSectionBinding extends RecyclerListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds.put(ViewIds.lv_most_selling, 1);
        sViewsWithIds.put(ViewIds.tv_view_all, 2);
        sViewsWithIds.put(ViewIds.rv_most_selling, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MostSellingSectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root at slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MostSellingSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, replacing the all-ones initial value, so hasPendingBindings
                // reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

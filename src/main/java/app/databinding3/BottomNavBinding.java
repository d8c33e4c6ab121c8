/*
 * Binds a LinearLayout-rooted layout with a FrameLayout container, a drop-shadow view and a
 * BottomNavigationView to BottomNavigationBinding's fields, without binding any data. mapBindings
 * gathers the views into a four-slot array with the root at slot 0. invalidateAll sets the dirty
 * flags and executeBindings clears them, both under the instance lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BottomNavBinding extends BottomNavigationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.container, 1);
        sViewsWithIds.put(app.res.ViewIds.view_drop_shadow, 2);
        sViewsWithIds.put(app.res.ViewIds.bottom_navigation, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public BottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example, slot
        // 3, the BottomNavigationView, is passed first.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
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
            // This is true exactly while mDirtyFlags is nonzero, that is, after invalidateAll sets
            // 0x1 and before executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a banner layout that has no variables or expressions. The constructor maps the root and
 * two image views into a three-slot array and hands them to the base class, and the rebind cycle
 * only sets and clears a dirty flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class BannerBinding extends BannerSectionsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number paired with each view id is that view's slot in the array mapBindings fills,
        // and the constructor reads slots 1 and 2 back as the two image views.
        sViewsWithIds.put(ViewIds.banner_1, 1);
        sViewsWithIds.put(ViewIds.banner_2, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root in slot 0 plus the two id-table slots, so a higher slot
        // value in the table would also need a higher count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.container.setTag(null);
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

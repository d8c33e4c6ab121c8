/*
 * Binds a ConstraintLayout item with a ShapeableImageView and a text view, mapping two IDs to
 * slots 1 and 2 with the root at slot 0. No variables are declared, so setVariable returns false
 * for every ID, and executeBindings does nothing beyond resetting the dirty flag. The flag is
 * declared near the end of the class, but as an instance field with an initializer it is set after
 * super returns and before the constructor body calls invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class AdapterNetmedsTemplate12BindingImpl extends ProductTemplate12Binding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.category_slide_img, 1);
        viewsWithIds.put(ViewIds.concern_slide_name, 2);
    }

    public AdapterNetmedsTemplate12BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3 that the private constructor unpacks; a higher slot in
        // the ID map would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private AdapterNetmedsTemplate12BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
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
            // True while any bit is set; after executeBindings zeroes the flag, this returns false
            // until the next invalidateAll.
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

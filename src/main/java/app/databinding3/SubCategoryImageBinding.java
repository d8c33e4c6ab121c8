/*
 * Finds a row layout and the image inside it in the inflated tree and passes both to the
 * superclass, which also holds the root layout. No variables or observed fields exist, so binding
 * reduces to setting and clearing one dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class SubCategoryImageBinding extends IconRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image is id-mapped to slot 1; slot 0, the row, is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.sub_category_image_view, 1);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public SubCategoryImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        // 2 slots: the row layout and its image.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 2, sIncludes, sViewsWithIds));
    }

    private SubCategoryImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        // rootLayout is a superclass field filled from slot 0. Its tag is cleared because the row
        // was found by tag.
        this.rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, and it ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout with a FrameLayout root and one ShapeableImageView. The image goes to
 * ShapeableImageBinding as its image field and the root is kept here. Dirty flags are set by
 * invalidateAll and cleared by executeBindings, and nothing is ever written to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class ImageFrameBinding extends ShapeableImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One entry: ViewIds.imageView maps to slot 1, and slot 0 is the root, which gives the array
     * size of 2 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.imageView, 1);
    }

    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;

    public ImageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view found under ViewIds.imageView. If that view is not a
        // ShapeableImageView, the cast throws during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding with flag value 1, so hasPendingBindings returns true until the
        // scheduled executeBindings resets it to 0.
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
        switch (localFieldId) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

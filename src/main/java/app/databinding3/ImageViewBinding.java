/*
 * Finds a frame layout and the image inside it in the inflated tree and hands both to the
 * superclass. With no variables or observed fields, the binding cycle only sets and clears a
 * single dirty bit.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ImageViewBinding extends TemplateFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image is found by id, in slot 1. The frame in slot 0 is found by its tag, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.image_view, 1);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        // 2 is the slot count: the root frame and the image.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 2, sIncludes, sViewsWithIds));
    }

    private ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        this.frameLayout.setTag(null);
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
        // Nothing is bound, so clearing the flag only ends the pending state that
        // hasPendingBindings reports.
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

/*
 * Wraps the certificate image layout's two ImageViews for callers that fill them by hand. The
 * public constructor has mapBindings collect three tagged views into an array, with the root at
 * index 0. The private constructor casts indices 1 and 2 for the base class. The other methods
 * only track a dirty flag, because no variable or expression can change.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the lab_certificate_image layout. The layout has no bound expressions: each view is
 * found by its binding tag and handed to ShapeImageBinding, and the caller fills the views.
 */
public class LabCertificateImageBindingImpl extends ShapeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public LabCertificateImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two tagged images. No id map is passed, so only
        // tags locate views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabCertificateImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.image.setTag(null);
        this.shapeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

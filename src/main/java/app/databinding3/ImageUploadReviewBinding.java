/*
 * Binds a layout whose root card holds a single image view, found by its id, and has no variables
 * or observed fields, so binding only clears the dirty flag. The public constructor maps the
 * root's views into a two-slot array, and the private one hands slot 1 to the superclass.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ImageUploadReviewBinding extends WriteReviewImageBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image view has no binding tag, so this id is how it gets into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.img_upload_review, 1);
    }

    private final CardView imageCard;
    private long mDirtyFlags;

    public ImageUploadReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at 0 and the image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageUploadReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        // Set to all bits so any check made before invalidateAll sees pending work. invalidateAll
        // then narrows the mask to bit 1.
        this.mDirtyFlags = -1L;
        this.imageCard = (CardView) bindings[0];
        this.imageCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings clears it without touching a view.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

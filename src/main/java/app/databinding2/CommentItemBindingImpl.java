/*
 * Binds a card layout that has no data variables. It looks up the root and four id'd child views
 * and hands the children to the superclass constructor. Its only state is a dirty flag, and each
 * binding pass just clears that flag, so the views keep whatever the layout or outside code gives
 * them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.google.android.material.imageview.ShapeableImageView;
import com.obretia.netmeds.base.font.LatoTextView;

public class CommentItemBindingImpl extends ShapedImageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps a child view to its slot in the bindings array; slot 0 is the root, so the
        // mapped slots run from 1 to 4 and mapBindings is sized 5.
        sViewsWithIds.put(ViewIds.txtComment, 1);
        sViewsWithIds.put(ViewIds.userIcon, 2);
        sViewsWithIds.put(ViewIds.txtUserName, 3);
        sViewsWithIds.put(ViewIds.txtUserAge, 4);
    }

    private final CardView mboundView0;
    private long mDirtyFlags;

    public CommentItemBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private CommentItemBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Arguments are positional in the order 1, 4, 3, 2, so swapping two text-view slots would
        // still compile but wire the wrong view.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[4]
                , (LatoTextView) bindings[3]
                , (ShapeableImageView) bindings[2]
        );
        mDirtyFlags = -1L;
        mboundView0 = (CardView) bindings[0];
        // The root's plain tag is cleared before setRootTag links the root view to this binding.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it; the -1
            // set in the constructor is replaced here at once.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

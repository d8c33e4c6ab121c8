/*
 * Binds a coupon list item that has no variables. It maps six views, the root card plus five ids,
 * into the parent constructor, then marks itself dirty and requests a rebind. executeBindings only
 * resets the flag to zero, and hasPendingBindings reports whether that has happened since the last
 * invalidateAll.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class LayoutItemCouponBindingImpl extends CouponItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.layout, 1);
        sViewsWithIds.put(ViewIds.imageViewStatus, 2);
        sViewsWithIds.put(ViewIds.textViewCouponCode, 3);
        sViewsWithIds.put(ViewIds.textViewCouponDescription, 4);
        sViewsWithIds.put(ViewIds.buttonApply, 5);
    }

    public LayoutItemCouponBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root card, and indices 1 to 5 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The apply button comes first: bindings[5], registered under buttonApply, is cast to
        // LatoTextView, followed by the root card at index 0.
        super(bindingComponent, root, 0
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            ,(androidx.cardview.widget.CardView) bindings[0]
            ,(android.widget.ImageView) bindings[2]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            );
        // Clears the tag on the parent's cardView field, then setRootTag ties the root view to
        // this binding.
        this.cardView.setTag(null);

        setRootTag(root);
        // initialize invalidate flag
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

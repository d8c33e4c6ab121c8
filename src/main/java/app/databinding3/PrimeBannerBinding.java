/*
 * Binds a banner layout whose root is a card view containing a constraint layout with an image,
 * header and sub-header texts and an arrow image. The view tree is mapped into six slots and
 * passed to the superclass; the root is reused as its card view field, so no separate root field
 * is kept. A single dirty bit marks a pending rebind, and executeBindings only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class PrimeBannerBinding extends ImageCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero until the constructor's invalidateAll sets it to 1, so the binding reports pending
     * work from the start.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.nfm_banner, 1);
        sViewsWithIds.put(ViewIds.cart_img_prime, 2);
        sViewsWithIds.put(ViewIds.cart_prime_header_text, 3);
        sViewsWithIds.put(ViewIds.cart_prime_sub_header_text, 4);
        sViewsWithIds.put(ViewIds.cart_img_circle_arrow, 5);
    }

    public PrimeBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the card root at 0 and the five table ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PrimeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as cardView. The argument order follows the superclass,
        // not the slots.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[2], (CardView) bindings[0], (LatoTextView) bindings[3], (LatoTextView) bindings[4], (ConstraintLayout) bindings[1]);
        // cardView is slot 0, the root, so this clears the root's plain tag before setRootTag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Looks up a card and the offer image in the inflated tree. The image goes to the superclass,
 * while the card is kept here as the root view. No variables exist, so binding only clears the
 * dirty bit set by invalidateAll.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class OfferBinding extends SingleImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.img_offer, 1);
    }

    // views
    private final CardView rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public OfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot) {
        // 2 slots: the card in slot 0, found by its tag, and the image in slot 1, found by id.
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 2, sIncludes, sViewsWithIds));
    }

    private OfferBinding(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (CardView) bindings[0];
        // Slot 0 was found by its tag rather than an id, so the tag is cleared once the view is
        // held.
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
        // The first pass after construction clears the 0x1 bit and leaves nothing pending.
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

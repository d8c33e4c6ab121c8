/*
 * Maps the offer card layout into a two-slot array, keeping the CardView root in slot 0 and
 * handing the image in slot 1 to the base as offerImage. No variables are bound: setVariable
 * rejects every id and onFieldChange reports no change. executeBindings only clears the dirty
 * flags that invalidateAll set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.consult.ViewIds;

public class OfferItemBinding extends OfferItemBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgOffer, 1);
    }

    @NonNull
    private final CardView offerCardView;

    /**
     * Stays at -1 until the constructor's invalidateAll replaces it with 1; hasPendingBindings
     * only tests it against zero.
     */
    private long mDirtyFlags = -1L;

    public OfferItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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

    private OfferItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.offerCardView = (CardView) bindings[0];
        // Only the root's tag is cleared; the image was found through its id.
        this.offerCardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a bind, and that bind only clears the flags.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout whose root is a CardView holding one ImageView, with no variables or expressions
 * to evaluate. The constructor maps the view tree into a two-slot array, hands both views to the
 * CardImageBinding superclass and schedules a first rebind; after that, a rebind only clears the
 * dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class DiscountImageBinding extends CardImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id and goes to slot 1, since slot 0 is kept for the root.
        sViewsWithIds.put(ViewIds.discount_image, 1);
    }

    private long mDirtyFlags = -1L;

    public DiscountImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private DiscountImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
        );
        // Clears the layout tag mapBindings used to find the root, which leaves the view's tag
        // free.
        this.cardView.setTag(null);
        setRootTag(view);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

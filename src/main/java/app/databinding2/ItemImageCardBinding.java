/*
 * Binds an image card whose root is the CardView itself. mapBindings fills a three-slot array,
 * with slot 0 as the root and iv_image and tv_name in slots 1 and 2. No variables or observed
 * fields exist, so rebinds only clear the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class ItemImageCardBinding extends ItemImageCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_image, 1);
        sViewsWithIds.put(ViewIds.tv_name, 2);
    }

    /**
     * No separate root field is needed here because slot 0 goes to the base class's card field.
     */
    private long mDirtyFlags = -1L;

    public ItemImageCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags == 0L) ? false : true;
        }
    }

    private ItemImageCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (androidx.cardview.widget.CardView) bindings[0],
                (android.widget.ImageView) bindings[1],
                (com.obretia.netmeds.base.font.LatoTextView) bindings[2]);
        // The root's tag is cleared through card, which holds that same slot-0 view, before
        // setRootTag ties the binding to it.
        this.card.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

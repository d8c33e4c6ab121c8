/*
 * Concrete binding that finds three id-tagged views plus the outer LinearLayout once, at
 * construction, and passes them up to OffersForYouBinding. Afterward it keeps only a dirty flag,
 * set by invalidateAll and cleared by executeBindings. With no variables and no observed fields,
 * nothing else sets it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class OffersForYouBindingImpl extends OffersForYouBinding  {

    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.close_btn, 1);
        sViewsWithIds.put(ViewIds.iv_offers_for_you, 2);
        sViewsWithIds.put(ViewIds.rv_order_item_list, 3);
    }
    
    private final LinearLayout mboundView0;
    
    private long mDirtyFlags = -1L;

    public OffersForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 for the outer LinearLayout and slots 1 to 3 for the ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OffersForYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageViews share a type, so swapping bindings[1] and bindings[2] would compile
        // but give closeButton and offersImage each other's view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings find this view; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

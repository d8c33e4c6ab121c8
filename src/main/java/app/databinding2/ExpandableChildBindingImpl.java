/*
 * Concrete binding that finds its layout's views once, at construction, and afterwards only tracks
 * whether a rebind is pending. mapBindings fills a two-slot array: slot 0 becomes mboundView0, and
 * slot 1, located through id child_text, becomes childText. With no variables and no observed
 * fields, a rebind does nothing but clear mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class ExpandableChildBindingImpl extends ExpandableChildBinding  {

    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.child_text, 1);
    }
    
    private final LinearLayout mboundView0;
    
    /**
     * Starts at -1 so every bit reads dirty. The constructor's invalidateAll overwrites it with
     * 0x1, and executeBindings resets it to 0, the only state in which hasPendingBindings returns
     * false.
     */
    private long mDirtyFlags = -1L;

    public ExpandableChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExpandableChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // No variable is declared for this layout, so every id is rejected with false.
        return false;
    }
}

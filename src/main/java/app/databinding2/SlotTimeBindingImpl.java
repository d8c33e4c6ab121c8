/*
 * Binds an inflated layout whose root is a CardView holding one LatoTextView. The two views fill a
 * two-slot array and go to CardTextBinding. Nothing is bound, so each pass only clears
 * mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.obretia.netmeds.base.font.LatoTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class SlotTimeBindingImpl extends CardTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_slot_time, 1);
    }

    public SlotTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the one mapped ID, tv_slot_time at slot 1, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SlotTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card itself is passed as a view from slot 0 rather than kept in a field here.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LatoTextView) bindings[1]
            );
        // Clears the tag on the superclass's card view.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to keep hasPendingBindings true until the first pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}

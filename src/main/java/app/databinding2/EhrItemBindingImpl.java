/*
 * Binds an inflated layout with a RelativeLayout root. Five ID'd views and the root fill a
 * six-slot array that goes to RelativeIconBinding, root first. Nothing is bound to data, so each
 * binding pass only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings reads
 * under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class EhrItemBindingImpl extends RelativeIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ehrImage, 1);
        sViewsWithIds.put(ViewIds.layout_sub, 2);
        sViewsWithIds.put(ViewIds.ehrName, 3);
        sViewsWithIds.put(ViewIds.ehrSelf, 4);
        sViewsWithIds.put(ViewIds.ehrIcon, 5);
    }

    public EhrItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the five mapped IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EhrItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, from slot 0, is handed to the superclass as a view rather than kept in a field
        // of this class.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[4]
            , (LinearLayout) bindings[2]
            );
        // Clears the tag on the superclass's container view before setRootTag records this binding
        // on root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit, which keeps
                // hasPendingBindings true until executeBindings runs.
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

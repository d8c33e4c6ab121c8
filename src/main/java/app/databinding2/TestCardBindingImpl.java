/*
 * Concrete binding whose outer view is a CardView; it finds that view and four id-tagged children
 * once, at construction, and passes the children to TestCardBinding. After that it tracks only a
 * dirty flag: invalidateAll sets 0x1 and schedules a rebind, and executeBindings clears it, since
 * no variables or observed fields exist.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class TestCardBindingImpl extends TestCardBinding  {

    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ViewIds.imageView2 maps to slot 1, so after mapBindings, bindings[1] is that view and
        // becomes image.
        sViewsWithIds.put(ViewIds.imageView2, 1);
        sViewsWithIds.put(ViewIds.txt_title, 2);
        sViewsWithIds.put(ViewIds.txt_type, 3);
        sViewsWithIds.put(ViewIds.txt_no_of_tests, 4);
    }
    
    private final CardView mboundView0;
    
    private long mDirtyFlags = -1L;

    public TestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the outer CardView and 1 to 4 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (image, title, type, noOfTests). Slots
        // 2 to 4 are all LatoTextView, so reordering them compiles but changes which view each
        // field holds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that let mapBindings find the outer view.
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
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves 0x1 set.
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
            // Reset under the same lock used by invalidateAll, so a concurrent invalidation is
            // either cleared here or sets the flag again afterward.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a header layout with a title and a view-all text inside a ConstraintLayout root.
 * mapBindings finds the two texts by id into slots 1 and 2 and puts the root in slot 0; the
 * private constructor casts them and hands the texts to AbstractTwoLabelBinding. A pass only
 * resets mDirtyFlags, since there are no variables or observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class HeaderBinding extends AbstractTwoLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    // Maps view ids to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers set here are the indexes cast in the private constructor: 1 becomes
        // headerTitle, 2 becomes viewAll.
        sViewsWithIds.put(ViewIds.headerTitle, 1);
        sViewsWithIds.put(ViewIds.viewAll, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at all bits set; invalidateAll in the constructor replaces it with one bit.
     */
    private long mDirtyFlags = -1L;

    public HeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Array size 3 matches the root plus two mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View view,
                          Object[] bindings) {
        // Both casts expect LatoTextView; another view type in the layout throws
        // ClassCastException.
        super(bindingComponent, view, 0, (com.obretia.netmeds.base.font.LatoTextView) bindings[1], (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag after mapping, and setRootTag then links the view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings, once the flag has been written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until a pass clears the flag.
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
        synchronized (this) {
            // Clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so callers always get false.
        return false;
    }
}

/*
 * Binds a section card layout in the same way: the root view is walked into a 4-slot array, with
 * slot 0 holding the root CardView and slots 1 to 3 coming from the static id table. Those views
 * are passed to the superclass constructor. No variables or observable fields exist, so the dirty
 * flag only records whether a rebind pass is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SectionBinding extends NetmedsTemplate6Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public SectionBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at 0 plus the three mapped ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            return this.mDirtyFlags != 0L;
        }
    }

    private SectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the sub title precedes the title in the superclass
        // parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (CardView) bindings[0], (LatoTextView) bindings[3], (LatoTextView) bindings[2]);
        // Starts fully dirty; invalidateAll then resets the flag to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.e.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.section_container, 1);
        sViewsWithIds.put(ViewIds.section_title, 2);
        sViewsWithIds.put(ViewIds.section_sub_title, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout binds none.
        return false;
    }
}

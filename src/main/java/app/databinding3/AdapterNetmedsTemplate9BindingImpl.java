/*
 * Binds a layout with four view slots and no variables. The public constructor has mapBindings
 * gather the views into an array, and the private constructor hands them to the superclass. A
 * dirty-flag word records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings only clears it, so no view is written from here.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class AdapterNetmedsTemplate9BindingImpl extends TemplateNineBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 1 to 3, which leaves slot 0 as the only slot not keyed by id, for the
     * root.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1, so a rebind is
     * pending from the start.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.image, 1);
        viewsWithIds.put(ViewIds.offer, 2);
        viewsWithIds.put(ViewIds.description, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public AdapterNetmedsTemplate9BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: slots 1 to 3 come from viewsWithIds and slot 0 is the remaining
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The casts follow the superclass parameter order, not slot order (slot 3 goes first, slot 0
     * last), so reordering either side gives type errors or wrongly assigned views.
     */
    private AdapterNetmedsTemplate9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[3]
            , (ImageView) bindings[1]
            , (LatoTextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a LinearLayout-rooted layout to ActionListBinding's fields, without binding data. The
 * layout has an ImageView with id close, a title text view, a RecyclerView rv_order_item_list and
 * a Button btnProceed. The views come from a five-slot mapBindings array, and the root is kept
 * from slot 0. A long of dirty flags records whether a rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class OrderItemListBinding extends ActionListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.close, 1);
        sViewsWithIds.put(app.res.ViewIds.txt_title, 2);
        sViewsWithIds.put(app.res.ViewIds.rv_order_item_list, 3);
        sViewsWithIds.put(app.res.ViewIds.btnProceed, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public OrderItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button from slot 4 comes first and the title text view from slot 2 comes last.
        // Argument order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This binding marks itself dirty with 0x2 rather than 0x1. hasPendingBindings and
            // executeBindings only compare with or reset to zero, so any nonzero value has the
            // same effect here.
            mDirtyFlags = 0x2L;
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
        return false ;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout has no variables to set.
        return false;
    }
}

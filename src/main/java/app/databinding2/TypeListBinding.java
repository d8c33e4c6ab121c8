/*
 * Binds a layout of a root LinearLayout with two LatoTextViews and a RecyclerView, without
 * variables or observed fields. mapBindings fills four slots from the static ID table. The private
 * constructor hands slots 3, 1 and 2 to the base class in that order and keeps the root. The dirty
 * flag only marks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class TypeListBinding extends PackageListLayoutBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public TypeListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at 0 plus the three ids, whose highest index is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private TypeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list in slot 3 goes first, before txt_type (slot 1) and txt_view_more_less (slot 2),
        // to match the base class's parameter order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (LatoTextView) bindings[1]
                , (LatoTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.txt_type, 1);
        sViewsWithIds.put(ViewIds.txt_view_more_less, 2);
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

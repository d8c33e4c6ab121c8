package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;

import app.res.ViewIds;
import app.resources2.LayoutIds;
import app.ui.binding.CollapsingToolbarBinding;

/**
 * Binds the out-of-stock layout with an included collapsible contentState. No data is bound here; only
 * the contentState is forwarded.
 */
public class ActivityOutOfStockAlternateBindingImpl extends BottomSheetBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 11 slots. The root is 0, and slot 1 hosts the include, whose binding is slot
        // 4. Ids fill 2, 3 and 5 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"custom_collapsible_toolbar"}, new int[] {4}, new int[] {LayoutIds.custom_collapsible_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.out_of_stock_alternate_api_error_view, 2);
        sViewsWithIds.put(ViewIds.out_of_stock_alternate_network_error_view, 3);
        sViewsWithIds.put(ViewIds.alternate_title, 5);
        sViewsWithIds.put(ViewIds.alternate_desc, 6);
        sViewsWithIds.put(ViewIds.out_of_stock_alternate_rv, 7);
        sViewsWithIds.put(ViewIds.proceed_to_checkout_lyt, 8);
        sViewsWithIds.put(ViewIds.remove_all, 9);
        sViewsWithIds.put(ViewIds.substitute_all, 10);
    }
    private long mDirtyFlags = -1;
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public ActivityOutOfStockAlternateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityOutOfStockAlternateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, field 0: the contentState binding from bindings[4].
        super(bindingComponent, root, 1
            , (LatoTextView) bindings[6], (LatoTextView) bindings[5]
            , (View) bindings[2], (View) bindings[3]
            , (RecyclerView) bindings[7], (CoordinatorLayout) bindings[1]
            , (LinearLayout) bindings[8], (LatoTextView) bindings[9]
            , (LatoTextView) bindings[10], (CollapsingToolbarBinding) bindings[4]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        // rootLayout is bindings[1], the container of the included contentState.
        this.rootLayout.setTag(null);
        setContainedBinding(this.contentState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag. 0x1 is kept for contentState changes.
                mDirtyFlags = 0x2L;
        }
        contentState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAlternateChanged((CollapsingToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the contentState sets 0x1 and returns true, which requests a rebind.
     */
    private boolean onAlternateChanged(CollapsingToolbarBinding Alternate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no own views to bind, so the flags are cleared and the contentState is rebound on
        // every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentState);
    }
    /* flag mapping
        flag 0 (0x1L): contentState
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a layout with a dismiss button, a member text, a RecyclerView, a savings RelativeLayout
 * and a total-savings text. mapBindings fills a six-slot array, and the constructor forwards every
 * slot, including the root in slot 0, to PricePopUpBinding. Only dirty-flag bookkeeping follows,
 * and no view is written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class SavingsBreakdownBinding extends PricePopUpBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are given in ID order, and slot 0 stays for the root, so the array size
        // passed below is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_dismiss, 1);
        sViewsWithIds.put(ViewIds.member, 2);
        sViewsWithIds.put(ViewIds.show_break_recyclerview, 3);
        sViewsWithIds.put(ViewIds.RlSavings, 4);
        sViewsWithIds.put(ViewIds.total_savings, 5);
    }

    private long mDirtyFlags;

    public SavingsBreakdownBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SavingsBreakdownBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The root (bindings[0]) is cast to LinearLayout and passed last. If the layout's root is
        // another type, the cast throws here, before any field is set.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[4], (android.widget.ImageView) bindings[1], (com.obretia.netmeds.base.font.LatoTextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.obretia.netmeds.base.font.LatoTextView) bindings[5], (android.widget.LinearLayout) bindings[0]);
        mDirtyFlags = -1;
        // Clears the tag on the inherited layoutPopUpFooter view before setRootTag tags the root
        // with this binding.
        this.layoutPopUpFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

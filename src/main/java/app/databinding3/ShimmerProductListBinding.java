/*
 * Shows a loading placeholder: a LinearLayout root holds a shimmer view and a container with two
 * copies of the same included layout, each with its own CardDetailBinding. The parent owns both
 * child bindings, so invalidateAll, hasPendingBindings and executeBindings each also act on them.
 * The parent binds no expressions itself and only clears its own dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerProductListBinding extends ShimmerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the container, the two included bindings and the shimmer view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the view in slot 1, and slots 2 and 3 receive their bindings
        // rather than views.
        sIncludes.setIncludes(1
            , new String[] {"item_membership_product_shimmer", "item_membership_product_shimmer"}
            , new int[] {2, 3}
            , new int[] {LayoutRes.item_membership_product_shimmer, LayoutRes.item_membership_product_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.shimmer_view, 4);
    }
    // views
    private final LinearLayout rootLayout;
    private final LinearLayout shimmerContainer;
    private final CardDetailBinding firstShimmerBinding;
    private final CardDetailBinding secondShimmerBinding;

    private long mDirtyFlags = -1L;

    public ShimmerProductListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ShimmerProductListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ShimmerFrameLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerContainer = (LinearLayout) bindings[1];
        this.shimmerContainer.setTag(null);
        this.firstShimmerBinding = (CardDetailBinding) bindings[2];
        // setContainedBinding makes this binding the child's container, so a rebind request from
        // the child is passed up to this binding.
        setContainedBinding(this.firstShimmerBinding);
        this.secondShimmerBinding = (CardDetailBinding) bindings[3];
        setContainedBinding(this.secondShimmerBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so a full refresh here also redraws both
        // placeholders.
        this.firstShimmerBinding.invalidateAll();
        this.secondShimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when the parent's own flag is
        // clear.
        if (firstShimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (secondShimmerBinding.hasPendingBindings()) {
            return true;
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
                mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, first then second, after the parent flag has been
        // cleared.
        executeBindingsOn(firstShimmerBinding);
        executeBindingsOn(secondShimmerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

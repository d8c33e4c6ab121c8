/*
 * Binds a coupon-list layout with no variables or observed data. mapBindings gathers the root and
 * six views into a seven-slot array. The superclass takes slots 1–6 and this class keeps slot 0 as
 * the root, and each binding pass only clears the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class CouponListBinding extends StepProgressBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root, which is why the array size
        // passed below is 7.
        sViewsWithIds.put(ViewIds.imgClose, 1);
        sViewsWithIds.put(ViewIds.txt_title, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.subTitle, 4);
        sViewsWithIds.put(ViewIds.stepProgressView, 5);
        sViewsWithIds.put(ViewIds.rv_coupon_list, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public CouponListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CouponListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; each index must
        // match the id put in sViewsWithIds, or the cast fails or a field gets the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.obretia.netmeds.base.ui.StepProgressView) bindings[5]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1l;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is refused.
        return false;
    }
}

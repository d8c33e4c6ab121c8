/*
 * Binds a loading placeholder layout that has no variables. It resolves four view slots, hands
 * three to ShimmerBaseBinding and keeps the root LinearLayout itself. The dirty-flag methods only
 * record and clear a full invalidation, since there is nothing to bind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consult.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerHistoryBinding extends ShimmerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 3 are found by view id; slot 0 is the root.
        sViewsWithIds.put(ViewIds.consultHomeHistoryShimmer, 1);
        sViewsWithIds.put(ViewIds.view_bottom_divider, 2);
        sViewsWithIds.put(ViewIds.imgViewRadioLogy, 3);
    }

    public ShimmerHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // topDivider receives slot 3, the imgViewRadioLogy view, and bottomDivider receives slot
        // 2, view_bottom_divider; the base parameter order decides this.
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[1], (View) bindings[3], (View) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

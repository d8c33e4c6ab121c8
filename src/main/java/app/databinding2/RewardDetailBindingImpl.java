/*
 * Maps thirteen slots from the inflated layout, with the root in slot 0 and the views handed to
 * RewardDetailBinding in slots 1 to 12, in index order. It then clears every tag and marks a bind
 * pending. From then on the dirty flags are the only state: invalidateAll sets them,
 * executeBindings clears them, and hasPendingBindings reads them, all under the object's lock.
 */
package app.databinding2;

import androidx.recyclerview.widget.RecyclerView;
import com.obretia.netmeds.base.font.LatoTextView;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_diag_reward_detail layout. The layout has no bound expressions: each
 * view is found by its binding tag and handed to RewardDetailBinding, and the caller fills the
 * views.
 */
public class RewardDetailBindingImpl extends RewardDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public RewardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one above the highest slot used, 12 for rvRewardInfo; every index cast below must
        // stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RewardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes run in step with the superclass parameters: slot 1 is coordinateLayoutTop
        // and slot 12 is rvRewardInfo. A cast that does not match a view's class throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (Toolbar) bindings[2]
                , (ProgressBar) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (LatoTextView) bindings[6]
                , (LatoTextView) bindings[7]
                , (LatoTextView) bindings[8]
                , (LatoTextView) bindings[9]
                , (LatoTextView) bindings[10]
                , (LatoTextView) bindings[11]
                , (RecyclerView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Tags are cleared through the fields the superclass has just set, which is why this step
        // comes after super.
        this.coordinateLayoutTop.setTag(null);
        this.toolbar.setTag(null);
        this.progressBar.setTag(null);
        this.rewardDetailApiErrorView.setTag(null);
        this.rewardDetailNetworkErrorView.setTag(null);
        this.tvRewardName.setTag(null);
        this.tvRewardDescription.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvShowHide.setTag(null);
        this.tvCopyCode.setTag(null);
        this.rvRewardInfo.setTag(null);
        // Links the root view to this binding after the tags are cleared, so the binding can be
        // found from the root later.
        setRootTag(root);
        // Field initializers run right after super, so mDirtyFlags is -1 at this point, and
        // invalidateAll sets it to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the single flag used.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any id, since the layout has no variables to receive.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

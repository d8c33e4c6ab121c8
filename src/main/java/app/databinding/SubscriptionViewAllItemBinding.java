/*
 * Binding with no variables and no observed fields: setVariable and onFieldChange always return
 * false. Its only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package app.databinding;

import android.view.View;
import android.widget.TableRow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding of the subscription_view_all_item layout. The layout has no bound expressions: each view
 * is found by its binding tag and handed to AbstractBenefitBinding, and the caller fills the
 * views.
 */
public class SubscriptionViewAllItemBinding extends AbstractBenefitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with all bits set, so the binding already counts as dirty before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionViewAllItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 4 tagged views and returns them in an array indexed by
        // tag: index 0 is the root, and 1 to 3 are the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubscriptionViewAllItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (LatoTextView) bindings[1]
                , (TableRow) bindings[2]
                , (LatoTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The tags served only to locate the views, so they are cleared. setRootTag then links the
        // root to this binding.
        this.titleText.setTag(null);
        this.rowLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this, like hasPendingBindings and executeBindings, so flag reads and writes
        // cannot interleave across threads.
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole job; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

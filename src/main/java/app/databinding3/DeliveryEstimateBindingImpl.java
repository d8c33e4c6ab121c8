/*
 * Binds a delivery-estimate block with a divider, a header layout and two text views, all found by
 * id and passed to the superclass, while the root LinearLayout is held here. No data flows into
 * the views. executeBindings only clears the flag that invalidateAll sets, and setVariable and
 * onFieldChange refuse every input.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class DeliveryEstimateBindingImpl extends DividerTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.divider, 1);
        sViewsWithIds.put(ViewIds.layout_estimate_date_header, 2);
        sViewsWithIds.put(ViewIds.txt_delivery_estimate, 3);
        sViewsWithIds.put(ViewIds.txt_estimate_date, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DeliveryEstimateBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the cast order matches slot order 1 to 4, so reordering the id table would change
        // which field receives which view.
        super(bindingComponent, root, 0
            ,(android.view.View) bindings[1]
            ,(android.widget.LinearLayout) bindings[2]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After this the flag is 1 instead of the all-ones initial value, and it stays nonzero
            // until the scheduled executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // No fields are observed, since the superclass was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

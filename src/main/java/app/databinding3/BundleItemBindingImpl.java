/*
 * Binds a bundle product card whose title, combination list, divider, add-combination control,
 * amounts and buy-pack view are found by id, with the CardView root as slot 0. No data is bound
 * here: there are no variables or observed fields, so executeBindings only clears the dirty flag
 * that invalidateAll set in the constructor. The views are reached through the fields the
 * superclass assigns from the eight-slot array.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.ViewIds;

public class BundleItemBindingImpl extends IncludeBundleProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.bundle_title, 1);
        // This id lands in slot 2, which the constructor casts to RecyclerView, so the view it
        // names must be a RecyclerView or construction throws ClassCastException.
        sViewsWithIds.put(ViewIds.include_bundle_productCombination, 2);
        sViewsWithIds.put(ViewIds.bundle_viewDivider, 3);
        sViewsWithIds.put(ViewIds.addCombination, 4);
        sViewsWithIds.put(ViewIds.total_amount, 5);
        sViewsWithIds.put(ViewIds.combinationAmount, 6);
        sViewsWithIds.put(ViewIds.include_bundle_buy_pack, 7);
    }

    public BundleItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BundleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 4
        // (addCombination) is passed first as a LinearLayout and slot 0 is passed second as the
        // CardView.
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[4]
            ,(androidx.cardview.widget.CardView) bindings[0]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[1]
            ,(android.view.View) bindings[3]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
            ,(com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            );
        // Clears the data binding tag that the layout placed on the root card.
        this.cardView.setTag(null);

        setRootTag(root);
        // initialize invalidate flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

/*
 * Binds a bundle pack item layout by mapping its eleven view slots onto the superclass fields,
 * with no includes and no bound expressions. The constructor pair walks the root once, unpacks the
 * slots, clears the root's tag and schedules an initial pass. The dirty flag only records whether
 * that pass is still pending.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BundlePackItemBinding extends ItemSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot for slots 1 to 10; slot 0 is the root layout, which has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.cv_card_view_pack, 1);
        sViewsWithIds.put(app.res.ViewIds.tv_amount_pack, 2);
        sViewsWithIds.put(app.res.ViewIds.bundle_product_image, 3);
        sViewsWithIds.put(app.res.ViewIds.bundle_pack_size, 4);
        sViewsWithIds.put(app.res.ViewIds.bundle_mrp_price, 5);
        sViewsWithIds.put(app.res.ViewIds.bundle_price, 6);
        sViewsWithIds.put(app.res.ViewIds.bundle_discount, 7);
        sViewsWithIds.put(app.res.ViewIds.bundle_mrp_strike_price, 8);
        sViewsWithIds.put(app.res.ViewIds.bundle_strike_price, 9);
        sViewsWithIds.put(app.res.ViewIds.bundle_buy_pack, 10);
    }
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings fills an 11-slot array; the private constructor casts slots 1 to 10 into the
     * superclass in its parameter order, not slot order.
     */
    public BundlePackItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BundlePackItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[1]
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
    /**
     * Starts at -1 so pending work is reported until the constructor's invalidateAll replaces it
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

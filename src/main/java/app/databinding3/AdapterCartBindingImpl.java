/*
 * Maps the cart row's view tree into 26 slots keyed by sViewsWithIds and passes 25 typed views up
 * to AdapterCartBinding, keeping the root CardView here. Construction leaves a rebind scheduled
 * through invalidateAll. onFieldChange and setVariable return false because nothing is observed or
 * settable.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

/**
 * Binding for the cart item layout with no binding expressions. Every view is found by id and
 * handed to AdapterCartBinding, and each pass only clears the dirty flags.
 */
public class AdapterCartBindingImpl extends AdapterCartBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its slot in the array that mapBindings fills. Slots run from 1
     * to 25 with no gaps, and slot 0 is kept for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.cart_adapter_mainLayout, 1);
        sViewsWithIds.put(ViewIds.cart_adapter_product_view, 2);
        sViewsWithIds.put(ViewIds.cart_adapter_product_image, 3);
        sViewsWithIds.put(ViewIds.cart_adapter_rx_image, 4);
        sViewsWithIds.put(ViewIds.cart_adapter_drug_name, 5);
        sViewsWithIds.put(ViewIds.cart_adapter_drug_detail, 6);
        sViewsWithIds.put(ViewIds.cart_adapter_manufacturer_name, 7);
        sViewsWithIds.put(ViewIds.cart_mrpAlgoliacartPrice, 8);
        sViewsWithIds.put(ViewIds.cart_algoliaPrice, 9);
        sViewsWithIds.put(ViewIds.mrp_strike_cart_price, 10);
        sViewsWithIds.put(ViewIds.strike_cart_adapter_price, 11);
        sViewsWithIds.put(ViewIds.cart_stock_info, 12);
        sViewsWithIds.put(ViewIds.cart_ll_item_qty_picker, 13);
        sViewsWithIds.put(ViewIds.cart_tv_item_qty, 14);
        sViewsWithIds.put(ViewIds.stock_unavailability_message, 15);
        sViewsWithIds.put(ViewIds.min_order_qty_layout, 16);
        sViewsWithIds.put(ViewIds.min_order_qty_text, 17);
        sViewsWithIds.put(ViewIds.min_order_qty_know_more, 18);
        sViewsWithIds.put(ViewIds.cart_remove_product, 19);
        sViewsWithIds.put(ViewIds.save_for_later_button, 20);
        sViewsWithIds.put(ViewIds.view_alternatives, 21);
        sViewsWithIds.put(ViewIds.cl_revert_view, 22);
        sViewsWithIds.put(ViewIds.tv_cart_adapter_original_product_name, 23);
        sViewsWithIds.put(ViewIds.tv_cart_original_product_price, 24);
        sViewsWithIds.put(ViewIds.tv_tab_to_revert, 25);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the base receives 0 as its local field count, so a
        // change never needs a rebind.
        return false;
    }

    public AdapterCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is one more than the highest slot, 25, so every registered id gets an entry in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private AdapterCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 6 (cart_adapter_drug_detail) and the second is slot 5 (cart_adapter_drug_name).
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[6]
            , (LatoTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (LatoTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (LatoTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[19]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (LatoTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (LatoTextView) bindings[17]
            , (LatoTextView) bindings[10]
            , (LatoTextView) bindings[20]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[11]
            , (LatoTextView) bindings[23]
            , (LatoTextView) bindings[24]
            , (LatoTextView) bindings[25]
            , (LatoTextView) bindings[21]
            );
        // Slot 0 is the root, which is a CardView here and stays in this class rather than going
        // to the base.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // The dirty field's initializer has already run by this point, so invalidateAll replaces
        // all-ones with 1 before scheduling the first pass.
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
     * The dirty field starts with every bit set, so a binding counts as pending from construction
     * until this pass zeroes it.
     */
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

/*
 * Binds the medicine cart row layout, which has no variables. The public constructor maps the view
 * tree into 34 slots via sViewsWithIds, and the private one passes all 34 views, root included, to
 * AdapterMedicineCartBinding. After construction a rebind is pending; executeBindings only zeroes
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class AdapterMedicineCartBindingImpl extends AdapterMedicineCartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public AdapterMedicineCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 34 is the root slot plus the 33 ids registered in sViewsWithIds, which use slots 1 to
        // 33.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks a pass as pending and requestRebind schedules it. The
            // lock keeps this write consistent with hasPendingBindings and executeBindings running
            // on other threads.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered because the base gets 0 local fields, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    private AdapterMedicineCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. Slot 0, the root, is third as a
        // LinearLayout; slot 28 (cl_revert_view) must be a CardView, and slots 22 and 29 must be
        // ConstraintLayouts, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (LatoTextView) bindings[12], (LatoTextView) bindings[10], (LinearLayout) bindings[0], (LatoTextView) bindings[13], (ImageView) bindings[8], (LinearLayout) bindings[7], (ImageView) bindings[9], (LatoTextView) bindings[14], (LinearLayout) bindings[19], (LatoTextView) bindings[25], (LatoTextView) bindings[18], (LatoTextView) bindings[20], (CardView) bindings[28], (LatoTextView) bindings[5], (LatoTextView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[11], (ImageView) bindings[6], (RelativeLayout) bindings[2], (LatoTextView) bindings[24], (ConstraintLayout) bindings[22], (LatoTextView) bindings[23], (ImageView) bindings[33], (LatoTextView) bindings[26], (LatoTextView) bindings[21], (LatoTextView) bindings[15], (ConstraintLayout) bindings[29], (LatoTextView) bindings[30], (LatoTextView) bindings[31], (LatoTextView) bindings[32], (LatoTextView) bindings[16], (LatoTextView) bindings[1], (LatoTextView) bindings[17], (LatoTextView) bindings[27]);
        // Set to all ones and then replaced with 1 by invalidateAll below, so either way a pass is
        // pending after construction.
        this.mDirtyFlags = -1L;
        this.priceLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 33 without gaps. A new view id needs a new slot, a larger count in
        // the public constructor and a matching argument to the base.
        sViewsWithIds.put(ViewIds.txt_products, 1);
        sViewsWithIds.put(ViewIds.itemLevelDiscountLayout, 2);
        sViewsWithIds.put(ViewIds.imgCoupon, 3);
        sViewsWithIds.put(ViewIds.couponTitle, 4);
        sViewsWithIds.put(ViewIds.couponDesc, 5);
        sViewsWithIds.put(ViewIds.imgOpenItemDiscountPopup, 6);
        sViewsWithIds.put(ViewIds.cart_adapter_product_view, 7);
        sViewsWithIds.put(ViewIds.cart_adapter_product_image, 8);
        sViewsWithIds.put(ViewIds.cart_adapter_rx_image, 9);
        sViewsWithIds.put(ViewIds.cart_adapter_drug_name, 10);
        sViewsWithIds.put(ViewIds.img_delete, 11);
        sViewsWithIds.put(ViewIds.cart_adapter_drug_detail, 12);
        sViewsWithIds.put(ViewIds.cart_adapter_manufacturer_name, 13);
        sViewsWithIds.put(ViewIds.cart_algoliaPrice, 14);
        sViewsWithIds.put(ViewIds.strike_cart_adapter_price, 15);
        sViewsWithIds.put(ViewIds.txt_coupon_disc, 16);
        sViewsWithIds.put(ViewIds.txt_you_save, 17);
        sViewsWithIds.put(ViewIds.cart_stock_info, 18);
        sViewsWithIds.put(ViewIds.cart_ll_item_qty_picker, 19);
        sViewsWithIds.put(ViewIds.cart_tv_item_qty, 20);
        sViewsWithIds.put(ViewIds.stock_unavailability_message, 21);
        sViewsWithIds.put(ViewIds.min_order_qty_layout, 22);
        sViewsWithIds.put(ViewIds.min_order_qty_text, 23);
        sViewsWithIds.put(ViewIds.min_order_qty_know_more, 24);
        sViewsWithIds.put(ViewIds.cart_remove_product, 25);
        sViewsWithIds.put(ViewIds.save_for_later_button, 26);
        sViewsWithIds.put(ViewIds.view_alternatives, 27);
        sViewsWithIds.put(ViewIds.cl_revert_view, 28);
        sViewsWithIds.put(ViewIds.tab_to_revert, 29);
        sViewsWithIds.put(ViewIds.tv_cart_adapter_original_product_name, 30);
        sViewsWithIds.put(ViewIds.tv_cart_original_product_price, 31);
        sViewsWithIds.put(ViewIds.tv_tab_to_revert, 32);
        sViewsWithIds.put(ViewIds.revert_icon, 33);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }
}

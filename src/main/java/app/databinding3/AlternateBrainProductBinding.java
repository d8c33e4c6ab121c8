/*
 * Builds a product detail view holder from a LinearLayout root and 37 id-mapped views, and binds
 * no data to them. The public constructor calls mapBindings to collect the views into a 38-slot
 * array. The private constructor passes all 37 id slots to ProductDetailBinding by position and
 * keeps slot 0 as the root. The only state of its own is a long of dirty flags, guarded by the
 * instance lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AlternateBrainProductBinding extends ProductDetailBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 37 with no gaps
     * or repeats, and slot 0 is left for the root, so the array length given to mapBindings must
     * be one more than the highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.parent_view, 1);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_product_image, 2);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_rx_image, 3);
        sViewsWithIds.put(app.res.ViewIds.searproductImage, 4);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_product_view, 5);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_drug_name, 6);
        sViewsWithIds.put(app.res.ViewIds.btn_wish_List, 7);
        sViewsWithIds.put(app.res.ViewIds.ll_drug_details_rx_label_category_name, 8);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_category_name, 9);
        sViewsWithIds.put(app.res.ViewIds.category_name_2, 10);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_rx_required, 11);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_product_price_ll, 12);
        sViewsWithIds.put(app.res.ViewIds.layout_algolia_price, 13);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_algoliaPriceMrp, 14);
        sViewsWithIds.put(app.res.ViewIds.search_alternateBrainalgoliaPrice, 15);
        sViewsWithIds.put(app.res.ViewIds.li_mrp_visibility, 16);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_strike_price_mrp, 17);
        sViewsWithIds.put(app.res.ViewIds.search_alternateBrain_strike_price, 18);
        sViewsWithIds.put(app.res.ViewIds.product_discount, 19);
        sViewsWithIds.put(app.res.ViewIds.best_price, 20);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_drug_detail, 21);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_manufacturer_name, 22);
        sViewsWithIds.put(app.res.ViewIds.tv_deal_counter, 23);
        sViewsWithIds.put(app.res.ViewIds.txt_hyper_local_tag, 24);
        sViewsWithIds.put(app.res.ViewIds.qty_picker_layout, 25);
        sViewsWithIds.put(app.res.ViewIds.product_qty_picker, 26);
        sViewsWithIds.put(app.res.ViewIds.stock_info, 27);
        sViewsWithIds.put(app.res.ViewIds.ll_generic_product_view, 28);
        sViewsWithIds.put(app.res.ViewIds.img_generic_product_image, 29);
        sViewsWithIds.put(app.res.ViewIds.ll_generic_rx_image, 30);
        sViewsWithIds.put(app.res.ViewIds.tv_generic_drug_name, 31);
        sViewsWithIds.put(app.res.ViewIds.tv_generic_manufacture_name, 32);
        sViewsWithIds.put(app.res.ViewIds.tv_view_generic_btn, 33);
        sViewsWithIds.put(app.res.ViewIds.bannerList, 34);
        sViewsWithIds.put(app.res.ViewIds.search_brandFilterLv, 35);
        sViewsWithIds.put(app.res.ViewIds.search_brandFilter, 36);
        sViewsWithIds.put(app.res.ViewIds.search_divider, 37);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public AlternateBrainProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The views are collected inside the this(...) argument because the super call must come
        // first and already needs them. The 38 is the array length: slot 0 plus the 37 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private AlternateBrainProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view at a fixed slot, so changing a slot in sViewsWithIds means
        // changing the matching cast here. For example, alternateBrain_drug_name is put at slot 6,
        // and bindings[6] is the fourth view passed. The 0 is the count of observed local fields,
        // which agrees with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[14]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
            , (com.obretia.netmeds.base.view.AutoScrollableRecyclerView) bindings[34]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[37]
            , (android.widget.ImageView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[27]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[23]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[31]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[32]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[33]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[24]
            );
        // Slot 0 holds the root view. If the layout's root were not a LinearLayout, this cast
        // would throw ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the -1 field default with 0x1 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Any nonzero value means a rebind is pending. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with executeBindings clearing the flags on
        // another thread. requestRebind is called only after the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind pass rather than binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so both the -1 initial value and the 0x1 set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the superclass got 0, so no change can ever
        // call for a rebind.
        return false ;
    }

    // Nothing is bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id is not declared by this layout. Every
        // id is rejected because the layout declares none.
        return false;
    }
}

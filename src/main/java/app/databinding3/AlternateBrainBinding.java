/*
 * Binds a product card layout of 44 view slots to the superclass fields and nests an included
 * rating layout whose binding is tracked alongside this one. The public constructor has
 * mapBindings walk the root view once and fill an array using the view-id table and the include
 * table. The private constructor then casts each slot into the superclass in parameter order. No
 * variables are accepted, so a rebind pass only forwards work to the nested rating binding, which
 * invalidateAll, hasPendingBindings and executeBindings each reach as well as this binding's own
 * flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlternateBrainBinding extends HomeDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized 44 to match the slot count given to mapBindings. setIncludes(1, ...) says the view
        // in slot 1 contains the included rating layout and that its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1
                , new String[] {"include_rating"}
                , new int[] {2}
                , new int[] {app.res.LayoutRes.include_rating});
        // Maps each child view id to its slot in the bindings array, covering slots 3 to 43; slots
        // 0 and 1 (root frame and root layout) and slot 2 (the include) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.bannerList, 3);
        sViewsWithIds.put(app.res.ViewIds.parent_view, 4);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_product_image, 5);
        sViewsWithIds.put(app.res.ViewIds.layout_discount, 6);
        sViewsWithIds.put(app.res.ViewIds.txt_offer_percentage, 7);
        sViewsWithIds.put(app.res.ViewIds.txt_offer_off, 8);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_product_fav, 9);
        sViewsWithIds.put(app.res.ViewIds.txt_sponsored, 10);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_drug_name, 11);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_rx_image, 12);
        sViewsWithIds.put(app.res.ViewIds.searproductImage, 13);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_product_view, 14);
        sViewsWithIds.put(app.res.ViewIds.btn_wish_List, 15);
        sViewsWithIds.put(app.res.ViewIds.ll_drug_details_rx_label_category_name, 16);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_category_name, 17);
        sViewsWithIds.put(app.res.ViewIds.category_name_2, 18);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_product_price_ll, 19);
        sViewsWithIds.put(app.res.ViewIds.layout_algolia_price, 20);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_algoliaPriceMrp, 21);
        sViewsWithIds.put(app.res.ViewIds.search_alternateBrainalgoliaPrice, 22);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_rx_required, 23);
        sViewsWithIds.put(app.res.ViewIds.li_mrp_visibility, 24);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_strike_price_mrp, 25);
        sViewsWithIds.put(app.res.ViewIds.search_alternateBrain_strike_price, 26);
        sViewsWithIds.put(app.res.ViewIds.product_discount, 27);
        sViewsWithIds.put(app.res.ViewIds.best_price, 28);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_drug_detail, 29);
        sViewsWithIds.put(app.res.ViewIds.alternateBrain_manufacturer_name, 30);
        sViewsWithIds.put(app.res.ViewIds.tv_deal_counter, 31);
        sViewsWithIds.put(app.res.ViewIds.txt_hyper_local_tag, 32);
        sViewsWithIds.put(app.res.ViewIds.qty_picker_layout, 33);
        sViewsWithIds.put(app.res.ViewIds.product_qty_picker, 34);
        sViewsWithIds.put(app.res.ViewIds.stock_info, 35);
        sViewsWithIds.put(app.res.ViewIds.ll_generic_product_view, 36);
        sViewsWithIds.put(app.res.ViewIds.img_generic_product_image, 37);
        sViewsWithIds.put(app.res.ViewIds.ll_generic_rx_image, 38);
        sViewsWithIds.put(app.res.ViewIds.tv_generic_drug_name, 39);
        sViewsWithIds.put(app.res.ViewIds.tv_generic_manufacture_name, 40);
        sViewsWithIds.put(app.res.ViewIds.tv_view_generic_btn, 41);
        sViewsWithIds.put(app.res.ViewIds.search_brandFilterLv, 42);
        sViewsWithIds.put(app.res.ViewIds.search_brandFilter, 43);
    }
    /**
     * Slot 1 container that hosts the included rating layout; the constructor only uses it to
     * clear its tag.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout rootFrame;

    /**
     * mapBindings scans root into a 44-slot array and the private constructor unpacks it; a view
     * missing from the layout leaves its slot null, and so the matching superclass field.
     */
    public AlternateBrainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private AlternateBrainBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding may register, matching the single
        // case in onFieldChange. The casts must line up with the superclass parameter order, so a
        // changed layout or superclass fails here with a ClassCastException.
        super(bindingComponent, root, 1
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[21]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[17]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[29]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[11]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[30]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[23]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[25]
                , (com.obretia.netmeds.base.view.AutoScrollableRecyclerView) bindings[3]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[28]
                , (android.widget.ImageView) bindings[15]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[18]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[38]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[27]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[33]
                , (IncludeRatingBinding) bindings[2]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[26]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.ImageView) bindings[13]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[35]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[31]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[39]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[40]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[41]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[32]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
                , (com.obretia.netmeds.base.font.LatoTextView) bindings[10]
        );
        // Tags on the two root views are cleared once their slots are filled, so they no longer
        // carry binding markers.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers the included binding from slot 2 as a child so that lifecycle and
        // pending-binding handling reach it.
        setContainedBinding(this.productItem);
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with the full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        productItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Starts at -1 so hasPendingBindings reports work until invalidateAll or executeBindings
     * overwrites it; every write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((IncludeRatingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; any other id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeModel(IncludeRatingBinding Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(productItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

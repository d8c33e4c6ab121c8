/*
 * Binds a layout with 32 id-tagged views and no variables. Construction runs mapBindings to fill a
 * 33-slot array and casts each slot into the superclass constructor's view parameters. It then
 * clears the root's layout tag, registers the binding on the root and marks it dirty. From then on
 * the only state is a single dirty bit. invalidateAll sets it and requests a rebind,
 * executeBindings resets it to zero without updating any view, and hasPendingBindings reports
 * whether that reset has happened yet.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.view.AutoScrollableRecyclerView;
import app.res.ViewIds;

public class MostSellingActivityAdapterBindingImpl extends ProductCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.alternateBrain_product_view, 1);
        sViewsWithIds.put(ViewIds.alternateBrain_rx_image, 2);
        sViewsWithIds.put(ViewIds.searproductImage, 3);
        sViewsWithIds.put(ViewIds.alternateBrain_drug_name, 4);
        sViewsWithIds.put(ViewIds.alternateBrain_rx_required, 5);
        sViewsWithIds.put(ViewIds.lv_best_price, 6);
        sViewsWithIds.put(ViewIds.tv_best_price, 7);
        sViewsWithIds.put(ViewIds.alternateBrain_algoliaPriceMrp, 8);
        sViewsWithIds.put(ViewIds.search_alternateBrainalgoliaPrice, 9);
        sViewsWithIds.put(ViewIds.lv_strike_mrp, 10);
        sViewsWithIds.put(ViewIds.mrp_price, 11);
        sViewsWithIds.put(ViewIds.strike_price, 12);
        sViewsWithIds.put(ViewIds.tv_you_save, 13);
        sViewsWithIds.put(ViewIds.ll_drug_details_rx_label_category_name, 14);
        sViewsWithIds.put(ViewIds.alternateBrain_category_name, 15);
        sViewsWithIds.put(ViewIds.category_name_2, 16);
        sViewsWithIds.put(ViewIds.alternateBrain_drug_detail, 17);
        sViewsWithIds.put(ViewIds.alternateBrain_manufacturer_name, 18);
        sViewsWithIds.put(ViewIds.qty_picker_layout, 19);
        sViewsWithIds.put(ViewIds.product_qty_picker, 20);
        sViewsWithIds.put(ViewIds.add_to_cart_btn, 21);
        sViewsWithIds.put(ViewIds.stock_info, 22);
        sViewsWithIds.put(ViewIds.ll_generic_product_view, 23);
        sViewsWithIds.put(ViewIds.img_generic_product_image, 24);
        sViewsWithIds.put(ViewIds.ll_generic_rx_image, 25);
        sViewsWithIds.put(ViewIds.tv_generic_drug_name, 26);
        sViewsWithIds.put(ViewIds.tv_generic_manufacture_name, 27);
        sViewsWithIds.put(ViewIds.tv_view_generic_btn, 28);
        sViewsWithIds.put(ViewIds.bannerList, 29);
        sViewsWithIds.put(ViewIds.search_brandFilterLv, 30);
        sViewsWithIds.put(ViewIds.search_brandFilter, 31);
        sViewsWithIds.put(ViewIds.search_divider, 32);
    }


    public MostSellingActivityAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 is one more than the highest slot, 32. Any slot whose view is not found
        // stays null and reaches the superclass as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MostSellingActivityAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class actually in that slot, or construction fails with
        // ClassCastException. The order is the superclass's parameter order. For example, slot 21
        // is the first view argument, and the root in slot 0 is the seventeenth.
        super(bindingComponent, root, 0
            , (LatoTextView) bindings[21]
            , (LatoTextView) bindings[8]
            , (LatoTextView) bindings[15]
            , (LatoTextView) bindings[17]
            , (LatoTextView) bindings[4]
            , (LatoTextView) bindings[18]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LatoTextView) bindings[5]
            , (AutoScrollableRecyclerView) bindings[29]
            , (LatoTextView) bindings[16]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LatoTextView) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[19]
            , (LatoTextView) bindings[9]
            , (RecyclerView) bindings[31]
            , (LinearLayout) bindings[30]
            , (View) bindings[32]
            , (ImageView) bindings[3]
            , (LatoTextView) bindings[22]
            , (LatoTextView) bindings[12]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[26]
            , (LatoTextView) bindings[27]
            , (LatoTextView) bindings[28]
            , (LatoTextView) bindings[13]
            );
        // Removes the tag that mapBindings read to place the root in slot 0, then stores this
        // binding on the root view.
        this.productLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit only after all view fields exist, so the requested rebind works on a
        // complete binding.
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
            // A non-zero value means invalidateAll ran after the last executeBindings. The read
            // shares the same lock as those writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, because the local field count passed up is 0. Every call
        // therefore reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag field is declared below these methods, but Java runs its initializer before any
        // constructor body. The constructor's invalidateAll therefore still overwrites the
        // all-ones start value with 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variable ids, so every id is rejected with false and nothing is
        // stored.
        return false;
    }
}

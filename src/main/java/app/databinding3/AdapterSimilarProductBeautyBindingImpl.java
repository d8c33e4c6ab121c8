/*
 * Binds a product card layout with thirteen view slots and no variables. mapBindings gathers the
 * root card and twelve id-matched views, and the private constructor passes them to the superclass
 * in its own parameter order. mDirtyFlags marks whether a rebind is pending: invalidateAll sets
 * bit 0 and requests a rebind, and executeBindings only clears the flag. No view content is set
 * here, and setVariable and onFieldChange return false for every input.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class AdapterSimilarProductBeautyBindingImpl extends SimilarProductBeautyBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 12 are keyed by view id; slot 0 is left for the root card.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.cv_image_similar_product, 1);
        viewsWithIds.put(ViewIds.tv_discount_beauty_similar_product, 2);
        viewsWithIds.put(ViewIds.img_product_beauty_similar_product, 3);
        viewsWithIds.put(ViewIds.lyt_rating_beauty_similar_product, 4);
        viewsWithIds.put(ViewIds.tv_rating_beauty_similar_product, 5);
        viewsWithIds.put(ViewIds.tv_brand_name_beauty_similar_product, 6);
        viewsWithIds.put(ViewIds.tv_product_name_beauty_similar_product, 7);
        viewsWithIds.put(ViewIds.tv_price_beauty_similar_product, 8);
        viewsWithIds.put(ViewIds.tv_strike_price_beauty_similar_product, 9);
        viewsWithIds.put(ViewIds.qty_picker_layout, 10);
        viewsWithIds.put(ViewIds.product_qty_picker, 11);
        viewsWithIds.put(ViewIds.stock_info, 12);
    }

    public AdapterSimilarProductBeautyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers slot 0 plus the twelve id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    /**
     * The casts are ordered by the superclass parameters: slot 11 goes before slot 10, and both
     * are LinearLayouts, so a swap would compile yet bind the wrong views.
     */
    private AdapterSimilarProductBeautyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            );
        // Clears firstCard's plain tag before the binding is attached to the root.
        this.firstCard.setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered; the superclass was given a field
        // count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id because none are declared; callers see false as not handled.
        return false;
    }
}

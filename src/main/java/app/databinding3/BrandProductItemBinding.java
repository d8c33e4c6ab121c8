/*
 * Binds a brand product card layout that carries no variables. mapBindings fills a thirteen-slot
 * array, and the constructor passes twelve of those views to the base class while keeping the root
 * LinearLayout itself. invalidateAll then schedules a rebind whose executeBindings only clears the
 * dirty flag.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class BrandProductItemBinding extends TemplateFifteenBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the array slot for that view, 1 through 12, and slot 0 is left for the
        // root, which is why mapBindings is asked for 13 slots.
        sViewsWithIds.put(ViewIds.brand_cv_product, 1);
        sViewsWithIds.put(ViewIds.brand_section_data_parent, 2);
        sViewsWithIds.put(ViewIds.brand_product_image, 3);
        sViewsWithIds.put(ViewIds.brand_rating, 4);
        sViewsWithIds.put(ViewIds.txt_brand_rating, 5);
        sViewsWithIds.put(ViewIds.brand_product_name, 6);
        sViewsWithIds.put(ViewIds.brand_selling_price, 7);
        sViewsWithIds.put(ViewIds.brand_mrp_price, 8);
        sViewsWithIds.put(ViewIds.brand_section_discount_text, 9);
        sViewsWithIds.put(ViewIds.brand_qty_picker_layout, 10);
        sViewsWithIds.put(ViewIds.brand_product_qty_picker, 11);
        sViewsWithIds.put(ViewIds.brand_stock_info, 12);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BrandProductItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BrandProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its own parameter order, not slot order, so each
        // cast must match the view type at that index; for example slot 8, the MRP price view,
        // goes second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[12]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            );
        // The root is kept in this class rather than passed up, and its tag is cleared before
        // setRootTag records this binding on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, and any nonzero
                // value keeps hasPendingBindings true until the next executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

/*
 * Binds a product row layout with no variables or expressions. mapBindings fills a ten-slot array,
 * and the constructor hands every slot, root included, to the base class. Each rebind pass only
 * clears the dirty flag that invalidateAll set.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

/**
 * Binding with no expressions. The root LinearLayout goes to AdapterNonPrescrptionproductItemBinding as rowLayout instead
 * of being held here.
 */
public class ProductRowBinding extends AdapterNonPrescrptionproductItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbers 1 to 9 are array slots and slot 0 is the root, so the array needs 10 entries,
        // the count passed to mapBindings below.
        sViewsWithIds.put(ViewIds.lyt_product_image, 1);
        sViewsWithIds.put(ViewIds.img_product_image, 2);
        sViewsWithIds.put(ViewIds.tv_drug_name, 3);
        sViewsWithIds.put(ViewIds.tr_quantity, 4);
        sViewsWithIds.put(ViewIds.tv_price, 5);
        sViewsWithIds.put(ViewIds.tv_strike_price, 6);
        sViewsWithIds.put(ViewIds.tv_discount, 7);
        sViewsWithIds.put(ViewIds.qty_text, 8);
        sViewsWithIds.put(ViewIds.tv_qty, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProductRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 2, the product image, goes
        // first and slot 0, the root, goes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            , (android.widget.TableRow) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            );
        // rowLayout is inherited and set by the base constructor, so it can only be used after
        // super returns; its tag is cleared, then setRootTag records this binding on the root.
        this.rowLayout.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call returns false and nothing is stored.
        return false;
    }
}

/*
 * Binds a CardView product item with an image, a details column, a quantity picker and several
 * price text views. Eleven IDs map to slots 1 to 11, and the card sits at slot 0. The card is kept
 * in a private field, while every other slot is cast and handed to the superclass. As the layout
 * declares no variables, binding consists of invalidateAll setting the dirty bit and scheduling a
 * rebind, and executeBindings clearing it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class AdapterNetmedsTemplate8BindingImpl extends ProductTemplate8Binding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Example: img_product lands in bindings[1], which the constructor passes second, after
        // bindings[9], as the ImageView argument.
        viewsWithIds.put(ViewIds.img_product, 1);
        viewsWithIds.put(ViewIds.layout_details, 2);
        viewsWithIds.put(ViewIds.txt_item_names, 3);
        viewsWithIds.put(ViewIds.txt_cart_total, 4);
        viewsWithIds.put(ViewIds.txt_amount, 5);
        viewsWithIds.put(ViewIds.txt_mrp, 6);
        viewsWithIds.put(ViewIds.txt_mrp_value, 7);
        viewsWithIds.put(ViewIds.txt_savings_amount, 8);
        viewsWithIds.put(ViewIds.best_price, 9);
        viewsWithIds.put(ViewIds.qty_picker_layout, 10);
        viewsWithIds.put(ViewIds.product_qty_picker, 11);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    public AdapterNetmedsTemplate8BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the root at 0 and the eleven mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private AdapterNetmedsTemplate8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[5]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[4]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[3]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[6]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[7]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[8]
            );
        // Assigned after the super call, since Java allows a final field of this class to be set
        // only in the body that follows super.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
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
            // True right after construction because invalidateAll leaves bit 0 set; false only
            // once executeBindings has zeroed the flag.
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

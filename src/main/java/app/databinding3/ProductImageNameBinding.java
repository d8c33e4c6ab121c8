/*
 * Holds a product row's image, name and divider inside a linear root layout. The layout declares
 * no variables or expressions, so binding work is only flag bookkeeping: invalidateAll marks a
 * pending bind and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ProductImageNameBinding extends IconMessageBinding {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from these ids and slot 0 is the root found by its tag; the parent
        // constructor receives them in divider, image, name order, not slot order.
        viewsWithIds.put(ViewIds.product_image, 1);
        viewsWithIds.put(ViewIds.productName, 2);
        viewsWithIds.put(ViewIds.divider, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ProductImageNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProductImageNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.obretia.netmeds.base.font.LatoTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, which executeBindings settles by clearing the flag without
        // touching any view.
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because the layout has no variables.
        return false;
    }
}

/*
 * Binds a product card of an image, name, price, discount, quantity-picker and stock views to the
 * base class's fields. It has no variables or observed child bindings. Construction looks up the
 * ten views once, clears the card's lookup tag, stores itself on the root and marks everything
 * dirty. The later pass only resets that flag, since executeBindings writes nothing to any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductSimilarItemBinding extends CardGroupBinding {

    /**
     * There are no included layouts, so only the id table below and the root fill the bindings
     * array.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine id entries use slots 1 to 9 and the root card takes slot 0, which makes the count
        // of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.product_image, 1);
        sViewsWithIds.put(ViewIds.product_name, 2);
        sViewsWithIds.put(ViewIds.price, 3);
        sViewsWithIds.put(ViewIds.ll_similar_discount, 4);
        sViewsWithIds.put(ViewIds.mrp_price, 5);
        sViewsWithIds.put(ViewIds.saved_value, 6);
        sViewsWithIds.put(ViewIds.qty_picker_layout, 7);
        sViewsWithIds.put(ViewIds.product_qty_picker, 8);
        sViewsWithIds.put(ViewIds.stock_info, 9);
    }

    private long mDirtyFlags = -1L;

    public ProductSimilarItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ProductSimilarItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[4]
                , (LatoTextView) bindings[5]
                , (LatoTextView) bindings[3]
                , (ImageView) bindings[1]
                , (LatoTextView) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (LatoTextView) bindings[6]
                , (CardView) bindings[0]
                , (LatoTextView) bindings[9]
        );
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one bit keeps hasPendingBindings true until the requested pass runs
            // executeBindings and clears it. No variable or child needs a bit of its own.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

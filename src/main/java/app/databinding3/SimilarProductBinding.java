/*
 * Binds a product card layout whose root card view holds an image, several text views and three
 * linear layouts. The tree is mapped into ten slots, and all of them, the root included, go to the
 * superclass, which keeps the root as its card view field. The single dirty bit is set at
 * construction and cleared on the first executeBindings, which binds nothing else.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class SimilarProductBinding extends DetailCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.product_image, 1);
        sViewsWithIds.put(ViewIds.product_name, 2);
        sViewsWithIds.put(ViewIds.price, 3);
        sViewsWithIds.put(ViewIds.mrp_price, 4);
        sViewsWithIds.put(ViewIds.ll_similar_discount, 5);
        sViewsWithIds.put(ViewIds.saved_value, 6);
        sViewsWithIds.put(ViewIds.qty_picker_layout, 7);
        sViewsWithIds.put(ViewIds.product_qty_picker, 8);
        sViewsWithIds.put(ViewIds.stock_info, 9);
    }

    public SimilarProductBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0 and the table ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SimilarProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed ninth, as the card view; product_qty_picker in slot 8 comes before
        // qty_picker_layout in slot 7.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LatoTextView) bindings[4], (LatoTextView) bindings[3], (ImageView) bindings[1], (LatoTextView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (LatoTextView) bindings[6], (CardView) bindings[0], (LatoTextView) bindings[9]);
        // Clears the root card's plain tag before setRootTag records this binding on it.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

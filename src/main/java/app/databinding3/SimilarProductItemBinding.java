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

/**
 * Similar product clickArea. All views are looked up only, so a rebind applies nothing and just clears
 * the flag.
 */
public class SimilarProductItemBinding extends AdapterSimilarProductBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.sp_similar_product_image, 1);
        viewsWithIds.put(ViewIds.sp_similar_product_name, 2);
        viewsWithIds.put(ViewIds.mrp_sp_similar_price, 3);
        viewsWithIds.put(ViewIds.sp_similar_price, 4);
        viewsWithIds.put(ViewIds.ll_similar_discount, 5);
        viewsWithIds.put(ViewIds.mrp_sp_similar_strike_price, 6);
        viewsWithIds.put(ViewIds.sp_similar_strike_price, 7);
        viewsWithIds.put(ViewIds.qty_picker_layout, 8);
        viewsWithIds.put(ViewIds.product_qty_picker, 9);
        viewsWithIds.put(ViewIds.stock_info, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SimilarProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root clickArea at 0 and table entries 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private SimilarProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass parameter order. The root clickArea goes sixth, and the views at
        // slots 8 and 9 are taken as LinearLayout, so a type change in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LatoTextView) bindings[3]
            , (LatoTextView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (CardView) bindings[0]
            , (LatoTextView) bindings[4]
            , (ImageView) bindings[1]
            , (LatoTextView) bindings[2]
            , (LatoTextView) bindings[7]
            , (LatoTextView) bindings[10]
            );
        // The root clickArea reaches this class only through the superclass field.
        this.clickArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

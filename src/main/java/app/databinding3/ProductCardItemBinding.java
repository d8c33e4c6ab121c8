/*
 * Binds a product card layout that has no variables and no included layouts. mapBindings fills
 * sixteen slots, slot 0 being the root and the other fifteen coming from the id table, and the
 * private constructor passes them to the superclass. dirtyFlags, guarded by the binding's monitor,
 * is the only state: invalidateAll sets it, executeBindings clears it without touching any view,
 * and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

import com.obretia.netmeds.base.font.LatoTextView;

public class ProductCardItemBinding extends PopularProductItemBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.cv_card_view, 1);
        viewsWithIds.put(ViewIds.tv_up_to_percentage, 2);
        viewsWithIds.put(ViewIds.product_image, 3);
        viewsWithIds.put(ViewIds.tv_product_name, 4);
        viewsWithIds.put(ViewIds.ll_price, 5);
        viewsWithIds.put(ViewIds.ll_mrp, 6);
        viewsWithIds.put(ViewIds.mrp_tv_actual_price, 7);
        viewsWithIds.put(ViewIds.tv_actual_price, 8);
        viewsWithIds.put(ViewIds.ll_discount, 9);
        viewsWithIds.put(ViewIds.mrp_discount_price, 10);
        viewsWithIds.put(ViewIds.discount_price, 11);
        viewsWithIds.put(ViewIds.add_cart_picker_cl, 12);
        viewsWithIds.put(ViewIds.qty_picker_layout, 13);
        viewsWithIds.put(ViewIds.product_qty_picker, 14);
        viewsWithIds.put(ViewIds.stock_info, 15);
    }

    public ProductCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count for indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private ProductCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0,
                      (ConstraintLayout) bindings[12],
                      (CardView) bindings[1],
                      (LatoTextView) bindings[11],
                      (LinearLayout) bindings[9],
                      (LinearLayout) bindings[6],
                      (LinearLayout) bindings[5],
                      (LatoTextView) bindings[10],
                      (LatoTextView) bindings[7],
                      (CardView) bindings[0],
                      (ImageView) bindings[3],
                      (LinearLayout) bindings[14],
                      (LinearLayout) bindings[13],
                      (LatoTextView) bindings[15],
                      (LatoTextView) bindings[8],
                      (LatoTextView) bindings[4],
                      (LatoTextView) bindings[2]);

        this.dirtyFlags = -1L;

        // Clears the tag on the inherited secondCard view once it is held in a field.
        this.secondCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit value 1 is the full-rebind flag; the constructor's call sets it so a
            // first pass is scheduled.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every id falls to the default and returns false.
        boolean result;
        switch (localFieldId) {
            default:
                result = false;
        }

        return result;

    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: every id returns false.
        return false;
    }
}

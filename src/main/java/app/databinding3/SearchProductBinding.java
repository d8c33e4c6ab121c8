/*
 * Binds a product card layout with two images, name, price, quantity, stock and manufacturer
 * texts, a strike-price row and two action texts, mapped from the tree into fourteen slots. The
 * card root in slot 0 is kept in this class, while slots 1 to 13 go to the superclass in the order
 * it declares. No fields are observed and no variables are taken; the dirty mask has one bit, set
 * by invalidateAll and cleared by executeBindings, which sets no view values.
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

public class SearchProductBinding extends TextGridBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 0 of the mapped array, the card at the top of the tree.
     */
    private final CardView rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.sf_adapter_product_image, 1);
        sViewsWithIds.put(ViewIds.sf_adapter_rx_image, 2);
        sViewsWithIds.put(ViewIds.sf_adapter_drug_name, 3);
        sViewsWithIds.put(ViewIds.sf_mrpAlgoliacartPrice, 4);
        sViewsWithIds.put(ViewIds.sf_algoliaPrice, 5);
        sViewsWithIds.put(ViewIds.ll_sf_strike_price, 6);
        sViewsWithIds.put(ViewIds.mrp_strike_sf_price, 7);
        sViewsWithIds.put(ViewIds.strike_sf_adapter_price, 8);
        sViewsWithIds.put(ViewIds.sf_qty, 9);
        sViewsWithIds.put(ViewIds.sf_stock_info, 10);
        sViewsWithIds.put(ViewIds.sf_adapter_manufacturer_name, 11);
        sViewsWithIds.put(ViewIds.sf_remove_product, 12);
        sViewsWithIds.put(ViewIds.move_to_cart_button, 13);
    }

    public SearchProductBinding(DataBindingComponent bindingComponent, View root) {
        // 14 covers the root plus thirteen table ids; a new id added to the table needs both the
        // next slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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

    private SearchProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order; for example, ll_sf_strike_price in slot 6 is
        // passed first and strike_sf_adapter_price in slot 8 last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LatoTextView) bindings[13], (LatoTextView) bindings[7], (LatoTextView) bindings[3], (LatoTextView) bindings[11], (ImageView) bindings[1], (ImageView) bindings[2], (LatoTextView) bindings[5], (LatoTextView) bindings[4], (LatoTextView) bindings[9], (LatoTextView) bindings[12], (LatoTextView) bindings[10], (LatoTextView) bindings[8]);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
